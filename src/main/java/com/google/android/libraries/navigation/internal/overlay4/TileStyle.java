/*
 * Declares an EMPTY constant built by passing la.a to all seven constructor parameters: pending,
 * stripes, removals, fads, jammed, stale and blocked.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.la;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;

public final class TileStyle {
  /**
   * The raw (ev) casts let the one la.a value fill each ev<Overlay> parameter through an unchecked
   * conversion.
   */
  public static final TileStyle EMPTY = new TileStyle((ev) la.a, (ev) la.a,
          (ev) la.a, (ev) la.a, (ev) la.a, (ev) la.a, (ev) la.a);

  public TileStyle(ev<Overlay> pending, ev<Overlay> stripes,
                   ev<Overlay> removals, ev<Overlay> fads, ev<Overlay> jammed, ev<Overlay> stale, ev<Overlay> blocked) {

  }
}
