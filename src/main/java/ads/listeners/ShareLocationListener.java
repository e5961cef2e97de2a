/*
 * Builds and shares a plain-text message about the location typed in the share dialog, choosing
 * its wording from the safe checkbox. When the field is empty, it asks for a location instead. The
 * status text it prepends is the one CameraStatusListener keeps in step with the checkbox.
 */
package ads.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ShareLocationListener implements View.OnClickListener {
    public final TextView statusView;

    public final LocationDialogListener owner;
    public final EditText locationInput;
    public final CheckBox safeCheck;

    public ShareLocationListener(
            LocationDialogListener locationDialogListener,
            EditText locationInput,
            CheckBox safeCheck,
            TextView statusView
    ) {

        owner = locationDialogListener;
        this.locationInput = locationInput;
        this.safeCheck = safeCheck;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        String text = locationInput.getText().toString();
        Intent i;
        // Non-empty text with the box ticked: location "Hotel" gives the status text, a space,
        // then "Hotel".
        if (!(text.equals("") || !safeCheck.isChecked())) {
            i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, new StringBuilder(statusView.getText().toString()).append(" ").append(text).toString());
            owner.outside.startActivity(Intent.createChooser(i, "Share using"));
        } else if (!(text.equals("") || safeCheck.isChecked())) {
            i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, new StringBuilder(text).append(" seems to be safe from hidden camera").toString());
            owner.outside.startActivity(Intent.createChooser(i, "Share using"));
        } else if (text.equals("")) {
            Toast.makeText(owner.outside, "Enter Location To Share", Toast.LENGTH_SHORT).show();
        }
    }
}
