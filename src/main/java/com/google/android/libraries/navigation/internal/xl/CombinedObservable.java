/*
 * Observable whose value comes from its supplier and whose observers are notified again whenever
 * any of its source observables notifies. Each source sits in an ObservableSlot. The first
 * observer added subscribes a ForwardingObserver to every slot on the shared executor. A source
 * change then calls onSourceChanged, which reloads this observable.
 */
package com.google.android.libraries.navigation.internal.xl;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;

import java.util.concurrent.Executor;

/**
 *  Observable that reloads whenever one of its source observables changes.
 */
final public class CombinedObservable<V> extends ObservableImpl<V> {

  private final dz<ObservableSlot<?>> sources;
  private final Executor executor;
  private boolean started = false;

  private static dz<ObservableSlot<?>> buildSources(Observable<?>[] sources) {
    du builder = dz.a(sources.length);
    for (Observable<?> source : sources) {
      builder.b(new ObservableSlot<>(source));
    }
    return (dz) builder.a();
  }
  
  public CombinedObservable(cg<V> supplier, Executor executor, Observable<?> ... sources) {
    super(supplier);
    this.sources = buildSources(sources);
    this.executor = executor;
  }
  
  /**
   * From the forwarder observer. Reloads the observable once it is settled.
   */
  final void onSourceChanged() {
    // Reload dispatches to this observable's own observers through dispatchEvents.
    if (isSettled()) {
      reload();
    }
  }

  @Override
  protected final void onObserverAdded() {
    // The started flag is checked and set under the lock, so concurrent addObserver calls
    // subscribe the sources only once. The subscribing itself runs outside the lock.
    synchronized (this) {
      if (started) {
        return;
      }
      started = true;
    }
    
    int size = sources.size();
    for (int i = 0; i < size; i++) {
      ObservableSlot<?> slot = sources.get(i);
      slot.start(new ForwardingObserver(this), executor);
    }
  }
}
