package app.shimmer;

/**
 * Integer resource id for the shimmer colour, kept as a compile-time constant.
 */
public final class ShimmerResources {
  public static final int shimmer_color = 2131034257;
}
