package ads.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import rich.hiddencameradetector.app.Outside;

/**
 * Builds a new location dialog on every click and wires its check box and buttons.
 */
public class LocationDialogListener implements View.OnClickListener {

    public final Outside outside;

    public LocationDialogListener(Outside outside_activity) {

        outside = outside_activity;

    }

    @Override
    public void onClick(View v) {
        Dialog locationDialog = new Dialog(outside);
        // Window features must be requested before setContentView.
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationDialog.setContentView(2131492918);
        EditText locationInput = (EditText) locationDialog.findViewById(2131296404);
        CheckBox safeCheck = (CheckBox) locationDialog.findViewById(2131296368);
        TextView statusView = (TextView) locationDialog.findViewById(2131296614);
        TextView cancelButton = (TextView) locationDialog.findViewById(2131296491);
        TextView shareButton = (TextView) locationDialog.findViewById(2131296544);
        // The status view is shared, so the box's text is what the share button sends.
        safeCheck.setOnCheckedChangeListener(new CameraStatusListener(this, statusView));
        shareButton.setOnClickListener(new ShareLocationListener(this, locationInput, safeCheck, statusView));
        cancelButton.setOnClickListener(new DismissDialogListener(this, locationDialog));

        locationDialog.show();
    }
}
