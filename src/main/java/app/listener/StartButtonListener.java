/*
 * Start button handler. When AppData.appList already holds entries, it opens AppDetailActivity.
 * Otherwise it calls FirstSplashActivity.loadApps for the activity instead of opening the detail
 * screen.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import data.AppData;
import rich.hiddencameradetector.app.SplashExit.activities.AppDetailActivity;
import rich.hiddencameradetector.app.SplashExit.activities.FirstSplashActivity;

public class StartButtonListener implements View.OnClickListener {
    public final FirstSplashActivity activity;

    public StartButtonListener(FirstSplashActivity firstSplashActivity) {
        this.activity = firstSplashActivity;
    }

    @Override
    public void onClick(View view) {
        if (AppData.appList.size() > 0)
            activity.startActivity(new Intent(activity, AppDetailActivity.class));
        else
            FirstSplashActivity.loadApps(activity);
    }
}
