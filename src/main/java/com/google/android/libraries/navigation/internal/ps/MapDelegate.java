/*
 * Entry contract that MapDelegateFactory.getDelegate creates, initializes and caches. It then
 * hands out the other delegates: camera updates, map fragments, map views, street view panoramas
 * and street view fragments. Context, activity and inflater-like inputs arrive wrapped as pe.k
 * values rather than as Android types.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface MapDelegate {
  cl newStreetViewPanoramaDelegate(com.google.android.libraries.navigation.internal.pe.k context,
      StreetViewPanoramaOptions options) throws RemoteException;

  CameraUpdateDelegate getCameraUpdateDelegate() throws RemoteException;
  MapFragmentDelegate newMapFragmentDelegate(com.google.android.libraries.navigation.internal.pe.k activity)
      throws RemoteException;


  q newMapViewDelegate(com.google.android.libraries.navigation.internal.pe.k context, GoogleMapOptions options)
      throws RemoteException;
  /**
   * MapDelegateFactory calls this right after creating the instance and before returning it,
   * passing pe.o.a of the application resources and os.al.f.
   */
  void initialize(com.google.android.libraries.navigation.internal.pe.k context, int maps_minor_version)
      throws RemoteException;
  com.google.android.libraries.navigation.internal.pt.a_2 getVersion() throws RemoteException;
  StreetViewFragmentDelegate newStreetViewFragmentDelegate(
      com.google.android.libraries.navigation.internal.pe.k activity)
      throws RemoteException;
}
