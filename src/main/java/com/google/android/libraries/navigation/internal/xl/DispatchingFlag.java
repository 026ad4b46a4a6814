package com.google.android.libraries.navigation.internal.xl;

/** Flag indicating whether the current thread is dispatching an event to observers */
final class DispatchingFlag extends ThreadLocal<Boolean> {

  @Override
  protected final Boolean initialValue() {
    // Threads start outside any callback, so dispatchEvents is allowed by default.
    return Boolean.FALSE;
  }
}
