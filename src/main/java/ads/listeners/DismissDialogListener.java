/*
 * Cancel-button handler that dismisses the share dialog it was built with; the
 * LocationDialogListener argument is not kept.
 */
package ads.listeners;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(LocationDialogListener locationDialogListener, Dialog locationDialog) {

        dialog = locationDialog;

    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
