/*
 * On click, builds a title-less share_dialog for a Restroom screen, wires its checkbox, share and
 * cancel views to the Restroom listeners, and shows it. The checkbox and share listeners get the
 * same status TextView, so the shared text is whatever the checkbox last set.
 */
package ads.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import rich.hiddencameradetector.app.R;
import rich.hiddencameradetector.app.Restroom;

public class RestroomDialogListener implements View.OnClickListener {
    public final Restroom restroom;

    public RestroomDialogListener(Restroom restroom) {
        this.restroom = restroom;
    }

    @Override
    public void onClick(View v) {
        //RESTROOM DIALOG
        final Dialog dialog = new Dialog(restroom);
        // Must come before setContentView; requesting a window feature after content is added
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.share_dialog);

        final EditText locationField = dialog.findViewById(R.id.locationField);
        CheckBox checkBox = dialog.findViewById(R.id.safeCheckBox);
        TextView statusText = dialog.findViewById(R.id.status);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView share = dialog.findViewById(R.id.share);

        checkBox.setOnCheckedChangeListener(new RestroomCameraStatusListener(this, statusText));

        share.setOnClickListener(new RestroomShareListener(this, locationField, checkBox, statusText));

        cancel.setOnClickListener(new RestroomDismissListener(this, dialog));

        dialog.show();
    }
}
