/*
 * Tests Detect_Infrared's camera preview. The camera is opened only when the preview texture
 * becomes available. The preview then starts with display orientation 90 and a 320x240 preview
 * size. The SeekBar sets zoom as a percentage of max zoom, but only when zoom is supported.
 * Destroying the texture stops the preview and releases the camera. With a shadow whose
 * Camera.open always throws, the camera stays null and the destroy callback still returns true.
 */
package rich.hiddencameradetector.app;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class InfraredTest extends AppTest {

    @Test
    public void textureOpensPreviewSeekBarZoomsAndDestroyReleases() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers one back-facing camera at id 0, so Camera.open has a camera to return.
        ShadowCamera.addCameraInfo(0, info);
        Detect_Infrared ir = Robolectric.buildActivity(Detect_Infrared.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, ((LinearLayout) ir.findViewById(R.id.button_container)).getChildCount());
        // Building and resuming the activity does not open the camera by itself.
        assertNull(ir.camera);
        TextureView.SurfaceTextureListener l = ir.previewView.getSurfaceTextureListener();
        SurfaceTexture st = new SurfaceTexture(0);
        l.onSurfaceTextureAvailable(st, 100, 100);
        Camera cam = ir.camera;
        assertTrue(shadowOf(cam).isPreviewing());
        assertEquals(90, shadowOf(cam).getDisplayOrientation());
        Camera.Size size = cam.getParameters().getPreviewSize();
        assertEquals(320, size.width);
        assertEquals(240, size.height);

        Camera.Parameters p = cam.getParameters();
        // Shadow Parameters take raw keys. max-zoom is 30, but zoom-supported is not set yet.
        p.set("max-zoom", "30");
        cam.setParameters(p);
        ir.zoomBar.setProgress(50);
        // While zoom is unsupported, moving the bar leaves zoom at 0.
        assertEquals("zoom unsupported", 0, cam.getParameters().getZoom());
        p.set("zoom-supported", "true");
        cam.setParameters(p);
        ir.zoomBar.setProgress(60);
        // 60% of max zoom 30 gives 18, which is applied to the camera and kept in ir.zoom.
        assertEquals(18, cam.getParameters().getZoom());
        assertEquals(18, ir.zoom);

        // Returning true tells the TextureView it may release the SurfaceTexture itself.
        assertTrue(l.onSurfaceTextureDestroyed(st));
        assertFalse(shadowOf(cam).isPreviewing());
        assertTrue(shadowOf(cam).isReleased());
    }

    /**
     * Replaces Camera.open with a throw, so every open in this test fails.
     */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void busyCameraLeavesNoPreviewAndNothingToRelease() {
        Detect_Infrared ir = Robolectric.buildActivity(Detect_Infrared.class).setup().get();
        TextureView.SurfaceTextureListener l = ir.previewView.getSurfaceTextureListener();
        SurfaceTexture st = new SurfaceTexture(0);
        l.onSurfaceTextureAvailable(st, 100, 100);
        // The failed open is caught, leaving no camera to preview or release.
        assertNull(ir.camera);
        assertTrue(l.onSurfaceTextureDestroyed(st));
    }
}
