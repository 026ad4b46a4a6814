/*
 * Gives a step detail's row dimension: 17dp when the details are not primary, 0dp when they are.
 * ItemLayout binds it to its row height, so primary rows get a zero height.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;
import com.google.android.libraries.navigation.internal.resources2.Dimens;

public final class PaddingGetter implements ValueSource<GuidanceStepDetails, Object> {
  public static final PaddingGetter INSTANCE = new PaddingGetter();

  private PaddingGetter() {
  }

  @Override
  public final Object get(GuidanceStepDetails details) {
    return Dimens.dp(!details.isPrimary() ? 17.0D : 0.0D);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
