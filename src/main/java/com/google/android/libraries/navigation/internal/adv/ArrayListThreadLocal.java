package com.google.android.libraries.navigation.internal.adv;

import java.util.ArrayList;

/**
 * Thread local suppliers of empty array lists with a preset capacity.
 */
final class ArrayListThreadLocal extends ThreadLocal {

  private final int size;

  /**
   * Returns the current thread's "initial value" for thread-local variables
   */
  public final Object initialValue() {
    // Called once per thread on first get; the list is not cleared between uses, so callers must
    // empty it themselves.
    return createList();
  }

  /** Creates a new list with the configured capacity. */
  private final ArrayList createList() {
    // The size sets only the initial capacity; the list starts empty.
    return new ArrayList(size);
  }

  /**
   * Constructor for ArrayListThreadLocal.
   */
  ArrayListThreadLocal(int size) {
    this.size = size;
  }
}
