/*
 * Handles the confirm click of the spy screen's popup. When the checkbox is ticked it stores
 * "insta" = true in the spy's instaPrefs preferences, then it closes the popup if it is showing.
 */
package ads.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import rich.hiddencameradetector.app.Detect_Spy;

public class InstaCheckListener implements View.OnClickListener {
    public final Detect_Spy spy;
    public final CheckBox checkBox;

    public InstaCheckListener(Detect_Spy spy, CheckBox checkBox) {
        this.spy = spy;
        this.checkBox = checkBox;
    }

    public void onClick(View view) {
        if (this.checkBox.isChecked()) {
            SharedPreferences.Editor editor = this.spy.instaPrefs.preferences.edit();
            editor.putBoolean("insta", true);
            // commit writes synchronously on the calling thread and returns whether it succeeded;
            // that result is ignored here.
            editor.commit();
        }
        // The null check covers a popup that was never created.
        if ((this.spy.instaPopup != null) && (this.spy.instaPopup.isShowing())) {
            this.spy.instaPopup.dismiss();
        }
    }
}
