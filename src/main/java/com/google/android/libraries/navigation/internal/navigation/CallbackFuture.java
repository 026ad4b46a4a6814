package com.google.android.libraries.navigation.internal.navigation;

import java.util.concurrent.Future;

/**
 * A Future whose result can also be delivered by pushing it to a registered callback.
 */
public interface CallbackFuture<T> extends Future<T> {
  /**
   * Register callback to receive result when complete.
   */
  void whenDone(Callback2<T> callback);  // Register callback to receive result when complete.
}
