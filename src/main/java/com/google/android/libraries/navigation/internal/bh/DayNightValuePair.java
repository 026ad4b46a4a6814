/*
 * A color resource that holds a day and a night ColorResource and answers color, color-state-list
 * and drawable lookups from whichever one DayNightSelector picks for the given Context. The choice
 * is made on every call, so one instance keeps following the context's current mode.
 */
package com.google.android.libraries.navigation.internal.bh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.abb.ArrayUtils;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;

/** A pairing of day and night mode {@link ColorResource}s. */
public class DayNightValuePair extends ColorResource implements DayNightValue<ColorResource> {
  public final ColorResource dayValue;
  public final ColorResource nightValue;

  public DayNightValuePair(ColorResource dayValue, ColorResource nightValue) {
    // The superclass receives the values as passed; the fields keep the normalized forms returned
    // by ArrayUtils.normalize.
    super(new Object[] {dayValue, nightValue});
    this.dayValue = ArrayUtils.normalize(dayValue);
    this.nightValue = ArrayUtils.normalize(nightValue);
  }

  @Override
  public final int color(Context context) {
    // The chosen resource resolves against the same context that decided the mode.
    return DayNightSelector.chooseDayOrNight(this, context).color(context);
  }

  @Override
  public final ColorStateList colorStateList(Context context) {
    return DayNightSelector.chooseDayOrNight(this, context).colorStateList(context);
  }

  @Override
  public final Drawable drawable(Context context) {
    return DayNightSelector.chooseDayOrNight(this, context).drawable(context);
  }

  @Override
  public final boolean isConstant() {
    return true;
  }

  @Override
  public final ColorResource getDayValue() {
    return dayValue;
  }

  @Override
  public final ColorResource getNightValue() {
    return nightValue;
  }
}
