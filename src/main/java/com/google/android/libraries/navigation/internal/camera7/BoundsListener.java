package com.google.android.libraries.navigation.internal.camera7;

/**
 * Interface that can be registered with a ViewportBounds to be notified
 * when the bounds set on the ViewportBounds change.
 */
public interface BoundsListener {
  /**
   * Called outside the ViewportBounds lock, and only when the visible or padded bounds actually
   * changed.
   */
  public void onBoundsChanged();
}
