/*
 * Click handler that finishes the Changing_Room activity it holds, closing that screen.
 */
package ads.listeners;

import android.view.View;

import rich.hiddencameradetector.app.Changing_Room;

public class FinishChangingRoomListener implements View.OnClickListener {
    public final Changing_Room changingRoom;

    public FinishChangingRoomListener(final Changing_Room changingRoom) {
        this.changingRoom = changingRoom;
    }

    @Override
    public void onClick(View v) {
        changingRoom.finish();
    }
}
