/*
 * Hands cached values to callbacks and parks callbacks for missing keys until putAndNotify
 * supplies the value. Each parked callback for that key is then called once and the list is
 * dropped. Callbacks run on the calling thread, and those from putAndNotify run while the pending
 * lock is held.
 */
package com.google.android.libraries.navigation.internal.indoor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class PendingCallbacks<K, V> {
  private final Map<K, Collection<ResultCallback<K, V>>> pending = new HashMap<K, Collection<ResultCallback<K, V>>>();
  public final IndoorCache<K, V> cache;

  public PendingCallbacks(IndoorCache<K, V> indoorCache){
    this.cache = indoorCache;
  }

  public final void getAsync(K key, ResultCallback<K, V> callback){
    V value = cache.getIfPresent(key);
    if (value != null) {
      callback.accept(key, value);
      return;
    }
    // putAndNotify stores the value before taking this lock, so the cache is checked again under
    // it before the callback is parked.
    synchronized(this.pending) {
      value = cache.getIfPresent(key);
      if (value != null) {
        callback.accept(key, value);
        return;
      }
      Collection<ResultCallback<K, V>> callbacks = this.pending.get(key);
      if (callbacks == null) {
        callbacks = new ArrayList<ResultCallback<K, V>>();
        this.pending.put(key, callbacks);
      }
      callbacks.add(callback);
      return;
    }
  }

  public final void putAndNotify(K key, V value){
    cache.put(key, value);
    synchronized(this.pending) {
      if (this.pending.containsKey(key)) {
        for (ResultCallback<K, V> callback: this.pending.get(key)) {
          callback.accept(key, value);
        }
        this.pending.remove(key);
      }
      return;
    }
  }
}
