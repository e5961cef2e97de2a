/*
 * Runnable posted by SpyInterstitialAdListener.onError to close the spy screen's progress dialog
 * after a delay. It reaches the activity through the listener's spy field.
 */
package ads.listeners;

import rich.hiddencameradetector.app.Detect_Spy;

public class DismissProgressTask implements Runnable {
    public final SpyInterstitialAdListener listener;

    public DismissProgressTask(SpyInterstitialAdListener spyInterstitialAdListener) {
        this.listener = spyInterstitialAdListener;
    }

    public void run() {
        Detect_Spy.getProgressDialog(this.listener.spy).dismiss();
    }
}
