/*
 * Turns one segment into a single polyline whose style depends on focus. A focused segment with
 * i() true gets the first style of a, any other focused segment the second, and an unfocused one
 * the third. The segment's e() and the chosen style go to b_4, and the result is returned as a
 * one-element list.
 */
package com.google.android.libraries.navigation.internal.dy;

import com.google.android.libraries.navigation.internal.abd.gm;
import com.google.android.libraries.navigation.internal.linestyle.au;
import com.google.android.libraries.navigation.internal.linestyle.bt;
import com.google.android.libraries.navigation.internal.overlay4.t;

import java.util.List;

/**
 * Builds polylines representing the given segment according to a set of styles.
 */
public final class bf implements bh {

  private final be a;

  private final com.google.android.libraries.navigation.internal.ro.f b_4;

  public bf(
      be styles, com.google.android.libraries.navigation.internal.ro.f polylineBuilder) {
    this.a = styles;
    this.b_4 = polylineBuilder;
  }

  @Override
  public final List<t> a(an segment, boolean isFocused) {
    com.google.android.libraries.navigation.internal.rm.bd style;
    if (isFocused) {
      style = segment.i() ? this.a.a() :
        this.a.b();
    } else {
      style = this.a.c();
    }
    // Both int arguments are 0, both ends use CAP_NONE, and joins are BEVEL.
    com.google.android.libraries.navigation.internal.rm.t polyline =
        this.b_4.a(
            segment.e(),
            style,
            0,
            0,
            bt.b.CAP_NONE,
            bt.b.CAP_NONE,
            au.BEVEL);
    return gm.a(new t[] {polyline});
  }
}
