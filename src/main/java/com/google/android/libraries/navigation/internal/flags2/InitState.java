package com.google.android.libraries.navigation.internal.flags2;

/**
 * Shared class that stores initialization state of the flag system.
 */
final class InitState {
  private static boolean unused;

  static void markReady() {
    ready = true;
  }

  /**
   * Only the first request is recorded, keeping the stack trace of the earliest caller.
   */
  static void recordInitRequest() {
    if (initRequest == null) {
      initRequest = new InitException();
    }
  }

  /**
   * Only the first failure is kept, for the same reason.
   */
  static void recordFailure() {
    if (failure == null) {
      failure = new InitException();
    }
  }

  /**
   * Always returns false, so callers never take the disabled paths.
   */
  static boolean isDisabled() {
    synchronized (LOCK) {
      return false;
    }
  }

  private static final Object LOCK = new Object();

  private static volatile boolean ready;

  // These exist to supply Throwables with a stack trace.
  private static volatile InitException initRequest;

  private static volatile InitException failure;

  private static volatile boolean checked;
}
