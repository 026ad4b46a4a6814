/*
 * Supplies a step detail's tertiary text as a bindable value for the card's description view;
 * isConstant returns false, marking the value as varying per model.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;

public final class DescriptionGetter implements ValueSource<GuidanceStepDetails, Object> {
  public static final DescriptionGetter INSTANCE = new DescriptionGetter();

  private DescriptionGetter() {
  }

  @Override
  public final Object get(GuidanceStepDetails details) {
    return details.getTertiaryText();
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
