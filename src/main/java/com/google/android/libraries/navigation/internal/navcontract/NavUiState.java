/*
 * Bindable view model for map controls: zoom and recenter actions, two logo anchors, layer
 * toggles, compass visibility and the map type as a boxed Integer.
 */
package com.google.android.libraries.navigation.internal.navcontract;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.logo.LogoMarker;

public interface NavUiState extends ViewModel2 {

  NullViewModel getZoomInAction();

  NullViewModel getZoomOutAction();

  NullViewModel getRecenterAction();

  LogoMarker getFirstAnchor();

  LogoMarker getSecondAnchor();

  Boolean isCompassVisible();

  Boolean isTrafficEnabled();

  Boolean isSatelliteEnabled();

  Boolean isIndoorEnabled();

  Integer getMapType();
}
