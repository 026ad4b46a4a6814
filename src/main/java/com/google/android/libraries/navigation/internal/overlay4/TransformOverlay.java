package com.google.android.libraries.navigation.internal.overlay4;

/** An overlay that has a transformation associated with it. */
public interface TransformOverlay extends Overlay {

  /** Returns the current transform. */
  Transform getTransform();

  /** Sets the transform of this overlay. */
  void setTransform(Transform t);
}
