/*
 * Pairs start and end values of ev<Overlay>. create passes both of its arguments to RangeImpl, and
 * Submitter accepts the resulting Range.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;

public abstract class Range {
  public abstract ev<Overlay> getStart();
  public abstract ev<Overlay> getEnd();

  public static Range create(ev<Overlay> currentStrips, ev<Overlay> fads) {
    return new RangeImpl(currentStrips, fads);
  }
}
