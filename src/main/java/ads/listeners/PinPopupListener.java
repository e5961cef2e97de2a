/*
 * Builds and shows a full-screen PIN popup on the Settings screen. It inflates custom_dialogue,
 * stores the popup's button, PIN field and checkbox on Settings, and enables the checkbox only
 * when a nonzero PIN is stored. It then attaches the check, dismiss and key listeners that read
 * those fields back. Finally it sizes the popup to the display, makes it focusable, animates it,
 * centers it and toggles the soft keyboard.
 */
package ads.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import rich.hiddencameradetector.app.R;
import rich.hiddencameradetector.app.Settings;

public class PinPopupListener implements View.OnClickListener {
    public final Settings settings;

    public PinPopupListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // A null parent is passed because the view becomes the popup's own content; the lint
        // warning for that is suppressed.
        @SuppressLint("InflateParams") View popupView = ((LayoutInflater) settings.getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.custom_dialogue, null);

        // Stored on Settings because PinCheckListener, SettingsPinKeyListener and
        // DismissPopupListener read them through their owner.
        settings.button = popupView.findViewById(R.id.popupButton);
        settings.pinInput = popupView.findViewById(R.id.passEdittext);
        settings.checkBox = popupView.findViewById(R.id.promptcheckBox);

        // Stored password 0 or null preferences leave the checkbox disabled, and any nonzero value
        // enables it, so ticking is only possible once a PIN exists.
        int password = 0;
        PasswordPrefs prefsHelper = PasswordPrefs.getInstance(settings);

        if (prefsHelper.preferences != null) {
            password = prefsHelper.preferences.getInt("password", 0);
        }


        if (password == 0) {
            settings.checkBox.setEnabled(false);
        }

        if (prefsHelper.preferences != null) {
            password = prefsHelper.preferences.getInt("password", 0);
        }

        if (password != 0) {
            settings.checkBox.setEnabled(true);
        }

        settings.checkBox.setOnCheckedChangeListener(new PinCheckListener(this));
        settings.button.setOnClickListener(new DismissPopupListener(this));

        DisplayMetrics displaymetrics = new DisplayMetrics();

        settings.getWindowManager().getDefaultDisplay()
                .getMetrics(displaymetrics);

        int height = displaymetrics.heightPixels;

        int width = displaymetrics.widthPixels;

        // Width and height are the display's pixel size, e.g. 1080 by 1920, so the popup covers
        // the whole screen.
        settings.popupWindow = new PopupWindow(
                popupView, width, height
        );

        settings.popupWindow.setBackgroundDrawable(new ColorDrawable());
        settings.popupWindow.setOutsideTouchable(false);
        // Focusable lets the PIN field inside the popup take focus and key events, which the focus
        // request below and the key listener rely on.
        settings.popupWindow.setFocusable(true);
        settings.pinInput.requestFocus();

        // Reset and clearAnimation make the exit animation start from its first frame on every
        // opening.
        Animation exit = AnimationUtils.loadAnimation(settings, R.anim.exit);
        exit.reset();
        popupView.clearAnimation();
        popupView.startAnimation(exit);
        settings.popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

        settings.inputMethodManager =
                (InputMethodManager) settings.getSystemService(Context
                        .INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS toggles the keyboard here; DismissPopupListener toggles it again when
        // the popup closes.
        settings.inputMethodManager.toggleSoftInput(InputMethodManager
                .HIDE_NOT_ALWAYS, 0);

        // Attached last, after every Settings field that SettingsPinKeyListener reads has been set.
        settings.pinInput.setOnKeyListener(new SettingsPinKeyListener(this));
    }
}
