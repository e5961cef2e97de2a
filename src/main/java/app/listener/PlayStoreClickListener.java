package app.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import data.AppData;
import rich.hiddencameradetector.app.SplashExit.activities.AppDetailActivity;

public class PlayStoreClickListener implements View.OnClickListener{
    public final AppDetailActivity activity;
    public PlayStoreClickListener(AppDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        try {
            // selectedPosition is a string parsed as an index into AppData.topApps. Parse or range
            // errors propagate, and only a missing URL handler shows the toast.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppData.topApps.get(Integer.parseInt(AppDetailActivity.selectedPosition)).url)));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(activity, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }
}
