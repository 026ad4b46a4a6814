/*
 * Returns a step detail's secondary text; ItemLayout shows it as the row's single visible line and
 * ties that view's goneWhenValue rule to the same value.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;

public final class TitleGetter implements ValueSource<GuidanceStepDetails, CharSequence> {
  public static final TitleGetter INSTANCE = new TitleGetter();

  private TitleGetter() {
  }

  @Override
  public final CharSequence get(GuidanceStepDetails details) {
    return details.getSecondaryText();
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
