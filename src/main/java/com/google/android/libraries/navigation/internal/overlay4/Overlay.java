/*
 * Overlay container backed by a Style message, with setters for its view state and its opacity.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.linestyle.Style;

public interface Overlay extends OverlayContainer<Overlay, Style> {
  void setStyle(ViewState newStyle);
  void setOpacity(float opacity);
}
