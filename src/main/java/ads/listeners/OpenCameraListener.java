/*
 * Opens the DetectCamera screen from the home activity; unlike the infrared and advices buttons,
 * it shows no interstitial.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;

import rich.hiddencameradetector.app.DetectCamera;
import rich.hiddencameradetector.app.Home_Activity;

public class OpenCameraListener implements View.OnClickListener {
    public final Home_Activity home;

    public OpenCameraListener(Home_Activity activity) {
        home = activity;
    }

    @Override
    public void onClick(View v) {
        home.startActivity(new Intent(home, DetectCamera.class));
    }
}
