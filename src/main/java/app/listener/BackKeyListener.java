/*
 * Dialog key listener that consumes the back key by returning true, so back presses leave the
 * dialog open. Other keys return false and get default handling. The activity argument is not
 * stored.
 */
package app.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import rich.hiddencameradetector.app.SplashExit.activities.ExitActivity;

public class BackKeyListener implements DialogInterface.OnKeyListener{
    public BackKeyListener(ExitActivity activity) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
