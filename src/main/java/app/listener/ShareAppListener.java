/*
 * Click handler that shares the chosen top app's URL as plain text through an ACTION_SEND intent,
 * after logging that URL.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import data.AppData;
import rich.hiddencameradetector.app.SplashExit.activities.AppDetailActivity;

public class ShareAppListener implements View.OnClickListener {
    public final AppDetailActivity activity;

    public ShareAppListener(AppDetailActivity appDetailActivity) {
        this.activity = appDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // The selected position is parsed and looked up twice, once for this log line and once for
        // the share text.
        Log.e("tk", "----" +
                Uri.parse(AppData.topApps.get(Integer.parseInt(AppDetailActivity.selectedPosition)).url));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");
        // For example, a URL u gives the text "Hey, download this app!/" followed by u.
        intent.putExtra(Intent.EXTRA_TEXT, "Hey, download this app!" +
                "/" + Uri.parse(AppData.topApps.get(Integer.parseInt(AppDetailActivity.selectedPosition)).url));
        activity.startActivity(intent);
    }
}
