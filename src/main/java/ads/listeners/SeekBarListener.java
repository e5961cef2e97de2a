/*
 * Maps Detect_Infrared's zoom seek bar onto the open camera's zoom. It reads the activity's camera
 * field and writes its zoom field, and does nothing while no camera is open or the camera has no
 * zoom.
 */
package ads.listeners;

import android.hardware.Camera;
import android.widget.SeekBar;

import rich.hiddencameradetector.app.Detect_Infrared;

/**
 * Zooms the preview: the bar's progress is scaled to the camera's maximum zoom, when zoom is
 * supported.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Detect_Infrared infrared;

    public SeekBarListener(Detect_Infrared infrared) {
        this.infrared = infrared;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (infrared.camera != null) {
            Camera.Parameters parameters = infrared.camera.getParameters();
            if (parameters.isZoomSupported()) {
                // Multiplying before dividing keeps integer precision. With a max zoom of 30 and a
                // bar max of 100, progress 50 gives 50 * 30 / 100 = 15, and progress 100 gives the
                // full 30.
                infrared.zoom = progress * parameters.getMaxZoom() / seekBar.getMax();
                parameters.setZoom(infrared.zoom);
                // getParameters returns a copy, so the zoom takes effect only when the parameters
                // are set back on the camera.
                infrared.camera.setParameters(parameters);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
