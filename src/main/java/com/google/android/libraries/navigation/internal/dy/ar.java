/*
 * Wraps the segment list built by aq for iteration; its static a() creates that builder for a
 * route and config.
 */
package com.google.android.libraries.navigation.internal.dy;

import java.util.Iterator;
import java.util.List;

public final class ar implements Iterable<an> {
  private final List<an> a;

  public static aq a(com.google.android.libraries.navigation.internal.df.ap route, com.google.android.libraries.navigation.internal.ka.h config) {
    return new aq(route, config);
  }

  @Override
  public final Iterator<an> iterator() {
    return this.a.iterator();
  }

  ar(List<an> segments) {
    this.a = segments;
  }
}
