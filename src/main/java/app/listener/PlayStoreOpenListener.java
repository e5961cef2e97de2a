/*
 * Click handler that opens the URL of the app chosen in AppDetailActivity with whatever app
 * handles it, and shows a toast when none does.
 */
package app.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import data.AppData;
import rich.hiddencameradetector.app.SplashExit.activities.AppDetailActivity;

public class PlayStoreOpenListener implements View.OnClickListener{

    public final AppDetailActivity activity;

    public PlayStoreOpenListener(AppDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * For example, a selectedPosition of "2" opens AppData.topApps.get(2).url.
     */
    @Override
    public void onClick(View view) {
        try {
            // Same lookup as PlayStoreClickListener. The parsed selectedPosition indexes
            // AppData.topApps, and only ActivityNotFoundException is caught.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppData.topApps
                    .get(Integer.parseInt(AppDetailActivity.selectedPosition)).url)));
        } catch (ActivityNotFoundException anfe) {
            // The toast mentions Google Play whatever the stored URL is.
            Toast.makeText(activity, "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();
        }
    }
}
