/*
 * Calls stopAll on the LifecycleController when the app's UI is hidden. The configuration and
 * low-memory callbacks do nothing.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/** Handles memory trim events. */
final class TrimMemoryCallbacks implements ComponentCallbacks2 {

  private final LifecycleController controller;

  TrimMemoryCallbacks(LifecycleController controller) {
    this.controller = controller;
  }

  @Override
  public final void onTrimMemory(int level) {
    // Only TRIM_MEMORY_UI_HIDDEN matches exactly, so the other trim levels do not trigger stopAll.
    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      controller.stopAll();
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    // Ignored.
  }

  @Override
  public final void onLowMemory() {
    // Ignored.
  }
}
