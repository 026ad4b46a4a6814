package com.google.android.apps.gmm.util.webimageview;

import java.util.Locale;

/** Bitmap loading options (such as packing bitmaps in the cache or down-sampling them).  */
// TODO: consider moving to base
public final class BitmapLoadingOptions {
  /** Bitmap cache is being used by default. */
  public boolean useBitmapCache = true;

  /** The desired pixel size of the image to be loaded if the image may be downsampled. */
  public int bitmapContainerSize;

  /** The target pixel width of the image to be loaded. */
  public int targetWidth;

  /** The target pixel height of the image to be loaded. */
  public int targetHeight;

  /** Whether downsampling is allowed to reduce the size of the image. Default is true. */
  public boolean downsample = true;

  /** Whether the image should be center cropped. Default is false. */
  public boolean centerCrop;

  public boolean enableHardwareBitmap;

  // TODO: consider adding "disable rounded corners"

  @Override
  public String toString() {
    // The three sizes and centerCrop are printed as fixed 0 and false, not their field values, so
    // the output never shows what was set for them.
    return String.format(
        Locale.ENGLISH,
        "[BitmapLoadingOptions: useBitmapCache=%s, bitmapContainerSize=%d, targetWidth=%d,"
            + " targetHeight=%d, downsample=%s, centerCrop=%s, enableHardwareBitmap=%s]",
        Boolean.toString(useBitmapCache),
        0,
        0,
        0,
        Boolean.toString(downsample),
        Boolean.toString(false),
        Boolean.toString(enableHardwareBitmap));
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof BitmapLoadingOptions) {
      BitmapLoadingOptions o = (BitmapLoadingOptions) obj;
      // Only useBitmapCache, downsample and enableHardwareBitmap are compared; the sizes and
      // centerCrop do not affect equality. hashCode is not overridden, so equal options can hash
      // differently.
      return useBitmapCache == o.useBitmapCache
        && downsample == o.downsample
        && enableHardwareBitmap == o.enableHardwareBitmap;
    }
    return false;
  }
}
