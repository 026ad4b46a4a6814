package com.google.android.libraries.navigation.internal.xl;

import com.google.android.libraries.navigation.internal.abb.ap;
import com.google.android.libraries.navigation.internal.abb.cg;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Thread-safe mutable value. Wraps an internal observable.
 * <p>
 * This class does NOT wrap another Observable to create an Observable.
 * It is designed for cases where the dispatched value come from an external source/mechanism.
 * <p>
 * There are two setters: setIfChanged notifies the observers only when the value changed,
 * setValue always notifies them.
 */
public final class SettableValue<V> implements cg<V> {

  /**
   * Read without the lock through a(), so observers see the latest value even during a set.
   */
  private final AtomicReference<V> __value__;
  /** Composited Observable, housing the observers. */
  public final ObservableImpl<V> observable;
  
  @Override
  public final V a() {
    return __value__.get();
  }

  private final V swapValue(V newValue) {
    V oldValue = __value__.getAndSet(newValue);
    // The first set on an unsettled value attaches this as source and completes the pending
    // future.
    if (!observable.isSettled()) {
      observable.setSource(this);
    }
    return oldValue;
  }

  public SettableValue() {
    this.__value__ = new AtomicReference<>(null);
    // Without an initial value the observable stays unsettled until the first set.
    this.observable = new ObservableImpl<>();
  }

  public SettableValue(V value) {
    this.__value__ = new AtomicReference<>(value);
    // With an initial value the observable is settled at once.
    this.observable = new ObservableImpl<>(this);
  }
  
  /**
   * Imperative setter for special cases.
   * <p>
   * No check for value equality, so observers are always notified.
   */
  public final synchronized void setValue(V newValue) {
    swapValue(newValue);
    observable.reload();
  }
  
  /**
   * The regular setter, notifying observers only when the value changed.
   */
  public final synchronized void setIfChanged(V newValue) {
    V oldValue = swapValue(newValue);
    // Compared with ap.a, not by reference, so setting an equal value notifies no one.
    if (!ap.a(oldValue, newValue)) {
      observable.reload();
    }
  }
}
