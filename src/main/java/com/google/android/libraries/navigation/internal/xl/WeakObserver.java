package com.google.android.libraries.navigation.internal.xl;

import java.lang.ref.WeakReference;

/**
 * Weak version of an Observer.
 * <p>
 * Forwards to the actual observer as long as it has not been collected.
 */
public final class WeakObserver<T> implements Observer2<T> {

  /**
   * Weak reference to the actual observer.
   */
  private final WeakReference<Observer2<T>> ref;

  final Observer2<T> getObserver() {
    return ref.get();
  }
  
  /**
   * Wraps a generic Observer2 {@code obs}. So it can be used as a weak reference.
   *
   * @param obs the actual observer.
   */
  public static <T> WeakObserver<T> of(Observer2<T> obs) {
    // Only the WeakObserver wrapper holds the reference, so the caller must keep obs alive.
    return new WeakObserver<>(new WeakReference<Observer2<T>>(obs));
  }

  /**
   * Constructor from a weak reference to the actual observer.
   */
  private WeakObserver(WeakReference<Observer2<T>> ref) {
    this.ref = ref;
  }

  @Override
  public final void onChanged(Observable<T> o) {
    // Read once into a local so the observer cannot be collected between the check and the call.
    final Observer2<T> obs = ref.get();
    if (obs != null) {
      obs.onChanged(o);
    }
  }
}
