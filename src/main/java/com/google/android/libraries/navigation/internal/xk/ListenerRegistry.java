package com.google.android.libraries.navigation.internal.xk;

import com.google.android.libraries.navigation.internal.abb.bl;
import com.google.android.libraries.navigation.internal.abd.ed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A thread-safe registry of listeners, for potential dispatch later. This registry mantains a reference
 * to the listeners, so they must be unregistered to ensure the listeners and their referenced resources
 * are eligible for garbage collection.
 * 
 * The usual use case is:
 *
 * ListenerRegistry[Foo] registry = new ListenerRegistry();
 * 
 * void registerListener(Foo f, UserExecutor executor) {
 *   registry.register(f, executor);
 * }
 * 
 * ...
 * void unregisterListener(Foo f, UserExecutor executor) {
 *   registry.unregister(f);
 * }
 * ...
 * void doSomething() {
 *   registry.dispatch(foo -> {foo.doSomething(); });
 * }
 * 
 *
 * This registry shifts the execution to the registered executor for each listeners.
 *
 * @param <T> The type of listener.
 * 
 * @see bl
 */
public final class ListenerRegistry<T> {
  /**
   * Keyed by listener equality, so two equal listeners count as one registration.
   */
  private final HashMap<T, Executor> executors = new HashMap<T, Executor>();

  /**
   * Returns the numbers of listeners. This is typically used to see if the map is empty
   * to free resources
   */
  public synchronized int size() { return executors.size(); }

  /**
   * Registers a listener to process the dispatched encodings. Only one executor can be
   * associated to a listener. 
   * 
   * @throws IllegalArgumentException if the listener is already registered with a different executor.
   */
  public synchronized void register(T listener, Executor executor) {    
    // put runs before the check, so on a conflicting executor the new executor is already stored
    // when the exception is thrown.
    Executor existing = executors.put(listener, executor);
    // Re-registering with the same executor instance is a no-op; the comparison is by identity,
    // not equals.
    if (existing != null && existing != executor) {
      throw new IllegalArgumentException("Listener already registered with different executor.");
    }
  }
  
  /**
   * Clear all listeners.
   */
  public synchronized void clear() {
    executors.clear();    
  }

  /**
   * Dispatch the specified dispatcher to each listeners.
   *
   * Note that the locks are free when dispatching the dispatcher, given that registrations or
   * unregistration can occur during the dispatching (which can be long).
   * 
   * @param dispatcher The action to be executed for each of the listeners in the registry.
   */
  public void dispatch(bl<T> dispatcher) {
    // Snapshot the listeners so that the lock is not held while dispatching.
    ed<T, Executor> eventListeners = null;
    synchronized (this) {
      // ed.a copies the map under the lock; listeners unregistered after this point may still
      // receive this dispatch.
      eventListeners = ed.a(executors);
    }
    Iterator<Map.Entry<T, Executor>> iterator = eventListeners.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry<T, Executor> entry = iterator.next();
      final T key = entry.getKey();
      // Each listener is invoked on its own executor, so ordering across listeners is not
      // guaranteed.
      entry.getValue().execute(() -> dispatcher.a(key));
    }
  }
  
  /**
   * Unregister the specified listener.
   */
  public synchronized void unregister(T listener) {
    executors.remove(listener);
  }
}
