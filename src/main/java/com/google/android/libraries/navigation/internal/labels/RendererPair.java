/*
 * Immutable pairing of a rendering surface with its viewport, both fields fixed by the
 * constructor.
 */
package com.google.android.libraries.navigation.internal.labels;

final class RendererPair {
  public final com.google.android.libraries.geo.mapcore.renderer.Surface2 renderer;
  public final com.google.android.libraries.navigation.internal.camera7.Viewport viewport;

  RendererPair(
      com.google.android.libraries.geo.mapcore.renderer.Surface2 renderer,
      com.google.android.libraries.navigation.internal.camera7.Viewport viewport) {
    this.renderer = renderer;
    this.viewport = viewport;
  }
}
