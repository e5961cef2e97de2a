/*
 * Drives the app under Robolectric. It resolves the package's launcher activity, builds and sets
 * it up, then records the screen's visible texts and a PNG of it. It then advances the main looper
 * one simulated second at a time until the screen starts another activity, which becomes the next
 * screen. collectTexts and save both read the same decor view right after setup, so each capture
 * shows the screen before any time passes.
 */
package rich.hiddencameradetector.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part as Android would. It starts the manifest's launcher activity,
 * runs the main looper as time passes, starts each activity the app asks for, prints each screen's
 * class and visible texts and saves a PNG of it under target/screens. Not part of the test run:
 * the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("rich.hiddencameradetector.app");
        // A plain Activity is set up only to reach a PackageManager; get(0) takes the first match,
        // so the package must declare at least one launcher activity or the list access throws.
        ResolveInfo info = Robolectric.setupActivity(Activity.class).getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        // setClassName turns the launcher intent into an explicit one, and the same intent goes to
        // buildActivity, so the first screen still sees the MAIN action and LAUNCHER category.
        Intent next = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        File screens = new File("target/screens");
        screens.mkdirs();
        // Stops after ten screens or when a screen starts nothing; for example, a splash that
        // opens a second splash that opens nothing yields files 1-<first>.png and 2-<second>.png.
        for (int screen = 1; next != null && screen <= 10; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println(activity.getClass().getSimpleName() + ":" + texts);
            save(activity.getWindow().getDecorView(),
                    new File(screens, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            // Cleared first so the wait loop below runs and a screen that starts nothing ends the
            // outer loop.
            next = null;
            // Each step idles one second and then checks, so a start posted with a 2-second delay
            // is caught on the second pass; nothing within ten seconds ends the run.
            for (int second = 0; next == null && second < 10; second++) {
                shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // A view with no size yet would give a zero width or height, which createBitmap rejects;
        // clamping to 1 yields a 1x1 image instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
