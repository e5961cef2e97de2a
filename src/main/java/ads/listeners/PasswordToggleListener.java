/*
 * Toggles the spy screen between its two states on each click. When isActive is true, the click
 * switches to the armed drawables and posts timeoutTask at once, which runs the countdown that
 * ends by starting MyService. When isActive is false, it reads the stored PIN. With none stored,
 * it returns to the idle drawables and stops MyService directly; otherwise it shows a full-screen
 * PIN popup whose PinKeyListener performs the same stop once the right PIN is entered.
 */
package ads.listeners;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import rich.hiddencameradetector.app.Detect_Spy;
import rich.hiddencameradetector.app.MyService;
import rich.hiddencameradetector.app.R;

public class PasswordToggleListener implements View.OnClickListener {
    public final Detect_Spy spy;

    public PasswordToggleListener(Detect_Spy spy) {
        this.spy = spy;
    }

    public void onClick(View v) {
        // isActive true goes with the idle drawables; it is cleared before the countdown is
        // scheduled.
        if (this.spy.isActive) {
            this.spy.isActive = false;
            this.spy.lockLayout.setBackgroundResource(R.drawable.spy_lock_armed);
            this.spy.homeLayout.setBackgroundResource(R.drawable.spy_home_armed);
            this.spy.unlockButton.setBackgroundResource(R.drawable.spy_unlock_armed);
            // A zero delay runs the first countdown tick on the next pass of the handler's loop
            // rather than inside this click.
            this.spy.handler.postDelayed(this.spy.timeoutTask, 0L);
        } else if (!this.spy.isActive) {
            // spy.prefs is assigned here and read again by PinKeyListener, so the PIN check relies
            // on this click having run first.
            this.spy.prefs = PasswordPrefs.getInstance(this.spy);
            int i = 0;
            if (this.spy.prefs.preferences == null) {
                i = 0;
            } else {
                // 0 is the default when no "password" key exists, so 0 means no PIN is set.
                i = this.spy.prefs.preferences.getInt("password",0);
            }
            if (i == 0) {
                this.spy.isActive = true;
                this.spy.lockLayout.setBackgroundResource(R.drawable.spy_lock_idle);
                this.spy.homeLayout.setBackgroundResource(R.drawable.spy_home_idle);
                this.spy.unlockButton.setBackgroundResource(R.drawable.spy_unlock_idle);
                this.spy.stopService(new Intent(this.spy, MyService.class));
            } else if (this.spy.prefs.preferences == null) {
                i = 0;
            } else {
                i = this.spy.prefs.preferences.getInt("password",0);
            }
            if (i != 0) {
                // A PIN is set: ask for it in a full-screen popup before stopping
                final DisplayMetrics dm = new DisplayMetrics();
                spy.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                int height = dm.heightPixels;
                final LayoutInflater inflater = (LayoutInflater) spy.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view = inflater.inflate(R.layout.pin_popup, null);
                spy.passwordInput = view.findViewById(R.id.pin_input);
                // Sizing the popup to the display's pixel width and height makes it cover the
                // whole screen.
                spy.passwordPopup = new PopupWindow(view, width, height);
                spy.passwordPopup.setBackgroundDrawable(new ColorDrawable());
                // The popup is not touchable outside and is focusable, so tapping around it does
                // not close it and it receives key input. Focus is what lets the EditText get the
                // Enter key that PinKeyListener waits for.
                spy.passwordPopup.setOutsideTouchable(false);
                spy.passwordPopup.setFocusable(true);
                spy.passwordInput.requestFocus();
                final Animation animation = AnimationUtils.loadAnimation(spy, R.anim.exit);
                animation.reset();
                view.clearAnimation();
                view.startAnimation(animation);
                spy.passwordPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
                spy.inputMethodManager = (InputMethodManager) spy.getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED opens the keyboard straight away; PinKeyListener toggles it again
                // after a correct PIN.
                spy.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                spy.passwordInput.setOnKeyListener(new PinKeyListener(this));

            }

        }
    }
}
