/*
 * Single-method callback, onMapLoaded, registered through
 * GoogleMapDelegate.setOnMapLoadedDelegate.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.RemoteException;

public interface MapLoadedDelegate {
  void onMapLoaded() throws RemoteException;
}
