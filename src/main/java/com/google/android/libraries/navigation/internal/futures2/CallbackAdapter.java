/*
 * Adapts a Callback2 to the ResultCallback shape: a successful result goes straight to the wrapped
 * callback's accept, while a failure is rethrown as an IllegalStateException carrying only the
 * original message text.
 */
package com.google.android.libraries.navigation.internal.futures2;

import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;

final class CallbackAdapter implements ResultCallback {
  private final com.google.android.libraries.navigation.internal.navigation.Callback2 callback;

  CallbackAdapter(com.google.android.libraries.navigation.internal.navigation.Callback2 callback) {
    this.callback = callback;
  }

  @Override
  public final void onFailure(Throwable e) {
    throw new IllegalStateException(e.getMessage());
  }

  @Override
  public final void onSuccess(Object result) {
    this.callback.accept(result);
  }
}
