/*
 * Extends an overlay item so it can take a fixed render anchor or an anchor provider, and can be
 * reset.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface AnchorableOverlay extends OverlayItem {
  void setAnchor(RenderProtos.Anchor position);

  void setAnchorProvider(AnchorProvider provider);

  void reset();
}
