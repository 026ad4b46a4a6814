/*
 * Pairs two values: a PinIconData from getPrimary and a PinOptions from getSecondary.
 */
package com.google.android.libraries.navigation.internal.components;

import com.google.android.libraries.navigation.internal.mappin.PinIconData;
import com.google.android.libraries.navigation.internal.mappin.PinOptions;

public interface ViewPair {

  PinIconData getPrimary();
  PinOptions getSecondary();
}
