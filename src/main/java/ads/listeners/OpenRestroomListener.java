/*
 * Click handler that starts the Restroom activity from an Advices screen and then calls
 * Advices.showInterstitial, so the ad call follows the launch.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;

import rich.hiddencameradetector.app.Advices;
import rich.hiddencameradetector.app.Restroom;

public class OpenRestroomListener implements View.OnClickListener {
    public final Advices advices;
    public OpenRestroomListener(Advices advices) {
        this.advices = advices;
    }

    @Override
    public void onClick(View v) {
        advices.startActivity(new Intent(advices, Restroom.class));
        Advices.showInterstitial(advices);
    }
}
