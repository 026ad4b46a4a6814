/*
 * Presents a LazyFeature's records as a read-only list of their styleIndex values, sized by the
 * recordRefs count. RandomAccess makes Collections.binarySearch index straight into it, and any
 * record that fails to parse reads as -1.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.lazyparse.LazyFeature;
import java.util.AbstractList;
import java.util.RandomAccess;

final class StyleIndexIntList extends AbstractList<Integer> implements RandomAccess {
  private final LazyFeature table;

  @Override
  public final int size() {
    return table.recordRefs.size;
  }

  @Override
  public final Integer get(int i) {
    return styleIdAt(i);
  }

  private final Integer styleIdAt(int i) {
    try {
      return table.getRecord(i).styleIndex;
    } catch (bg e) {
      return -1;
    }
  }

  StyleIndexIntList(LazyFeature table) {
    this.table = table;
  }
}
