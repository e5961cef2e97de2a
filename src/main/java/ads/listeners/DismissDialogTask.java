/*
 * Runnable that dismisses the spy screen's progress dialog, so the dismissal can be posted to a
 * Handler and run later.
 */
package ads.listeners;

import rich.hiddencameradetector.app.Detect_Spy;

public class DismissDialogTask implements Runnable {
    public final Detect_Spy spy;

    public DismissDialogTask(Detect_Spy spy) {
        this.spy = spy;
    }

    public void run() {
        Detect_Spy.getProgressDialog(this.spy).dismiss();
    }
}
