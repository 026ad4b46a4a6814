/*
 * Single-method callback that receives a CameraPosition and may throw RemoteException back to the
 * caller.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraChangeListenerDelegate {
  void onCameraChange(CameraPosition cameraPosition) throws RemoteException;
}
