/*
 * Opens the Detect_Infrared screen only when the home activity reports camera permission, then
 * shows an interstitial after starting it.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;

import rich.hiddencameradetector.app.Detect_Infrared;
import rich.hiddencameradetector.app.Home_Activity;

public class OpenInfraredListener implements View.OnClickListener {
    public final Home_Activity home;

    public OpenInfraredListener(Home_Activity activity) {
        home = activity;
    }

    @Override
    public void onClick(View v) {
        // When checkCameraPermission returns false, nothing is started and no ad is shown.
        if (!home.checkCameraPermission()) {
            return;
        }
        home.startActivity(new Intent(home, Detect_Infrared.class));
        Home_Activity.showInterstitial(this.home);
    }
}
