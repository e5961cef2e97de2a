/*
 * Opens the Sleepingroom screen from the Advices activity; no extras are passed with the intent.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;

import rich.hiddencameradetector.app.Advices;
import rich.hiddencameradetector.app.Sleepingroom;

public class OpenSleepingRoomListener implements View.OnClickListener {

    public final Advices advices;

    public OpenSleepingRoomListener(Advices advicesActivity) {

        advices = advicesActivity;

    }

    @Override
    public void onClick(View v) {

        advices.startActivity(new Intent(advices, Sleepingroom.class));
    }
}
