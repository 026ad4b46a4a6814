package com.google.android.libraries.navigation.internal.maprender;

import com.google.android.libraries.geo.mapcore.renderer.GlRenderer;

/**
 * Provider for {@link GlRenderer}.
 */
public interface RendererProvider {
  /**
   * Provides a {@link GlRenderer} instance.
   */
  GlRenderer getRendererInstance();
}
