/*
 * Click handler that starts the Changing_Room activity from an Advices screen; unlike the Outside
 * and Restroom openers, it calls no interstitial.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;

import rich.hiddencameradetector.app.Advices;
import rich.hiddencameradetector.app.Changing_Room;

public class OpenChangingRoomListener implements View.OnClickListener {
    public final Advices advices;
    public OpenChangingRoomListener(Advices advices) {
        this.advices = advices;
    }

    @Override
    public void onClick(View v) {
        advices.startActivity(new Intent(advices, Changing_Room.class));
    }
}
