/*
 * Ties a ListenerHolder to a RequestOperation and to the LocationApiClient that can unregister it.
 * As a RemoteCall, accept runs the operation with the connected LocationManagerClient. As a
 * ListenerRegistry, it lets the holder be read, swapped or unregistered. Each path reads the key
 * and the registered flag under this object's lock, then makes the outside call after releasing
 * it.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.apiinternal.ListenerHolder;
import com.google.android.libraries.navigation.internal.apiinternal.ListenerKey;
import com.google.android.libraries.navigation.internal.apiinternal.RemoteCall;
import com.google.android.libraries.navigation.internal.tasks.TaskCompletionSource;

final class ListenerRegistration<ListenerT> implements RemoteCall, ListenerRegistry<ListenerT> {
  private final LocationApiClient dispatcher;
  /**
   * Starts true and is set false by unregister. runOperation passes its value to the operation.
   */
  private boolean registered;
  private ListenerHolder<ListenerT> registration;
  private final RequestOperation<ListenerT> operation;

  @Override
  public final synchronized ListenerHolder<ListenerT> getRegistration() {
    return this.registration;
  }

  ListenerRegistration(LocationApiClient dispatcher, ListenerHolder registration, RequestOperation operation) {
    this.dispatcher = dispatcher;
    this.registered = true;
    this.registration = registration;
    this.operation = operation;
  }

  private final void runOperation(LocationManagerClient client, TaskCompletionSource<Boolean> callback) throws RemoteException {
    ListenerKey<ListenerT> key;
    boolean registered;
    synchronized (this) {
      key = this.registration.key;
      registered = this.registered;
      this.registration.clear();
    }
    // With no key there is nothing to act on, so the task completes with false and the operation
    // is not dispatched.
    if (key == null) {
      callback.setResult(Boolean.valueOf(false));
      return;
    }
    this.operation.dispatch(client, key, registered, callback);
  }

  @Override
  public final void accept(Object client, Object callback) throws RemoteException {
    runOperation((LocationManagerClient)client, (TaskCompletionSource)callback);
  }

  @Override
  public final void unregister() {
    ListenerKey<ListenerT> key;
    // Only the flag update and the key read are locked. The dispatcher is called outside the lock,
    // and only when a key exists.
    synchronized (this) {
      this.registered = false;
      key = this.registration.key;
    }
    if (key != null) {
      this.dispatcher.unregisterListener(key, 2441);
    }
  }

  @Override
  public final synchronized void setRegistration(ListenerHolder<ListenerT> registration) {
    ListenerHolder<ListenerT> current = this.registration;
    // Setting the same holder again changes nothing. A different holder clears the old one before
    // replacing it.
    if (current != registration) {
      current.clear();
      this.registration = registration;
    }
  }
}
