/*
 * Gives 0dp for primary step details and -2 otherwise, typed as Object so one getter can return
 * either a Dimension or an int. CardLayout binds it to the card root's layout height.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;
import com.google.android.libraries.navigation.internal.resources2.Dimens;

public final class WidthGetter implements ValueSource<GuidanceStepDetails, Object> {
  public static final WidthGetter INSTANCE = new WidthGetter();

  private WidthGetter() {
  }

  @Override
  public final Object get(GuidanceStepDetails details) {
    return details.isPrimary() ? Dimens.dp(0.0D) : -2;
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
