/*
 * Button handler that finishes the Outside activity, which returns to whatever screen lies beneath
 * it on the back stack.
 */
package ads.listeners;

import android.view.View;

import rich.hiddencameradetector.app.Outside;

public class CloseOutsideListener implements View.OnClickListener {

    public final Outside outside;

    public CloseOutsideListener(Outside outside_activity) {

        outside = outside_activity;

    }

    @Override
    public void onClick(View v) {

        outside.finish();
    }
}
