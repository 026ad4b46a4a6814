/*
 * Formats a guidance step as a one-letter capital label for the binding item factory; create
 * ignores the context and passes the step to toLetter.
 */
package com.google.android.libraries.navigation.internal.layout;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStep;

final class AlphabetLabelFormatter implements ItemFactory<GuidanceStep, String> {
  AlphabetLabelFormatter() {
  }

  @Override
  public final String create(GuidanceStep step, Context context) {
    return toLetter(step);
  }

  // Turns the step index into a capital letter, capped at 'Z'.
  private static String toLetter(GuidanceStep step) {
    // Index 2 gives 65 + 2, which is 'C'; index 30 is clamped to 25, giving 'Z'.
    return Character.toString((char)(65 + Math.min(step.getIndex(), 25)));
  }
}
