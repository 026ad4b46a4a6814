package com.google.android.libraries.navigation.internal.xk;

import com.google.android.libraries.navigation.internal.abb.bl;
import com.google.android.libraries.navigation.internal.abd.ed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Thread-safe registry for delayed notification, given an executor.
 *
 * This registry shifts the execution to the registered executor for each listeners,
 * and support many delayed notification registration.
 *
 * @param <T> The type of dispatched value.
 * 
 * @see bl
 */
public final class NotificationRegistry<T> {

  /*
   * Access to the pending notifications is guarded by this registry.
   */
  private final HashMap<T, Notification2<T>> pending = new HashMap<>();
 
  public void register(T value, Executor executor, boolean direct) {
    Notification2<T> oldValue = null;
    // The direct argument is passed on; a notification created as non-direct
    // honours cancellation.
    final Notification2<T> newValue = new Notification2<>(value, executor, direct);
    synchronized (this) {
      // put runs before the duplicate check, so the new notification replaces the old one even
      // though the call throws.
      oldValue = pending.put(value, newValue);
      if (oldValue != null) {
        throw new IllegalArgumentException("Listener is already registered.");
      }
    }
  }
  
  public void dispatchAll(bl<T> dispatcher) {
    ed<T, Notification2<T>> pendingEvents = null;
    synchronized (this) {
      // Snapshot under the lock; dispatch happens outside it so executors may run while
      // registrations change.
      pendingEvents = ed.a(pending);
    }
    Iterator<Map.Entry<T, Notification2<T>>> iterator = pendingEvents.entrySet().iterator();
    while (iterator.hasNext()) {
      iterator.next().getValue().dispatch(dispatcher);
    }
  }
  
  public void unregister(T value) {
    Notification2<T> removed = null;
    synchronized (this) {
      removed = pending.remove(value);
    }
    // Cancel happens outside the registry lock; a delivery already queued still checks the flag
    // before running.
    if (removed != null) {
      removed.cancel();
    }
  }
}
