package com.google.android.libraries.navigation.internal.bh;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.abb.ArrayUtils;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

/** A pairing of day and night mode {@link DrawableResource}s. */
public class DayNightDrawable extends DrawableResource implements DayNightValue<DrawableResource> {
  private final DrawableResource dayDrawable;
  private final DrawableResource nightDrawable;

  /** Constructs a new {@link DayNightDrawable} with day and night mode images. */
  public DayNightDrawable(DrawableResource dayDrawable, DrawableResource nightDrawable) {
    super(new Object[] {dayDrawable, nightDrawable});
    this.dayDrawable = ArrayUtils.normalize(dayDrawable);
    this.nightDrawable = ArrayUtils.normalize(nightDrawable);
  }

  /**
   * Returns the drawable for the current day/night status by matching the provided {@link Context}.
   *
   * @param context to retrieve the current night mode from
   */
  @Override
  public final Drawable drawable(Context context) {
    // Night is chosen only when DayNightSelector reports night mode for this context; otherwise
    // the day drawable is used.
    return DayNightSelector.chooseDayOrNight(this, context).drawable(context);
  }

  @Override
  public final boolean isConstant() {
    return true;
  }

  @Override
  public final DrawableResource getDayValue() {
    return dayDrawable;
  }

  @Override
  public final DrawableResource getNightValue() {
    return nightDrawable;
  }
}
