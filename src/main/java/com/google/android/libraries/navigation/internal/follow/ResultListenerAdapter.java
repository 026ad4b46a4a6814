/*
 * Bridges the internal Callback2 interface to a public OnResultListener. Each accepted value, null
 * included, goes straight to onResult on the calling thread.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.ListenableResultFuture;
import com.google.android.libraries.navigation.internal.navigation.Callback2;

final class ResultListenerAdapter<T> implements Callback2<T> {
  private final ListenableResultFuture.OnResultListener<T> listener;

  ResultListenerAdapter(ListenableResultFuture.OnResultListener<T> listener) {
    this.listener = listener;
  }

  @Override
  public final void accept(T t) {
    listener.onResult(t);
  }
}
