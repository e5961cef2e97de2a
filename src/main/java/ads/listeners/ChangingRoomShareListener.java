/*
 * Handles the share button of a Changing_Room share dialog. It reads the typed location and the
 * checkbox, then opens a system share chooser with a plain-text message, or shows a toast asking
 * for a location.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ChangingRoomShareListener implements View.OnClickListener {
    public final ChangingRoomDialogListener owner;
    public final CheckBox checkBox;
    public final EditText locationField;
    public final TextView statusText;

    public ChangingRoomShareListener(ChangingRoomDialogListener owner,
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
        // Non-empty location and a ticked box: the status text, a space and the location, e.g.
        // "Found camera at this location" and "Mall" give "Found camera at this location Mall".
        if (!location_str.equals("") && checkBox.isChecked()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder().append(statusText.getText().toString()).append(" ").append(location_str).toString());
            owner.changingRoom.startActivity(Intent.createChooser(shareIntent, "Share using"));
        } else if (location_str.equals("") || checkBox.isChecked()) {
            if (location_str.equals(""))
                Toast.makeText(owner.changingRoom, "Enter Location To Share", Toast.LENGTH_SHORT).show();
        } else {
            // Only a non-empty location with the box unticked gets here, e.g. "Mall" gives "Mall
            // seems to be safe from hidden camera".
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder().append(location_str).append(" seems to be safe from hidden camera").toString());
            owner.changingRoom.startActivity(Intent.createChooser(shareIntent, "Share using"));
        }
    }
}
