/*
 * Builds drawable resources from RawRes IDs with DrawableFactory.createColoredIconDrawable,
 * pairing day and night variants through DayNightSelector. Static fields are initialized in
 * textual order when the class is first initialized: HEADER_STYLE first, then the static block,
 * which assigns COMPACT_STYLE and makes four further factory calls.
 */
package com.google.android.libraries.navigation.internal.styles3;

import com.google.android.libraries.navigation.internal.bh.DayNightSelector;
import com.google.android.libraries.navigation.internal.drawables.DrawableFactory;
import com.google.android.libraries.navigation.internal.drawables.RtlDrawableWrapper;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotOptions;
import com.google.android.libraries.navigation.internal.res.RawRes;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

/**
 * Holds drawable resources.
 */
public final class GuidanceStyles {
  /**
   * Wrapped by RtlDrawableWrapper.mirrorInRtl, a step createAlternateRouteStyle does not apply.
   */
  public static final DrawableResource HEADER_STYLE =
      RtlDrawableWrapper.mirrorInRtl(DayNightSelector.dayNightDrawable(
          DrawableFactory.createColoredIconDrawable(RawRes.IC_QU_THUMB_UP_V2, SnapshotOptions.DEFAULT),
              DrawableFactory.createColoredIconDrawable(RawRes.IC_QU_THUMB_UP_V2_NIGHT, SnapshotOptions.DEFAULT)));

  /**
   * Final without an initializer, so Java requires the static block to assign it exactly once.
   */
  public static final DrawableResource COMPACT_STYLE;

  static {
    DrawableFactory.createColoredIconDrawable(RawRes.QU_DA_MENU_TRAFFIC, SnapshotOptions.ALTERNATE);
    DrawableFactory.createColoredIconDrawable(RawRes.QU_DA_MENU_SATELLITE, SnapshotOptions.ALTERNATE);
    COMPACT_STYLE =
        DrawableFactory.createColoredIconDrawable(RawRes.NAVIGATION_POPUP_GENERIC_BADGE, SnapshotOptions.DEFAULT);
    DrawableFactory.createColoredIconDrawable(RawRes.PEGMAN_WEIGHTLIFT, SnapshotOptions.DEFAULT);
    DrawableFactory.createColoredIconDrawable(RawRes.CHEVRON, SnapshotOptions.DEFAULT);
  }

  /**
   * Builds a new resource pair on each call rather than caching it in a field.
   */
  public static DrawableResource createAlternateRouteStyle() {
    return DayNightSelector.dayNightDrawable(
        DrawableFactory.createColoredIconDrawable(RawRes.IC_QU_ALTERNATE_ROUTE_V2, SnapshotOptions.DEFAULT),
            DrawableFactory.createColoredIconDrawable(RawRes.IC_QU_ALTERNATE_ROUTE_V2_NIGHT, SnapshotOptions.DEFAULT));
  }
}
