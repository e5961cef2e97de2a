package app.shimmer;

import android.animation.ValueAnimator;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Passes each animator frame to the layout and redraws it only while the shimmer is still within
 * reach.
 */
public class ShimmerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final ShimmerLayout shimmerLayout;
  public final int offset;
  public final int limit;

  public ShimmerAnimatorListener(ShimmerLayout layout, int offset, int limit) {
    shimmerLayout = layout;
    this.offset = offset;
    this.limit = limit;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // Stores the animated value shifted by offset; for example, value 10 with offset -50 stores
    // -40.
    ShimmerLayout.a(shimmerLayout, ((int)animation.getAnimatedValue() + offset));
    // Redraw only while the shimmer is still within reach of the view
    if ((ShimmerLayout.a(shimmerLayout) + limit) >= 0) {
      shimmerLayout.invalidate();
    }
  }
}
