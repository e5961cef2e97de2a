package ads.listeners;

import ads.AdCallbacks;
import rich.hiddencameradetector.app.Advices;

/**
 * Closing an ad triggers nothing, and the Advices argument is ignored.
 */
public class NoOpAdListener extends AdCallbacks.AdCloseListener {
    public NoOpAdListener(Advices advices) {}

    @Override
    public void onAdClosed() {}
}
