/*
 * Implements Sink with an empty final onComplete, so subclasses supply only onNext and cannot
 * override completion.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public abstract class BaseObserver<T> implements Sink<T> {

  @Override
  public final void onComplete(T events) {}
}
