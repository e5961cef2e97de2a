package ads.listeners;

import ads.AdCallbacks;

import rich.hiddencameradetector.app.Detect_Infrared;

/**
 * Close events are received and ignored; infrared is not kept.
 */
public class VideoLifecycleListener extends AdCallbacks.AdCloseListener {
    public VideoLifecycleListener(Detect_Infrared infrared) {}

    @Override
    public void onAdClosed() {

    }
}
