package com.google.android.libraries.navigation.internal.bh;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.AttributeBinder;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.qv.AttributeSet2;

/** Contains information for view night styles. */
public final class NightStyles {

  /** Returns the attribute that applies the day or night style to a bound view. */
  public static <T extends ViewModel2> AttributeSet2<T> nightAwareStyle() {
    return PropertyConditions.create(
        NightStyleMode.NIGHT_AWARE, new NightStyleFactory(), nightStyleListener);
  }

  /** Applies the night-aware style to bound views. */
  private static final AttributeBinder nightStyleListener =
      new NightStyleApplier(new NightStyles());

  /**
   * Views that do not implement NightAwareView are left untouched; the result is true either way,
   * so callers always see the attribute as handled.
   */
  static boolean applyNightStyle(View view) {
    if (view instanceof NightAwareView) {
      if (DayNightSelector.isNightMode(view.getContext())) {
        ((NightAwareView) view).setNightStyle();
      } else {
        ((NightAwareView) view).setDayStyle();
      }
    }
    return true;
  }
}
