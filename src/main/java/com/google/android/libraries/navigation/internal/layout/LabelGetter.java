/*
 * Exposes a guidance step's label as a bindable value by delegating to ButtonLayout.getLabel;
 * isConstant returns false, marking the value as per model.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStep;

public final class LabelGetter implements ValueSource<GuidanceStep, Object> {
  public static final LabelGetter INSTANCE = new LabelGetter();

  private LabelGetter() {
  }

  @Override
  public final Object get(GuidanceStep step) {
    return ButtonLayout.getLabel(step);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
