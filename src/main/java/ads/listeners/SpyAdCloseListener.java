package ads.listeners;

import ads.AdCallbacks;

import rich.hiddencameradetector.app.Detect_Spy;

/**
 * Close events are received and ignored; spy is not kept.
 */
public class SpyAdCloseListener extends AdCallbacks.AdCloseListener {
    public SpyAdCloseListener(Detect_Spy spy) {}

    @Override
    public void onAdClosed() {

    }
}
