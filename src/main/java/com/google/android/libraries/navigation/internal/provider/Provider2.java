package com.google.android.libraries.navigation.internal.provider;

/**
 * A type safe provider of a type.
 */
public interface Provider2<T> {
  /**
   * Provides an instance of {@code T}.
   */
  T get();
}
