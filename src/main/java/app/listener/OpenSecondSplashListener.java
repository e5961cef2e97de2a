/*
 * Click handler that starts SecondSplashActivity from FirstSplashActivity with an explicit intent.
 * It does not finish the first splash or add any intent flags.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import rich.hiddencameradetector.app.SplashExit.activities.FirstSplashActivity;
import rich.hiddencameradetector.app.SplashExit.activities.SecondSplashActivity;

public class OpenSecondSplashListener implements View.OnClickListener {
    public final FirstSplashActivity activity;

    public OpenSecondSplashListener(FirstSplashActivity firstSplashActivity) {
        this.activity = firstSplashActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SecondSplashActivity.class));
    }
}
