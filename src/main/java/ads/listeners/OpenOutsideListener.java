/*
 * Click handler that starts the Outside activity from an Advices screen and then calls
 * Advices.showInterstitial, so the ad call follows the launch.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;

import rich.hiddencameradetector.app.Advices;
import rich.hiddencameradetector.app.Outside;

public class OpenOutsideListener implements View.OnClickListener {
    public final Advices advices;
    public OpenOutsideListener(Advices advices) {
        this.advices = advices;
    }

    @Override
    public void onClick(View v) {
        advices.startActivity(new Intent(advices,Outside.class));
        Advices.showInterstitial(advices);
    }
}
