/*
 * Static factories for spacing values: a padding set and two bounds objects built from four
 * numbers each.
 */
package com.google.android.libraries.navigation.internal.styles;

import com.google.android.libraries.navigation.internal.binding.b;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.qv.j;
import com.google.android.libraries.navigation.internal.qv.m;
import com.google.android.libraries.navigation.internal.resources2.ah;

/** Spacing specifications for predefined style set. */
public final class SpacingSpecs {

  /** Start and end paddings of 20 each. */
  public static <T extends cq> j<T> buildPaddings() {
    // Each entry comes from ca.a with a binding key and a value of 20.0. j.a bundles the entries
    // so the caller gets both as one object.
    return j.a(new m[] {
        ca.a(b.PADDING_START, com.google.android.libraries.navigation.internal.ra.a_2.a(20.0)),
        ca.a(b.PADDING_END, com.google.android.libraries.navigation.internal.ra.a_2.a(20.0))});
  }

  public static ah getLargeBounds() {
    // Each argument here is 48 larger than its match in getSmallBounds: 64 against 16, twice, then
    // 128 against 80 and 72 against 24.
    return com.google.android.libraries.navigation.internal.bi.a_2.a(64.0, 64.0, 128.0, 72.0);
  }

  public static ah getSmallBounds() {
    return com.google.android.libraries.navigation.internal.bi.a_2.a(16.0, 16.0, 80.0, 24.0);
  }
}
