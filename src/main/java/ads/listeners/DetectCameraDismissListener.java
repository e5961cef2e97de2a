/*
 * Click handler that dismisses the instructionsDialog held by a DetectCamera screen and does
 * nothing else.
 */
package ads.listeners;

import android.view.View;

import rich.hiddencameradetector.app.DetectCamera;

public class DetectCameraDismissListener implements View.OnClickListener {
    public final DetectCamera camera;

    public DetectCameraDismissListener(DetectCamera camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View v) {
        camera.instructionsDialog.dismiss();
    }
}
