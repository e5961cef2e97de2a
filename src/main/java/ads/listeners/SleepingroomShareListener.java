/*
 * Handles the share button of a Sleepingroom share dialog. It turns the typed location and the
 * checkbox state into a plain-text share chooser, or shows a toast when no location was entered.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class SleepingroomShareListener implements View.OnClickListener {
    public final SleepingroomDialogListener owner;
    public final CheckBox checkBox;
    public final EditText locationField;
    public final TextView statusText;

    public SleepingroomShareListener(SleepingroomDialogListener owner,
                                     final EditText locationField,
                                     final CheckBox checkBox,
                                     final TextView statusText) {
        this.owner = owner;
        this.locationField = locationField;
        this.checkBox = checkBox;
        this.statusText = statusText;
    }

    @Override
    public void onClick(View view) {
        final String location_str = locationField.getText().toString();
        // Non-empty location and a ticked box: status text, a space, then the location, e.g.
        // "Found camera at this location Hotel".
        if(!location_str.equals("") && checkBox.isChecked()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(android.content.Intent.EXTRA_TEXT,
                    statusText.getText().toString() + " " + location_str);
            owner.sleepingroom.startActivity(Intent.createChooser(share, "Share using"));
        }else if(!location_str.equals("") && !checkBox.isChecked()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(android.content.Intent.EXTRA_TEXT,
                    location_str + " seems to be safe from hidden camera");
            owner.sleepingroom.startActivity(Intent.createChooser(share, "Share using"));
        }else if(location_str.equals("")) {
            Toast.makeText(owner.sleepingroom,
                    "Enter Location To Share",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
