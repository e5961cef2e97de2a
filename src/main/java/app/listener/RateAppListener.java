package app.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import rich.hiddencameradetector.app.SplashExit.activities.ExitActivity;

public class RateAppListener implements View.OnClickListener{

    public final ExitActivity activity;

    public RateAppListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor editor = ExitActivity.getPreferences(activity).edit();
        editor.putBoolean("isRated", true);
        // The flag is written before the launch, so it is set even when the store cannot be
        // opened.
        editor.apply();
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {

            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {

            Toast.makeText(activity, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();

        }

        // Reached after both the launch and the toast path, so the rate dialog is cancelled either
        // way.
        ExitActivity.getRateDialog(activity).cancel();
    }
}
