package com.google.android.libraries.navigation.internal.xl;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bu;

/**
 * An Observable whose data supplier (future, supplier) can be set after its creation.
 * All reading calls here are synchronized.
 *
 * @param <V> the type of supplied value.
 */
public class ObservableImpl<V> extends AbstractObservable<V> implements Observable<V> {
  private cg<V> source;
  private bu<V> future;

  @Override
  public synchronized bb<V> getFuture() {
    if (future == null) {
      // With no pending future, each call wraps the current supplier value in a new future.
      return ap.a(source.a());
    } else {
      return ap.a(future);
    }
  }

  @Override
  public synchronized V getValue() {
    // Null before any source is set.
    return (source == null) ? null : source.a();
  }

  ObservableImpl() {
    this.source = null;
    // Pending future completed by the first setSource.
    this.future = new bu<>();
  }

  ObservableImpl(cg<V> supplier) {
    this.source = supplier;
    this.future = null;
  }

  /**
   * Notifies the observers of an updated value, changing nothing in the content.
   */
  public final void reload() {
    synchronized(this) {
      // Reloading before a source is set is rejected.
      av.b(source != null);
    }
    // Runs outside this object's lock, since observers may read the value from their executors.
    dispatchEvents();
  }

  /**
   * Sets the supplier (but does not dispatch the reload).
   * Used in delayed initialization cases where the data supplier is null at the
   * construction.
   *
   * @param source the supplier of a value.
   */
  final synchronized void setSource(cg<V> source) {
    this.source = source;
    if (this.future != null) {
      // Completes the pending future once; from then on getFuture reads the source directly.
      this.future.a(source.a());
      this.future = null;
    }
  }

  @Override
  public synchronized boolean isSettled() {
    // True once a source exists.
    return (this.future == null) || this.future.isDone();
  }
}
