/*
 * Factory contract in which every method returns a pe.k built from an absolute CameraPosition, a
 * target with optional zoom, bounds with padding, or a relative zoom or scroll. That result is the
 * type GoogleMapDelegate's moveCamera and animateCamera methods accept, so a caller builds a value
 * here and passes it there.
 */
package com.google.android.libraries.navigation.internal.ps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateDelegate {
  com.google.android.libraries.navigation.internal.pe.k zoomIn() throws RemoteException;

  com.google.android.libraries.navigation.internal.pe.k newCameraPosition(CameraPosition cameraPosition)
      throws RemoteException;

  com.google.android.libraries.navigation.internal.pe.k newLatLng(LatLng latLng) throws RemoteException;

  com.google.android.libraries.navigation.internal.pe.k newLatLngZoom(LatLng latLng, float zoom)
      throws RemoteException;

  com.google.android.libraries.navigation.internal.pe.k newLatLngBounds(
      LatLngBounds bounds, int padding)
      throws RemoteException;

  /**
   * Unlike newLatLngBounds, this takes an explicit width and height alongside the padding.
   */
  com.google.android.libraries.navigation.internal.pe.k newLatLngBoundsWithSize(
      LatLngBounds bounds, int width, int height, int padding)
      throws RemoteException;

  com.google.android.libraries.navigation.internal.pe.k zoomBy(float amount) throws RemoteException;

  /**
   * The offsets are floats, while zoomByAtPoint takes its point as ints.
   */
  com.google.android.libraries.navigation.internal.pe.k scrollBy(float xPixel, float yPixel)
      throws RemoteException;

  /**
   * Combines a zoom amount with an x, y point, whereas zoomBy takes only the amount.
   */
  com.google.android.libraries.navigation.internal.pe.k zoomByAtPoint(float amount, int x, int y)
      throws RemoteException;

  com.google.android.libraries.navigation.internal.pe.k zoomOut() throws RemoteException;

  com.google.android.libraries.navigation.internal.pe.k zoomTo(float zoom) throws RemoteException;
}
