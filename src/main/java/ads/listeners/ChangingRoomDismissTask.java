/*
 * Runnable that dismisses a Changing_Room's loading dialog, holding the activity directly rather
 * than an ad listener.
 */
package ads.listeners;

import rich.hiddencameradetector.app.Changing_Room;

public class ChangingRoomDismissTask implements Runnable {
    public final Changing_Room changingRoom;

    public ChangingRoomDismissTask(final Changing_Room changingRoom) {
        this.changingRoom = changingRoom;
    }

    @Override
    public void run() {
        Changing_Room.getLoadingDialog(changingRoom).dismiss();
    }
}
