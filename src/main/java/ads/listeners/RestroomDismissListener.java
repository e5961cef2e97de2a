/*
 * Click handler for a restroom share dialog's cancel view that closes the Dialog it was given.
 */
package ads.listeners;

import android.app.Dialog;
import android.view.View;

public class RestroomDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public RestroomDismissListener(final RestroomDialogListener owner,
                                   final Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        //CLOSE THE DIALOG
        dialog.dismiss();
    }
}
