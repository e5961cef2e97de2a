/*
 * Click handler for DetectCamera's instructions dialog. It writes through the activity's
 * passwordPrefs, so camera.passwordPrefs and camera.instructionsDialog must both be set before a
 * click.
 */
package ads.listeners;

import android.content.SharedPreferences;
import android.view.View;

import rich.hiddencameradetector.app.DetectCamera;

/**
 * Saves "rot" = true, so the instructions dialog is not shown again, and closes it.
 */
public class InstructionsClickListener implements View.OnClickListener {
    public final DetectCamera camera;

    public InstructionsClickListener(DetectCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = camera.passwordPrefs.preferences.edit();
        editor.putBoolean("rot", true);
        // commit writes synchronously, so the flag is stored before the dialog closes.
        editor.commit();
        camera.instructionsDialog.dismiss();
    }
}
