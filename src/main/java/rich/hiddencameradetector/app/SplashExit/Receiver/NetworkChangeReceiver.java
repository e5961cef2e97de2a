/*
 * Broadcast receiver that reloads content in the screen it was built with. On each broadcast it
 * tests the stored context against four activity types and calls that activity's load method. At
 * most one method runs per broadcast.
 */
package rich.hiddencameradetector.app.SplashExit.Receiver;

import android.content.Context;
import android.content.Intent;

import rich.hiddencameradetector.app.SplashExit.activities.AppDetailActivity;
import rich.hiddencameradetector.app.SplashExit.activities.ExitActivity;
import rich.hiddencameradetector.app.SplashExit.activities.FirstSplashActivity;
import rich.hiddencameradetector.app.SplashExit.activities.SecondSplashActivity;

import app.receiver.SparseReceiver;

/**
 * Custom receiver to monitor network changes anywhere in application.
 */
public class NetworkChangeReceiver extends SparseReceiver {

    /**
     * Set only by the one-argument constructor; the context passed to onReceive is ignored.
     */
    public Context context;


    /**
     * This constructor leaves context null, and instanceof is false for null, so onReceive then
     * does nothing.
     */
    public NetworkChangeReceiver() {
    }

    public NetworkChangeReceiver(Context context) {
        this.context = context;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The checks run in order and the first matching type wins.
        if (this.context instanceof FirstSplashActivity) {
            ((FirstSplashActivity) this.context).loadSplashData();
        } else if (this.context instanceof SecondSplashActivity) {
            ((SecondSplashActivity) this.context).loadSplashData();
        } else if (this.context instanceof ExitActivity) {
            ((ExitActivity) this.context).loadExitData();
        } else if (this.context instanceof AppDetailActivity) {
            ((AppDetailActivity) this.context).loadAppData();
        }
    }
}
