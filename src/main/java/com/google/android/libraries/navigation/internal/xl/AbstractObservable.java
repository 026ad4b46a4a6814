package com.google.android.libraries.navigation.internal.xl;

import com.google.android.libraries.navigation.internal.abb.av;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

abstract class AbstractObservable<V> implements Observable<V> {
  /*
   * Per-thread queue of observer calls waiting to be dispatched.
   */
  private final ThreadLocal<Dispatcher<V>> dispatcher = new DispatcherHolder<>();

  private final ReadWriteLock lock = new ReentrantReadWriteLock();
  private final Map<Observer2<V>, ObserverCall<V>> observers = new LinkedHashMap<>();

  /** Registers an observer on this observable */
  @Override
  public void addObserver(Observer2<V> observer, Executor executor) {
    // Called before the observer is stored, so subclasses such as CombinedObservable can start
    // their sources first.
    onObserverAdded();
    ObserverCall<V> obs = null;
    lock.writeLock().lock();
    try {
      // addObserverLocked takes the same write lock; the lock is reentrant, so nesting is allowed.
      addObserverLocked(observer, executor);
      obs = observers.get(observer);
    } finally {
      lock.writeLock().unlock();
    }

    // A newly added observer is notified at once only if the value is already available; otherwise
    // it waits for the next dispatch.
    if (getFuture().isDone() && obs != null) {
      obs.dispatch(this);
    }
  }

  /**
   * Registers an observer on this observable through a weak reference.
   *
   * <p>
   * Once the inner observer has been collected, it is no longer notified and is removed
   * on the next dispatch.
   */
  @Override
  public void addObserverLegacy(Observer2<V> observer, Executor executor) {
    addObserver(WeakObserver.of(observer), executor);
  }

  /**
   * Registers an observer on this observable without immediate dispatching.
   */
  @Override
  public void addObserverSilently(Observer2<V> observer, Executor executor) {
    onObserverAdded();
    // No immediate dispatch, unlike addObserver, even if the future is already done.
    addObserverLocked(observer, executor);
  }

  /** Registers an observer on this observable */
  private final void addObserverLocked(Observer2<V> observer, Executor executor) {
    av.a(observer);
    av.a(executor);

    lock.writeLock().lock();
    try {
      // Duplicates are detected by key equality; each WeakObserver.of call creates a distinct
      // wrapper, so the same observer can be added weakly twice.
      if (observers.containsKey(observer)) {
        throw new IllegalArgumentException("Observer already added");
      }
      observers.put(observer, new ObserverCall<V>(observer, executor));
    } finally {
      lock.writeLock().unlock();
    }
  }

  /** Dispatches events to all the observers registered on this observable */
  protected final void dispatchEvents() {
    // Fails if called from inside an observer callback on this thread, preventing reentrant
    // dispatch.
    av.b(!dispatching.get());
    List<WeakObserver<V>> toRemove = null;
    lock.readLock().lock();
    try {
      for (Map.Entry<Observer2<V>, ObserverCall<V>> call : observers.entrySet()) {
        Observer2<V> key = call.getKey();
        if (key instanceof WeakObserver) {
          WeakObserver<V> ref = (WeakObserver<V>) key;
          // Weak observers whose referent has been collected are removed after the loop.
          if (ref.getObserver() == null) {
            if (toRemove == null) {
              toRemove = new ArrayList<>();
            }
            toRemove.add(ref);
            continue;
          }
        }
        // Calls are queued per thread and run after the lock is released, so observers may add or
        // remove observers without deadlock.
        dispatcher.get().enqueue(call.getValue());
      }
    } finally {
      lock.readLock().unlock();
    }

    if (toRemove != null) {
      // Nuke the weak observer references lazily.
      lock.writeLock().lock();
      try {
        // Needs the write lock, and a read lock cannot be upgraded, so removal is deferred until
        // after the read loop.
        observers.keySet().removeAll(toRemove);
      } finally {
        lock.writeLock().unlock();
      }
    }

    // Drains this thread's queue; each call hands off to its own executor.
    dispatcher.get().drain(this);
  }

  /**
   * Flag set while an observer callback runs on the current thread.
   *
   * <p>
   * Dispatching events from within an observer callback is not allowed.
   */
  private final ThreadLocal<Boolean> dispatching = new DispatchingFlag();

  final void setDispatching(boolean flag) {
    dispatching.set(flag);
  }

  /** Removes an observer that was previously added */
  @Override
  public void removeObserver(Observer2<V> observer) {
    av.a(observer);
    lock.writeLock().lock();
    try {
      ObserverCall<V> call = observers.get(observer);
      if (call == null) {
        throw new IllegalArgumentException(
            "removeObserver can only be called after addObserver is called");
      }
      // Marks the call so that an already queued dispatch skips the observer.
      call.removed = true;
      observers.remove(observer);
    } finally {
      lock.writeLock().unlock();
    }
  }

  /** Template method for subclasses to act on an observer being added */
  protected void onObserverAdded() {}
}
