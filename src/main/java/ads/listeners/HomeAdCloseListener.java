package ads.listeners;

import ads.AdCallbacks;

import rich.hiddencameradetector.app.Home_Activity;

/**
 * Close events are received and ignored; home is not kept.
 */
public class HomeAdCloseListener extends AdCallbacks.AdCloseListener {
    public HomeAdCloseListener(Home_Activity home) {
    }

    @Override
    public void onAdClosed() {

    }
}
