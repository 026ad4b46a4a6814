/*
 * Two-part visitor: test answers yes or no for one item, and accept takes an item together with a
 * value of type R.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface PairVisitor<T, R> {
  void accept(T item, R point);

  boolean test(T item);
}
