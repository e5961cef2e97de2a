/*
 * Checks the PIN typed into the spy screen's popup when Enter is pressed. An entry shorter than
 * four characters, or one not equal to the stored PIN, shows a toast, clears the field and shakes
 * it. A match closes the popup, toggles the soft keyboard, restores the idle drawables, sets
 * isActive and stops MyService. All state is reached through the PasswordToggleListener that
 * created this listener.
 */
package ads.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import rich.hiddencameradetector.app.MyService;
import rich.hiddencameradetector.app.R;

public class PinKeyListener implements View.OnKeyListener {
    public final PasswordToggleListener owner;

    public PinKeyListener(PasswordToggleListener owner) {
        this.owner = owner;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is handled, so the matching key-up and every other key pass
        // through untouched.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            Animation animation;
            String str = this.owner.spy.passwordInput.getText().toString();
            if (str.length() < 4) {
                Toast.makeText(this.owner.spy, "Length Should Be At Least 4 Digits", Toast.LENGTH_SHORT).show();
                animation = AnimationUtils.loadAnimation(this.owner.spy, R.anim.shake);
                animation.reset();
                this.owner.spy.passwordInput.setText("");
            } else {
                // The comparison is numeric. With a stored PIN of 1234, the entry "01234" passes
                // the length check (5 characters) and parses to 1234, so it is accepted.
                int i = Integer.parseInt(str);
                int j = 0;
                // j stays 0 when the preferences object is null.
                if (this.owner.spy.prefs.preferences != null) {
                    j = this.owner.spy.prefs.preferences.getInt("password", 0);
                }
                if (i == j) {
                    if (this.owner.spy.passwordPopup != null && this.owner.spy.passwordPopup.isShowing()) {
                        this.owner.spy.passwordPopup.dismiss();
                    }
                    this.owner.spy.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    this.owner.spy.isActive = true;
                    this.owner.spy.lockLayout.setBackgroundResource(R.drawable.spy_lock_idle);
                    this.owner.spy.homeLayout.setBackgroundResource(R.drawable.spy_home_idle);
                    this.owner.spy.unlockButton.setBackgroundResource(R.drawable.spy_unlock_idle);
                    this.owner.spy.stopService(new Intent(this.owner.spy, MyService.class));
                    // Returning here skips the shake animation below, which only the failure paths
                    // set up.
                    return false;
                }
                Toast.makeText(this.owner.spy, "Wrong PIN", Toast.LENGTH_SHORT).show();
                animation = AnimationUtils.loadAnimation(this.owner.spy, R.anim.shake);
                this.owner.spy.passwordInput.setText("");
                animation.reset();
            }
            this.owner.spy.passwordInput.clearAnimation();
            this.owner.spy.passwordInput.startAnimation(animation);
        }
        // Returning false leaves every event unconsumed, including a handled Enter, so the
        // EditText's own key handling still runs.
        return false;
    }
}
