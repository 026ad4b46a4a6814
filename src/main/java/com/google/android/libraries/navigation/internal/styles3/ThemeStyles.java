/*
 * Creates MetricsRecorders for five ThemeKeys when the class is initialized, in the order BASE,
 * PRIMARY, TERTIARY, ACCENT, SECONDARY, and exposes only the PRIMARY recorder as THEME.
 */
package com.google.android.libraries.navigation.internal.styles3;

import com.google.android.libraries.navigation.internal.binding.ThemeKeys;
import com.google.android.libraries.navigation.internal.values.MetricsRecorder;
import com.google.android.libraries.navigation.internal.values.MetricsRecorders;

public final class ThemeStyles {
  public static final MetricsRecorder THEME;

  static {
    MetricsRecorders.create(ThemeKeys.BASE);
    THEME = MetricsRecorders.create(ThemeKeys.PRIMARY);
    MetricsRecorders.create(ThemeKeys.TERTIARY);
    MetricsRecorders.create(ThemeKeys.ACCENT);
    MetricsRecorders.create(ThemeKeys.SECONDARY);
  }
}
