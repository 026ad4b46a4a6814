package com.google.android.libraries.navigation.internal.xl;

import com.google.android.libraries.navigation.internal.abb.cg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Map from keys to Observables, created lazily on first request.
 */
public final class ObservableRegistry<K> {

  private final Map<K, ObservableImpl<?>> observables = new ConcurrentHashMap<>();
  
  /**
   * Get the Observable for the key, or add one backed by the given supplier.
   */
  public synchronized <V> Observable<V> getOrCreate(K key, cg<V> supplier) {
    // Checking and inserting under the registry lock keeps two callers from creating different
    // observables for the same key.
    ObservableImpl<V> item = find(key);
    if (item == null) {
      // A later call with a different supplier for an existing key gets the first observable; its
      // supplier is ignored.
      item = new ObservableImpl<V>(supplier);
      observables.put(key, item);
    }
    return item;
  }

  /* Unsynchronized getter. */
  private final <V> ObservableImpl<V> find(K key) {
    // Unchecked cast; callers must use one value type per key.
    return (ObservableImpl<V>) observables.get(key);
  }
  
  /**
   * Reload the content of the observable if found.
   */
  public synchronized void invalidate(K key) {
    Observable<?> observable = find(key);
    if (observable != null) {
      ((ObservableImpl<?>)observable).reload();
    }
  }
}
