package com.google.android.libraries.navigation.internal.adv;

import java.util.ArrayList;

/**
 * Thread local suppliers of empty array lists.
 */
final class EmptyArrayListThreadLocal extends ThreadLocal {

  /**
   * Returns the current thread's "initial value".
   */
  public final Object initialValue() {
    // Each thread gets its own list; nothing clears it between uses.
    return new ArrayList();
  }
}
