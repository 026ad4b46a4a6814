/*
 * Presents a LazyRequest's spans as a read-only list of long keys, sized by the span count. It
 * implements RandomAccess, so Collections.binarySearch can locate a key by index lookups without
 * first copying the spans.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.lazyparse.LazyRequest;
import java.util.AbstractList;
import java.util.RandomAccess;

final class ZoomKeyList extends AbstractList<Long> implements RandomAccess {
  private final LazyRequest table;

  @Override
  public final int size() {
    return table.spans.size;
  }

  @Override
  public final Long get(int i) {
    return keyAt(i);
  }

  private final Long keyAt(int i) {
    return table.getSpan(i);
  }

  ZoomKeyList(LazyRequest table) {
    this.table = table;
  }
}
