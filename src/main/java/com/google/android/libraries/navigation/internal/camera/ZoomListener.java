package com.google.android.libraries.navigation.internal.camera;

/** Listener for interactions with the zoom controls. */
public interface ZoomListener {
  /** Called when user presses the zoom in button. */
  void onZoomIn();

  /** Called when user presses the zoom out button. */
  void onZoomOut();
}
