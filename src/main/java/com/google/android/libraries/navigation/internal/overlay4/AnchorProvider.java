/*
 * Declares a callback that returns a render anchor for a given anchorable overlay.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface AnchorProvider {
  RenderProtos.Anchor resolveAnchor(AnchorableOverlay overlay);
}
