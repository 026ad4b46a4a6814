/*
 * Callback with onStart and onFinish hooks, taken by GoogleMapDelegate's animateCameraWithDuration
 * and animateCameraWithCallback.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.RemoteException;

public interface LifecycleCallback {
  void onStart() throws RemoteException;

  void onFinish() throws RemoteException;
}
