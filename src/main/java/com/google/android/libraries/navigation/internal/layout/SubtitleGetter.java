/*
 * Returns a step detail's primary text as a bindable CharSequence; ItemLayout uses it as the row's
 * content description rather than visible text, and isConstant returns false.
 */
package com.google.android.libraries.navigation.internal.layout;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;

public final class SubtitleGetter implements ValueSource<GuidanceStepDetails, CharSequence> {
  public static final SubtitleGetter INSTANCE = new SubtitleGetter();

  private SubtitleGetter() {
  }

  @Override
  public final CharSequence get(GuidanceStepDetails details) {
    return details.getPrimaryText();
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
