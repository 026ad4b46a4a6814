/*
 * No-argument callback, onCameraIdle, declared to throw RemoteException like the other delegates.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.RemoteException;

public interface CameraIdleListenerDelegate {
  void onCameraIdle() throws RemoteException;
}
