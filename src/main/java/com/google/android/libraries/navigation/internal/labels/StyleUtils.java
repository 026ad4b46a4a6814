/*
 * Static helpers for label styles: gathering an Overlay's weights and deciding whether two styles
 * can merge.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.ajj.cy;
import com.google.android.libraries.navigation.internal.ajj.da;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;

public final class StyleUtils {
  public static da collectPoints(Overlay style) {
    da points = new cy();
    // Each weight is added in index order.
    for (int i = 0; i < style.weights.size(); i++) {
      points.d(style.weights.b(i));
    }
    return points;
  }

  /**
   * Both need a key and size; they must share a key or a nonzero id, and their sizes must differ,
   * so equal keys with equal sizes give false.
   */
  public static boolean canMerge(LabelStyle item, LabelStyle existing) {
    return isResolved(item) && isResolved(existing) &&
            (item.getKey().equals(existing.getKey()) ||
                    item.getId() != 0L && item.getId() == existing.getId()) &&
            !item.getSize().equals(existing.getSize());
  }

  private static boolean isResolved(LabelStyle element) {
    return element.getSize().c() && element.getKey().c();
  }
}
