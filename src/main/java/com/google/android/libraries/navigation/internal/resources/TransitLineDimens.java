/*
 * Names R.dimen ids for drawing transit line names: stroke width, alternate triangle width and
 * overlap, and corner radius and padding for slash and box borders; values read with
 * getDimensionPixelSize come back in pixels, so a 2dp value at density 2.0 becomes 4.
 */
package com.google.android.libraries.navigation.internal.resources;

import com.google.android.libraries.navigation.R;

/** Ids to R.dimen resources with dimensions/sizes related to transit lines. */
public final class TransitLineDimens {
  public static final int strokeWidth = R.dimen.transit_line_stroke_width;
  public static final int alternateTriangleWidth = R.dimen.transit_line_alternate_triangle_width;
  public static final int modAlternateTriangleOverlap =
      R.dimen.transit_line_mod_alternate_triangle_overlap;
  public static final int slashBorderCornerRadius =
      R.dimen.transit_line_name_slash_border_corner_radius;
  public static final int modBoxBorderCornerRadius =
      R.dimen.transit_line_name_mod_box_border_corner_radius;
  public static final int modBoxPadding = R.dimen.transit_line_name_mod_box_padding;
}
