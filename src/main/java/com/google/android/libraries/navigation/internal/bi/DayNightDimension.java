/*
 * A Dimension that picks one of four dimensions through DayNightQuad.select, using night mode and
 * the context's night flag, and then converts the chosen dimension against the same context.
 */
package com.google.android.libraries.navigation.internal.bi;

import android.content.Context;

import com.google.android.libraries.navigation.internal.resources2.Dimens;
import com.google.android.libraries.navigation.internal.resources2.Dimension;

/** A pairing of day and night mode {@link Dimension}s. */
public final class DayNightDimension extends DayNightQuad<Dimension> implements Dimension {

  /** Pairs a day and a night dimension. */
  public static DayNightDimension forDayAndNight(Dimension day, Dimension night) {
    // Both pairs hold the same values, so only night mode affects the result.
    return new DayNightDimension(/* primaryDay= */ day,
        /* primaryNight= */ night,
        /* alternateDay= */ day,
        /* alternateNight= */ night);
  }

  /**
   * dayLand and nightLand become the primary pair; dayPort and nightPort become the alternate
   * pair, which select uses for flagged contexts.
   */
  public static DayNightDimension fromDoubles(
      double dayLand, double nightLand, double dayPort, double nightPort) {
    return new DayNightDimension(/* primaryDay= */ Dimens.of(dayLand),
        /* primaryNight= */ Dimens.of(nightLand),
        /* alternateDay= */ Dimens.of(dayPort),
        /* alternateNight= */ Dimens.of(nightPort));
  }

  private DayNightDimension(
      Dimension primaryDay,
      Dimension primaryNight,
      Dimension alternateDay,
      Dimension alternateNight) {
    super(primaryDay, primaryNight, alternateDay, alternateNight);
  }

  @Override
  public int toPixels(Context context) {
    // Selection happens on every conversion, so the value follows the context's current state.
    return select(context).toPixels(context);
  }

  @Override
  public int toPixelOffset(Context context) {
    return select(context).toPixelOffset(context);
  }

  @Override
  public float toFloat(Context context) {
    return select(context).toFloat(context);
  }
}
