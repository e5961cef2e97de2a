/*
 * Keeps a share dialog's status text in step with its checkbox: checked reads as a camera found,
 * unchecked as a safe place. The share listener sends this text when the box is checked.
 */
package ads.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

public class ChangingRoomCameraStatusListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView statusText;

    public ChangingRoomCameraStatusListener(ChangingRoomDialogListener dialogListener,
                                            final TextView statusText) {
        this.statusText = statusText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the button's own state instead of the isChecked argument, which holds the same
        // value once the change has happened.
        if(buttonView.isChecked()) {
            statusText.setText("Found camera at this location");
        }else if(!buttonView.isChecked()) {
            statusText.setText("This place is safe");
        }
    }
}
