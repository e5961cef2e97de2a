/*
 * When the PIN prompt checkbox is ticked, looks up the stored PIN and shows a toast if none is
 * set.
 */
package ads.listeners;

import android.widget.CompoundButton;
import android.widget.Toast;

public class PinCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PinPopupListener owner;

    public PinCheckListener(final PinPopupListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Tests the checkbox stored on Settings rather than buttonView; unticking does nothing.
        if (owner.settings.checkBox.isChecked()) {
            int password = 0;
            // Helper is kept on Settings.prefsHelper as well.
            owner.settings.prefsHelper = PasswordPrefs.getInstance(owner.settings);

            if (owner.settings.prefsHelper.preferences != null) {
                password = owner.settings.prefsHelper.preferences.getInt("password", 0);
            }

            // 0 is both the default for a missing key and the value left when preferences are
            // null, so both cases count as no PIN.
            if (password == 0)
                Toast.makeText(owner.settings, "PIN is not set yet", Toast.LENGTH_SHORT).show();
        }
    }
}
