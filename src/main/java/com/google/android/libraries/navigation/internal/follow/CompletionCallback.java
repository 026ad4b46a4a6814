package com.google.android.libraries.navigation.internal.follow;

/** Used to notify when a call to the event API is complete. */
public interface CompletionCallback {
  /**
   * May be invoked from a network or scheduler thread, not only from the thread that started the
   * call.
   */
  void onComplete();
}
