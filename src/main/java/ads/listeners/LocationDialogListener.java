/*
 * Opens a new untitled share dialog on each click and wires its views together. The checkbox
 * updates the status text through CameraStatusListener, the share button builds the message
 * through ShareLocationListener, and cancel closes the dialog through DismissDialogListener.
 * statusView is passed to both the checkbox and share listeners, so the sentence written on a
 * checkbox change is the one shared later.
 */
package ads.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import rich.hiddencameradetector.app.Outside;
import rich.hiddencameradetector.app.R;

public class LocationDialogListener implements View.OnClickListener {

    public final Outside outside;

    public LocationDialogListener(Outside outside_activity) {

        outside = outside_activity;

    }

    @Override
    public void onClick(View v) {
        Dialog locationDialog = new Dialog(outside);
        // requestWindowFeature must come before setContentView; calling it after the content is
        // set throws.
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationDialog.setContentView(R.layout.share_dialog);
        EditText locationInput = locationDialog.findViewById(R.id.locationField);
        CheckBox safeCheck = locationDialog.findViewById(R.id.safeCheckBox);
        TextView statusView = locationDialog.findViewById(R.id.status);
        TextView cancelButton = locationDialog.findViewById(R.id.cancel);
        TextView shareButton = locationDialog.findViewById(R.id.share);
        // Until the checkbox is first toggled, statusView keeps the text it was given by the
        // layout.
        safeCheck.setOnCheckedChangeListener(new CameraStatusListener(this, statusView));
        shareButton.setOnClickListener(new ShareLocationListener(this, locationInput, safeCheck, statusView));
        cancelButton.setOnClickListener(new DismissDialogListener(this, locationDialog));

        locationDialog.show();
    }
}
