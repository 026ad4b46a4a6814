/*
 * Contract that forwards fragment lifecycle calls to a remote map: create, create view, start,
 * resume, pause, save state, stop, destroy view, destroy, inflate and low memory. It also offers
 * setMapOptions and getMapAsync. onCreateView takes and returns pe.k values in place of the
 * Android inflater and view.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface MapFragmentDelegate {
  com.google.android.libraries.navigation.internal.pe.k onCreateView(
      com.google.android.libraries.navigation.internal.pe.k layoutInflater,
      Bundle savedInstanceState) throws RemoteException;

  void onResume() throws RemoteException;
  void onCreate(Bundle savedInstanceState) throws RemoteException;

  /**
   * Takes an ay, the same type GoogleMapDelegate.setOnMapLoadedCallback accepts.
   */
  void getMapAsync(ay callback) throws RemoteException;

  void setMapOptions(GoogleMapOptions googleMapOptions) throws RemoteException;

  void onPause() throws RemoteException;
  void onSaveInstanceState(Bundle outState) throws RemoteException;
  void onStart() throws RemoteException;
  void onStop() throws RemoteException;
  void onDestroyView() throws RemoteException;
  void onDestroy() throws RemoteException;
  void onInflate() throws RemoteException;
  void onLowMemory() throws RemoteException;
}
