package app.shimmer;

import android.view.ViewTreeObserver;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ShimmerLayout layout;

  public ShimmerPreDrawListener(ShimmerLayout shimmerLayout) {
    layout = shimmerLayout;
  }

  @Override
  public boolean onPreDraw() {
    // Unregisters itself first, so this runs only once, before the first frame.
    layout.getViewTreeObserver().removeOnPreDrawListener(this);

    layout.c();

    // Returning true lets this frame draw.
    return true;
  }
}
