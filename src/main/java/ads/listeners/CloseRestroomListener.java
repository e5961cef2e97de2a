/*
 * Button handler that finishes the Restroom activity, which returns to whatever screen lies
 * beneath it on the back stack.
 */
package ads.listeners;

import android.view.View;

import rich.hiddencameradetector.app.Restroom;

public class CloseRestroomListener implements View.OnClickListener {

    public final Restroom restroom;

    public CloseRestroomListener(Restroom restroomActivity) {

        restroom = restroomActivity;

    }

    @Override
    public void onClick(View v) {

        restroom.finish();
    }
}
