package com.google.android.libraries.navigation.internal.functional;

/**
 * Represents a function that accepts 2 arguments and produces a result.
 */
public interface PairFunction<U, V, R> {
  /**
   * Produces a result from both arguments; implementations decide how a null argument is handled.
   */
  R apply(U u, V v);
}
