/*
 * onNext and onComplete each take a value of type T. BaseObserver makes onComplete a final no-op.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface Sink<T> {       void onNext(T result);
  void onComplete(T t);
}
