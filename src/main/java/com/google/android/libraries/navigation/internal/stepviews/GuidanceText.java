/*
 * Mutable text view model holding a Spanned text and a Spanned hint, each with a getter and
 * setter, plus a ChargingAdvice style setter.
 */
package com.google.android.libraries.navigation.internal.stepviews;

import android.text.Spanned;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.guidance2.ChargingAdvice;

public interface GuidanceText extends ViewModel2 {

  Spanned getText();

  void setText(Spanned text);

  void setStyle(ChargingAdvice style);

  Spanned getHint();

  void setHint(Spanned hint);
}
