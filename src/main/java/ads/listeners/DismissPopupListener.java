/*
 * Closes the PIN popup that PinPopupListener stored on Settings, then toggles the soft keyboard
 * back with SHOW_IMPLICIT.
 */
package ads.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DismissPopupListener implements View.OnClickListener {
    public final PinPopupListener owner;

    public DismissPopupListener(final PinPopupListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // If no popup exists yet or it is already hidden, a click does nothing, keyboard toggle
        // included.
        if (owner.settings.popupWindow != null && owner.settings.popupWindow.isShowing()) {
            owner.settings.popupWindow.dismiss();
            owner.settings.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }
}
