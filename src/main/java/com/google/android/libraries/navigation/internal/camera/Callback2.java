package com.google.android.libraries.navigation.internal.camera;

import com.google.android.libraries.navigation.internal.camera.fs;

/**
  * Callback that receives a finished request.
  */
public interface Callback2 {
  /**
   * Receives the finished request.
   */
  void accept(fs action);
}
