package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.navigation.internal.cache2.e;
import com.google.android.libraries.navigation.internal.cache2.n;

final class bp extends n {

  /**
   * The count argument is ignored. A hit always raises the entry's count by one, and a miss
   * returns null.
   */
  public final synchronized ai a(long key, int count) {
    ai value = (ai) super.a(key);
    if (value != null) {
      value.b(1);
    }
    return value;
  }

  @Deprecated
  @Override
  public final Object a(long key) {
    // Plain lookups are blocked so that every hit goes through the counting overload.
    throw new UnsupportedOperationException();
  }

  // The size argument is ignored; the cache is always created with 96.
  bp(int size, e cacheManager) {
    super(96, n.a_2.GL_LABEL, cacheManager);
  }

  /** Caches the entry if no entry with its key is present. */
  public final void a(ai entry) {
    // An entry whose key is already present is left uncached and gets no count of 4.
    if (super.a((long) entry.d()) == null) {
      entry.b(4);
      super.a(entry.d(), entry);
    }
  }

  @Override
  protected final void b(long key, Object value) {
    ai evicted = (ai) value;
    // Removes the 4 added when the entry was cached.
    evicted.c(4);
  }

  public final void b(int maxKilobytes) {
    super.b(maxKilobytes);
  }
}
