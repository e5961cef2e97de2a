/*
 * Opens the Advices screen and then shows an interstitial from the home activity.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;

import rich.hiddencameradetector.app.Advices;
import rich.hiddencameradetector.app.Home_Activity;

public class OpenAdvicesListener implements View.OnClickListener {
    public final Home_Activity home;

    public OpenAdvicesListener(Home_Activity activity) {
        home = activity;
    }

    @Override
    public void onClick(View v) {
        home.startActivity(new Intent(home, Advices.class));
        Home_Activity.showInterstitial(this.home);
    }
}
