/*
 * Contract for a street view fragment, returned by MapDelegate.newStreetViewFragmentDelegate. It
 * has the same lifecycle methods as MapFragmentDelegate except onInflate, with setPanoramaOptions
 * taking StreetViewPanoramaOptions and getStreetViewPanoramaAsync taking a cb. onCreateView takes
 * and returns pe.k values in place of Android views.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface StreetViewFragmentDelegate {
    com.google.android.libraries.navigation.internal.pe.k onCreateView(
            com.google.android.libraries.navigation.internal.pe.k p0, Bundle p1) throws RemoteException;

    void onResume() throws RemoteException;

    void onCreate(Bundle p0) throws RemoteException;

    void setPanoramaOptions(StreetViewPanoramaOptions p0) throws RemoteException;

    void getStreetViewPanoramaAsync(cb p0) throws RemoteException;

    void onPause() throws RemoteException;

    void onSaveInstanceState(Bundle p0) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;
}
