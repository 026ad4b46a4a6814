/*
 * Orders marker options by ascending z-index, so the smallest sorts first; getViewport uses this
 * to pick the marker whose position it returns.
 */
package com.google.android.libraries.navigation.internal.markers;

import com.google.android.libraries.navigation.internal.mappin.MarkerOptions2;

import java.util.Comparator;

/**
 * Compares by Z-index.
 */
final class ZIndexComparator implements Comparator<MarkerOptions2> {

  private static int compareZIndex(MarkerOptions2 a, MarkerOptions2 b) {
		// Explicit comparisons avoid the int overflow that subtracting z-indexes such as
		// Integer.MIN_VALUE could cause.
		return a.getZIndex() < b.getZIndex() ? -1 : a.getZIndex() > b.getZIndex() ? 1 : 0;
  }

  @Override
  public final int compare(MarkerOptions2 a, MarkerOptions2 b) {
		return compareZIndex(a, b);
	}
}
