package app.imageload.target;

/**
 * Target.getSize reports through this. SimpleTarget passes Integer.MIN_VALUE for both sides.
 */
public interface SizeReadyCallback {

  /**
   * Called when the size of the target is available with the given width and height.
   *
   * @param width  the width to use to load the resource.
   * @param height the height to use to load the resource.
   */
  void onSizeReady(int width, int height);
}
