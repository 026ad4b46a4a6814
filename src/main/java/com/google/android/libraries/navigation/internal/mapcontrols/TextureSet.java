/*
 * Abstract holder for a view style and three texture keys; create always returns a
 * BitmapLineDefinition built from the given arguments.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.TextureKey;
import com.google.android.libraries.navigation.internal.linestyle.ViewStyle;

abstract class TextureSet {
  public static TextureSet create(ViewStyle source, TextureKey primary, TextureKey secondary, TextureKey tertiary) {
    return new BitmapLineDefinition(source, primary, secondary, tertiary);
  }

  abstract TextureKey getPrimaryTexture();

  abstract TextureKey getSecondaryTexture();

  abstract TextureKey getTertiaryTexture();

  abstract ViewStyle getSource();
}
