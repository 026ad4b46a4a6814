/*
 * Holds integer ids in a size-limited cu registered with a CacheManager as trimmable; touch and
 * containsKey pass ids on, and trim shrinks the store when asked.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.ajj.cu;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cache2.Trimmable;
import com.google.android.libraries.navigation.internal.factories2.Tag;
import com.google.android.libraries.navigation.internal.logging.Logger2;

class LabelCache implements Trimmable {
  private final int maxSize;
  private final CacheManager listener;
  private final cu entries;

  @Override
  public synchronized int trim(float fraction) {
    int count;
    if (fraction < 0.0F || fraction > 1.0F) {
      Logger2.error("fraction %f outside of bounds [0, 1]", new Object[] {Float.valueOf(fraction)});
      fraction = 0.5F;
    }

    count = (int)((entries.size() * (1.0F - fraction)));

    if (fraction == 0.0F) {
      entries.clear();
    } else {
      for (int i = 0; i < count && !entries.isEmpty(); i++) {
        entries.f();
      }
    }

    entries.g();

    return count;
  }

  @Override
  public final synchronized String describe() {
    return "size: " + entries.size();
  }

  LabelCache(int maxSize, CacheManager listener) {

    this(3000, listener, new cu(3000));
  }
  private LabelCache(int maxSize, CacheManager listener, cu entries) {

    this.maxSize = maxSize;
    this.listener = listener;
    this.entries = entries;
    // Registration happens during construction and is skipped when the listener is null.
    notifyListener(Tag.ofString("Label Styled-off Cache"));
  }

  public final synchronized void clear() {
    trim(0.0F);
  }

  /**
   * entries.f() runs once when the size exceeds maxSize after the call.
   */
  public final synchronized void touch(int id) {
    entries.g(id);
    if (entries.size() > maxSize) {
      entries.f();
    }
  }

  private final void notifyListener(Tag tag) {
    CacheManager listener = this.listener;
    if (listener != null)
      listener.addCache(this, tag);
  }

  /**
   * entries.g(id) runs only on a hit.
   */
  public final synchronized boolean containsKey(int id) {
    boolean contains = entries.a(id);
    if (contains) {
      entries.g(id);
    }
    return contains;
  }
}
