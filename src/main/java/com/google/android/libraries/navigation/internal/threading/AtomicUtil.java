package com.google.android.libraries.navigation.internal.threading;

import java.util.concurrent.atomic.AtomicReference;

/** Utilities for atomic operations. */
public final class AtomicUtil {

  /**
   * Calls {@link AtomicReference#compareAndSet} until it succeeds or the reference is observed to
   * hold a value other than {@code expectedValue}.
   *
   * @param ref the {@link AtomicReference} to compareAndSet
   * @param expectedValue the expected value of {@code ref}, as in {@code compareAndSet}
   * @param updatedValue the desired value of {@code ref}, as in {@code compareAndSet}
   * @param <T> the type of object the {@code ref} references
   * @return {@code true} if the {@code ref} was updated to {@code updatedValue}, or {@code false} if
   *     it was observed to be a value other than {@code expectedValue}.
   */
  public static<T> boolean compareAndSetLoop(
      AtomicReference<T> ref, T expectedValue, T updatedValue) {
    do {
      // Compares by reference, so expectedValue must be the exact object held, not merely an equal
      // one.
      if (ref.compareAndSet(expectedValue, updatedValue)) {
        return true;
      }
    } while (ref.get() == expectedValue);
    return false;
  }
}
