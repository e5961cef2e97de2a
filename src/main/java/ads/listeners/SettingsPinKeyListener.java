/*
 * Enter-key handler for the Settings PIN field, reached through PinPopupListener's settings, whose
 * pin, pinInput, checkBox and prefsHelper it reads and writes. The stored int "password" chooses
 * the path. If it is 0, the entry is saved as the new PIN. Otherwise the entry is compared with
 * the stored PIN to remove it. Every outcome shows a toast, and each rejection shakes a view with
 * R.anim.shake. Each accepted entry opens a fresh PasswordPrefs.
 */
package ads.listeners;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import rich.hiddencameradetector.app.R;

/**
 * Handles Enter in the PIN field. A short entry is rejected; otherwise the entry either sets a new
 * PIN or removes the stored one.
 */
public class SettingsPinKeyListener implements View.OnKeyListener {
    public final PinPopupListener owner;

    public SettingsPinKeyListener(final PinPopupListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down Enter acts, so each press is handled once. Other keys and key-up events
        // fall through.
        if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            // The entry is kept on settings.pin. In the check below, the length test comes first
            // and short-circuits, so parseInt only runs on entries of at least 4 characters.
            owner.settings.pin = owner.settings.pinInput.getText().toString();
            // Fewer than 4 characters, or only zeros (a stored 0 means no PIN): warn, shake the
            // field and clear it. For example, "123" and "0000" are rejected and "1234" passes.
            if (owner.settings.pin.length() < 4 || Integer.parseInt(owner.settings.pin) == 0) {
                Toast.makeText(owner.settings, "PIN length should be atlest 4 digits", Toast.LENGTH_SHORT).show();
                Animation shake = AnimationUtils.loadAnimation(owner.settings, R.anim.shake);
                // reset rewinds the loaded animation and clearAnimation stops a shake still
                // running, so repeated bad entries restart the shake from the beginning.
                shake.reset();
                owner.settings.pinInput.clearAnimation();
                owner.settings.pinInput.startAnimation(shake);
                owner.settings.pinInput.setText("");
            } else {
                // Stays 0 if the preferences are null, which sends the entry down the save-new-PIN
                // path.
                int password = 0;
                // A new wrapper is made and kept on settings, replacing any earlier one.
                owner.settings.prefsHelper = PasswordPrefs.getInstance(owner.settings);

                if (owner.settings.prefsHelper.preferences != null) {
                    password = owner.settings.prefsHelper.preferences.getInt("password", 0);
                }

                // No PIN is stored yet, so this entry becomes the PIN and the removal checkbox is
                // enabled.
                if (password == 0) {
                    @SuppressLint("CommitPrefEdits") SharedPreferences.Editor preferencesEditor = owner.settings.prefsHelper.preferences.edit();
                    // Stored as an int, so "01234" saves 1234, and a later "1234" matches it.
                    int passDigit = Integer.parseInt(owner.settings.pin);
                    preferencesEditor.putInt("password", passDigit);
                    // commit writes synchronously, so the next read in any PIN listener sees the
                    // new value.
                    preferencesEditor.commit();
                    Toast.makeText(owner.settings, "PIN code saved successfully", Toast.LENGTH_SHORT).show();
                    owner.settings.pinInput.setText("");
                    // Enabling the checkbox lets the user check it, which the removal branches
                    // below require.
                    owner.settings.checkBox.setEnabled(true);
                } else {
                    // A PIN exists. Removing it needs the checkbox checked and an entry equal to
                    // the stored number.
                    int passDigit = Integer.parseInt(owner.settings.pin);
                    // The stored PIN is read again here rather than reusing password. For example,
                    // with 1234 stored and the box checked, "1234" takes this branch and "4321"
                    // takes the next; with the box unchecked, either entry reaches the last
                    // branch.
                    if (owner.settings.checkBox.isChecked() && passDigit == ((owner.settings.prefsHelper.preferences != null) ? owner.settings.prefsHelper.preferences.getInt("password", 0) : 0)) {
                        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor preferencesEditor = owner.settings.prefsHelper.preferences.edit();
                        // Writing 0 marks the PIN as unset, the same value a missing key reads as.
                        preferencesEditor.putInt("password", 0);
                        preferencesEditor.commit();
                        Toast.makeText(owner.settings, "PIN Removed Successfully", Toast.LENGTH_SHORT).show();
                        owner.settings.pinInput.setText("");
                        // With no PIN left, the checkbox is disabled and unchecked, the same state
                        // the popup opens in.
                        owner.settings.checkBox.setEnabled(false);
                        owner.settings.checkBox.setChecked(false);
                        owner.settings.pinInput.setText(null);
                    } else if (owner.settings.checkBox.isChecked() && passDigit != ((owner.settings.prefsHelper.preferences != null) ? owner.settings.prefsHelper.preferences.getInt("password", 0) : 0)) {
                        Toast.makeText(owner.settings, "Wrong PIN", Toast.LENGTH_SHORT).show();
                        // The field is cleared before the shake starts, so it shakes empty.
                        owner.settings.pinInput.setText("");
                        Animation shake = AnimationUtils.loadAnimation(owner.settings, R.anim.shake);
                        shake.reset();
                        owner.settings.pinInput.clearAnimation();
                        owner.settings.pinInput.startAnimation(shake);
                    } else if (!owner.settings.checkBox.isChecked()) {
                        // Here the checkbox shakes instead of the field, and the typed entry is
                        // left in place.
                        Toast.makeText(owner.settings, "Check The CheckBox to Remove Current Password", Toast.LENGTH_SHORT).show();
                        Animation shake = AnimationUtils.loadAnimation(owner.settings, R.anim.shake);
                        shake.reset();
                        owner.settings.checkBox.clearAnimation();
                        owner.settings.checkBox.startAnimation(shake);
                    }
                }
            }
        }

        // Returns false even after handling Enter, so the field still gets its default key
        // handling.
        return false;
    }
}
