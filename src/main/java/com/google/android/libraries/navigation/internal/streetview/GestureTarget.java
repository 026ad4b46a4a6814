package com.google.android.libraries.navigation.internal.streetview;

/**
 * An object that can be controlled by user gestures, such as touches and drags.
 * 
 */
public interface GestureTarget {
  /** Returns the height of the view. */
  int getHeight();

  /** Returns the width of the view. */
  int getWidth();

  /**
   * Requests that the listener stop any ongoing fling operations.
   */
  void stopFling();

  /**
   * Notifies the target that a single tap has occurred at (x, y).
   */
  void singleTap(int x, int y);

  /**
   * Notifies the target that a double tap has occurred at (x, y).
   */
  void doubleTap(int x, int y);

  /**
   * Notifies the target that a long press has occurred at (x, y).
   */
  void longPress(int x, int y);

  /**
   * Notifies the listener that a drag has occurred ending at (x, y).
   */
  void dragTo(int x, int y);

  /**
   * Notifies the listener that a touch has started at (x, y). Returns whether the listener is
   * handling the touch interactions.
   * 
   */
  boolean startTouch(int x, int y);

  /**
   * Applies a CameraTransform to the camera.
   */
  void setCameraTransform(CameraTransform cameraTransform);
}
