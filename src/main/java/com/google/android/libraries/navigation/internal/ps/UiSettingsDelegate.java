/*
 * Setter and getter contract for map UI toggles, returned by
 * GoogleMapDelegate.getUiSettingsDelegate. Not every setter has a matching getter:
 * setRotateGesturesEnabled, setAllGesturesEnabled and setCompassFadeEnabled have no is-method
 * here, so callers cannot read those values back through this interface.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.RemoteException;

public interface UiSettingsDelegate{
    void setCompassEnabled(boolean p0) throws RemoteException;

    void setMyLocationButtonEnabled(boolean p0) throws RemoteException;

    void setIndoorLevelPickerEnabled(boolean p0) throws RemoteException;

    void setMapToolbarEnabled(boolean p0) throws RemoteException;

    void setZoomControlsEnabled(boolean p0) throws RemoteException;

    void setZoomGesturesEnabled(boolean p0) throws RemoteException;

    void setScrollGesturesEnabled(boolean p0) throws RemoteException;

    void setTiltGesturesEnabled(boolean p0) throws RemoteException;

    void setRotateGesturesEnabled(boolean p0) throws RemoteException;

    void setAllGesturesEnabled(boolean p0) throws RemoteException;

    void setCompassFadeEnabled(boolean p0) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    boolean isMyLocationButtonEnabled() throws RemoteException;

    boolean isIndoorLevelPickerEnabled() throws RemoteException;

    boolean isMapToolbarEnabled() throws RemoteException;

    boolean isZoomControlsEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    boolean isScrollGesturesEnabled() throws RemoteException;

    /**
     * GoogleMapDelegate declares an isTiltGesturesEnabled with the same signature, while the
     * setter exists only here.
     */
    boolean isTiltGesturesEnabled() throws RemoteException;
}
