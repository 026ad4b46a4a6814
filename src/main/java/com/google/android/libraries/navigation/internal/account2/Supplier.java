package com.google.android.libraries.navigation.internal.account2;

/** Supplies a value of type {@code T}. */
public interface Supplier<T> {
  /**
   * May be called many times; the interface sets no rule on repeated or null results.
   */
  T get();
}
