/*
 * Runnable that dismisses the loading dialog of the Changing_Room reached through its ad listener,
 * which posts it with a delay after an ad error.
 */
package ads.listeners;

import rich.hiddencameradetector.app.Changing_Room;

public class ChangingRoomAdDismissTask implements Runnable {
    public final ChangingRoomAdListener owner;

    public ChangingRoomAdDismissTask(final ChangingRoomAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Changing_Room.getLoadingDialog(owner.changingRoom).dismiss();
    }
}
