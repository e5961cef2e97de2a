/*
 * Writes a sentence into the share dialog's status view to match the checkbox state.
 * ShareLocationListener later reads that sentence back as the prefix of the shared message.
 */
package ads.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

public class CameraStatusListener implements CompoundButton.OnCheckedChangeListener {

    public final TextView statusView;

    /**
     * The first argument is not kept; only the status view is stored.
     */
    public CameraStatusListener(LocationDialogListener locationDialogListener, TextView status) {

        statusView = status;

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean unsafe) {
        if (compoundButton.isChecked()) {
            statusView.setText("Found camera at this location");
            return;
        }
        if (compoundButton.isChecked()) {
            return;
        }
        statusView.setText("This place is safe");
    }
}
