/*
 * Two-outcome callback, onSuccess or onCancel, accepted by
 * GoogleMapDelegate.setOnMapReadyCallback.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.RemoteException;

public interface ResultCallback {
  void onSuccess() throws RemoteException;
  void onCancel() throws RemoteException;
}
