/*
 * Turns a stream of zigzag-encoded int deltas into absolute points, each point consuming two ints,
 * latitude first and then longitude. The running totals persist across calls, so points are only
 * correct when read in stream order from the first one.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.navigation.internal.ajj.cq;
import com.google.android.libraries.navigation.internal.routeconfig.IntLatLng;

import java.util.Iterator;

/**
 * Iterates over points delta encoded as a sequence of zigzag-encoded ints.
 */
public final class DeltaPointIterator implements Iterator {
  private int latitude = 0;
  private int longitude = 0;
  private final cq deltas;

  public IntLatLng nextPoint() {
    IntLatLng out = new IntLatLng(0, 0, Integer.MAX_VALUE);
    advance(out);
    return out;
  }

  @Override
  public Object next() {
    return nextPoint();
  }

  @Override
  public boolean hasNext() {
    return deltas.hasNext();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  public DeltaPointIterator(cq deltas) {
    this.deltas = deltas;
  }

  public void advance(IntLatLng out) {
    latitude += zigZagDecode(deltas.a());
    // Longitude is wrapped while latitude is not: 17999000 plus a delta of 2000 gives 18001000,
    // which exceeds 18000000 and becomes -17999000.
    longitude = addWrapped(longitude, zigZagDecode(deltas.a()));
    out.lat = latitude;
    out.lng = longitude;
  }

  private static int zigZagDecode(int n) {
    // Maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2; for example 3 gives 1 ^ -1 = -2.
    return (n >>> 1) ^ -(n & 1);
  }

  /** Adds the two values, wrapping the result into the longitude range. */
  private static int addWrapped(int a, int b) {
    long n = (long) a + b;
    if (n <= -18000000L) {
      n += 36000000L;
    } else if (n > 18000000L) {
      n -= 36000000L;
    }
    return (int) n;
  }
}
