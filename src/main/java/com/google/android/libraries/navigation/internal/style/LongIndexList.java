/*
 * Presents an aft.c source as a fixed-size, read-only List of Long values. size() reads the count
 * held in the source's a field, and get() hands each index to source.a(int).
 */
package com.google.android.libraries.navigation.internal.style;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Read-only {@code List<Long>} view over the values of a compact table.
 */
final class LongIndexList extends AbstractList<Long> implements RandomAccess {

  private final com.google.android.libraries.navigation.internal.aft.c source;

  @Override
  public int size() {
    return source.a.b;
  }

  private Long boxedAt(int index) {
    return source.a(index);
  }

  @Override
  public Long get(int index) {
    return boxedAt(index);
  }

  LongIndexList(com.google.android.libraries.navigation.internal.aft.c source) {
    this.source = source;
  }
}
