/*
 * Holds a DetectCamera activity and reaches its loading dialog through
 * DetectCamera.getLoadingDialog when run. DetectAdListener posts it two seconds after an ad error.
 */
package ads.listeners;

import rich.hiddencameradetector.app.DetectCamera;

/**
 * Closes the DetectCamera loading dialog when it runs, e.g. from a Handler.
 */
public class ScanDelayRunnable implements Runnable {
    public final DetectCamera camera;

    public ScanDelayRunnable(final DetectCamera camera) {
        this.camera = camera;
    }

    @Override
    public void run() {
        DetectCamera.getLoadingDialog(camera).dismiss();
    }
}
