package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Drawable which is given another drawable, and tints it in
 * a new color.
 */
public class TintedDrawable extends DrawableResource {

  private final DrawableResource base;
  private final ColorResource tint;
  private final PorterDuff.Mode mode;

  private ColorFilter cachedFilter;
  private int cachedColor;

  public TintedDrawable(DrawableResource from, ColorResource tint, PorterDuff.Mode mode) {
    super(new Object[] { from, tint, mode });
    this.base = from;
    this.tint = tint;
    this.mode = mode;
  }

  /**
   * Reuses the filter while the resolved color is unchanged; a new color replaces the cached one.
   */
  private final ColorFilter colorFilter(Context context) {
    final int color = this.tint.color(context);
    if (this.cachedFilter == null || color != this.cachedColor) {
      /*
       * Create new filter lazily, cache the color int it is
       * constructed from, and return the filter.
       */
      this.cachedFilter = new PorterDuffColorFilter(color, this.mode);
      this.cachedColor = color;
    }
    return this.cachedFilter;
  }

  @Override public final Drawable drawable(Context context) {
    Drawable drawable = this.base.drawable(context);
    // Mutating first keeps the color filter from affecting other drawables that share the same
    // constant state.
    drawable.mutate();
    drawable.setColorFilter(this.colorFilter(context));
    return drawable;
  }
}
