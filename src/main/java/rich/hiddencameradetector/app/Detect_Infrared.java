/*
 * Shows a full-screen live camera preview on a TextureView, with a zoom seek bar and a native ad.
 * onCreate builds the layout, starts the ad request and registers this activity as the texture's
 * listener, so the camera is opened only when onSurfaceTextureAvailable fires and is released in
 * onSurfaceTextureDestroyed. The camera field is shared by those two callbacks. It is null before
 * the first, after the second, and when opening fails. Ads flow through loadNativeAd, whose
 * listener is given this activity and a layout, and through populateAdView, which the static
 * bindNativeAd forwards to.
 */
package rich.hiddencameradetector.app;

import android.support.v7.app.AppCompatActivity;

import ads.listeners.AdListenerCallback;
import listeners.NativeAdLoadListener;
import ads.listeners.SeekBarListener;
import ads.listeners.VideoLifecycleListener;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.IOException;
import java.util.List;


public class Detect_Infrared extends AppCompatActivity implements TextureView.SurfaceTextureListener {

    public SeekBar zoomBar;
    public TextureView previewView;
    /**
     * Set in onSurfaceTextureAvailable and cleared in onSurfaceTextureDestroyed; a non-null value
     * means this activity holds the camera and has to release it.
     */
    public Camera camera;
    public int zoom, cameraIndex;

    /**
     * Registers each asset view with the native ad view, fills it from the ad, and only then
     * attaches the ad. An ad without video content needs at least one image, since
     * getImages().get(0) is read directly.
     */
    public final void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView view) {
        VideoController videoController = ad.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoLifecycleListener(Detect_Infrared.this));

        MediaView mediaView = view.findViewById(R.id.ad_media);
        ImageView mainImageView = view.findViewById(R.id.ad_image);

        // Video ads use the media view, other ads show their first image.
        if (videoController.hasVideoContent()) {
            view.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            view.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(ad.getImages().get(0).getDrawable());
        }

        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        view.setPriceView(view.findViewById(R.id.ad_price));
        view.setStarRatingView(view.findViewById(R.id.ad_stars));
        view.setStoreView(view.findViewById(R.id.ad_store));
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));

        ((TextView) view.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) view.getBodyView()).setText(ad.getBody());
        ((Button) view.getCallToActionView()).setText(ad.getCallToAction());

        // Optional assets are hidden when they are missing.
        // A missing icon uses GONE, so its space collapses. The price, store, rating and
        // advertiser views below use INVISIBLE instead, so the layout keeps its shape when they
        // are missing.
        if (ad.getIcon() == null) {
            view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) view.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            view.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getPrice() == null) {
            view.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            view.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) view.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            view.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            view.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) view.getStoreView()).setText(ad.getStore());
        }

        if (ad.getStarRating() == null) {
            view.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) view.getStarRatingView())
                    .setRating(ad.getStarRating().floatValue());
            view.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            view.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view.getAdvertiserView()).setText(ad.getAdvertiser());
            view.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attached last, once every asset view is registered and filled.
        view.setNativeAd(ad);
    }

    /**
     * Requests a native ad for the given layout.
     *
     * @param frameLayout the layout handed to the native ad listener
     */
    public void loadNativeAd(LinearLayout frameLayout) {
        // The same ad unit resource is used by the native loaders on the other screens.
        String adUnitId = getString(R.string.ad_unit_id);

        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);

        NativeAdLoadListener nativeAdLoadListener =
                new NativeAdLoadListener(this, frameLayout);
        builder.forUnifiedNativeAd(nativeAdLoadListener);

        // Default options, so no preferences for image loading or ad choices placement are set.
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();
        builder.withNativeAdOptions(adOptions);

        AdListenerCallback adListenerCallback = new AdListenerCallback(this);
        builder.withAdListener(adListenerCallback);

        AdLoader adLoader = builder.build();
        if (adLoader != null) {
            // The request carries no targeting, keywords or test devices, and it loads
            // asynchronously.
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }


    /**
     * Static entry point that calls populateAdView on the given activity and adds no logic of its
     * own.
     */
    public static void bindNativeAd(Detect_Infrared detect_Infrared, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        detect_Infrared.populateAdView(ad, adView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title request and the fullscreen flag come before setContentView, because
        // requestWindowFeature throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.infrared_layout);

        // The ad loads asynchronously, so the camera setup that follows is not held up by it.
        loadNativeAd((LinearLayout) findViewById(R.id.button_container));

        previewView = (TextureView) findViewById(R.id.surface);
        zoomBar = (SeekBar) findViewById(R.id.zoom_controls);
        // With this listener registered, the camera opens when the texture is ready and not during
        // onCreate.
        previewView.setSurfaceTextureListener(Detect_Infrared.this);
        zoomBar.setOnSeekBarChangeListener(new SeekBarListener(Detect_Infrared.this));
    }

    /**
     * Opens the default camera and turns the preview 90 degrees for portrait display. It uses
     * whichever preview size the camera lists first, stretches the view to the full display in
     * pixels, and starts the preview. A camera that is busy or missing leaves the screen without
     * a preview.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {

            // Camera.open() opens the first back-facing camera and returns null when there is
            // none. The NullPointerException that follows is caught below, as is the
            // RuntimeException thrown for a busy camera, and camera stays null. If a later step
            // throws instead, camera stays set and onSurfaceTextureDestroyed still releases it.
            camera = Camera.open();
            camera.setDisplayOrientation(90);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int height1 = displayMetrics.heightPixels;
            int width1 = displayMetrics.widthPixels;

            Camera.Parameters parameters = camera.getParameters();

            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

            // The first listed size is taken without matching it to the view. For example, on a
            // 1080x1920 display a 1920x1080 preview, turned 90 degrees, fills the view evenly,
            // while a 640x480 preview is scaled up to the same bounds.
            Camera.Size previewSize = sizes.get(0);

            parameters.setPreviewSize(previewSize.width, previewSize.height);

            // Continuous-video focus is set only where it is listed as supported, because
            // setParameters throws a RuntimeException for an unsupported mode.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }

            camera.setParameters(parameters);

            // The size comes from the display metrics, not from the width and height passed to
            // this callback. These are FrameLayout params, so the view's parent must be a
            // FrameLayout.
            previewView.setLayoutParams(new FrameLayout.LayoutParams(
                    width1,
                    height1,
                    Gravity.CENTER));

            try {

                // The texture must be attached before startPreview, or no frames reach the view.
                camera.setPreviewTexture(surface);

            } catch (IOException t) {
            }

            camera.startPreview();


        } catch (RuntimeException | Error E) {
            E.printStackTrace();

        }
    }

    /**
     * Size changes are ignored, and the preview keeps the size chosen when the texture became
     * available.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    /**
     * The preview is stopped before the camera is released, so no frames are sent after release.
     * A camera that could not be opened has nothing to release. Returning true lets the
     * TextureView release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        return true;
    }

    /**
     * Called for every new preview frame, and nothing is done per frame.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

}
