/*
 * Click handler for a share dialog's cancel view that closes the Dialog it was given.
 */
package ads.listeners;

import android.app.Dialog;
import android.view.View;

public class ChangingRoomDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ChangingRoomDismissListener(final ChangingRoomDialogListener owner,
                                       final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
