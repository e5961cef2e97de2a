/*
 * Forwards any click on its view to the held AppDetailActivity's onBackPressed, so the view acts
 * like the system back key.
 */
package app.listener;

import android.view.View;

import rich.hiddencameradetector.app.SplashExit.activities.AppDetailActivity;

public class BackClickListener implements View.OnClickListener {

    public final AppDetailActivity activity;
    public BackClickListener(AppDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
