/*
 * Holds a fixed ARGB integer that is returned unchanged for every context, both directly and as a
 * single-color state list.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * A color resource with a fixed ARGB color integer.
 */
public class ColorConstant extends ColorResource {
	
  /**
   * Creates a new instance on each call; instances are not shared.
   */
  public static ColorConstant of(int color) {
    return new ColorConstant(color);
  }

  public final int color(Context context) {
    return this.color;
  }

  public final ColorStateList colorStateList(Context context) {
    return ColorStateList.valueOf(this.color);
  }

  private ColorConstant(int color) {
    super(new Object[] { color});
    this.color = color;
  }

  private final int color;
}
