/*
 * Operation that ListenerRegistration.runOperation dispatches with the connected client, the
 * captured listener key, the registered flag and the task to complete.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.apiinternal.ListenerKey;
import com.google.android.libraries.navigation.internal.tasks.TaskCompletionSource;

interface RequestOperation<ListenerT> {
  void dispatch(LocationManagerClient client, ListenerKey<ListenerT> key, boolean registered, TaskCompletionSource<Boolean> callback) throws RemoteException;
}
