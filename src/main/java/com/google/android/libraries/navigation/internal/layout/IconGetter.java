/*
 * Picks a color pair for a step detail: compact details get the standard pair, all others the
 * primary alternate pair. ItemLayout binds it to its row's background color; isConstant returns
 * false.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;
import com.google.android.libraries.navigation.internal.styles.ColorPairs;

public final class IconGetter implements ValueSource<GuidanceStepDetails, Object> {
  public static final IconGetter INSTANCE = new IconGetter();

  private IconGetter() {
  }

  @Override
  public final Object get(GuidanceStepDetails details) {
    return details.isCompact() ? ColorPairs.standardPair() : ColorPairs.primaryAltPair();
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
