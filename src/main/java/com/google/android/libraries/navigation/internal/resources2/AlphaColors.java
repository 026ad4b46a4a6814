/*
 * Builds a color resource whose alpha is the source color's alpha multiplied by a factor, with
 * red, green and blue unchanged. The plain color and the single-color state list both come from
 * the same computation.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Helper class for {@link ColorResource} which allows to create a
 * color with a scaled alpha channel.
 */
public final class AlphaColors {

  public static ColorResource withAlpha(ColorResource color, float alpha) {
    return withAlpha(color, ViewPropertyValue.of(alpha));
  }

  private static ColorResource withAlpha(ColorResource color, FloatSource alpha) {
    return new ColorResource(new Object[] { color, alpha }) {

      @Override public final int color(Context context) {
        // This wrapper keeps no cached value, so each call resolves the source color again.
        return this.alphaColor(context);
      }

      private final int alphaColor(Context context) {
        int current = color.color(context);
        // The source alpha is scaled, not replaced: factor 0.5 on alpha 0xCC (204) gives 102, and
        // the cast drops any fraction.
        int factor = (int) (alpha.resolve(context) * (current >>> 24));
        // The low 24 bits of the source color are kept and the scaled alpha goes in the top byte.
        return factor << 24 | (current & 0xFFFFFF);
      }

      @Override public final ColorStateList colorStateList(Context context) {
        return ColorStateList.valueOf(this.alphaColor(context));
      }
    };
  }
}
