/*
 * Bindable view model for a whole nav screen. It links the root model, callback layer, camera and
 * location providers, overlay host and mute controller. It takes its Android view through
 * attachView and reports which map gestures and on-map controls are enabled or shown.
 */
package com.google.android.libraries.navigation.internal.navcontract;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.layout3.LayoutChangeHandler;
import com.google.android.libraries.navigation.internal.style.StyleSpec;

public interface NavUiScreen extends ViewModel2 {
  NavUiRoot getRoot();

  NavUiLayer getCallbacks();

  StyleSpec getCameraController();

  LayoutChangeHandler getLocationProvider();

  NavUiOverlayHost getOverlayHost();

  TriStateMuteContract getMuteController();

  void attachView(View view);

  Boolean isTiltEnabled();

  Boolean isRotateEnabled();

  Boolean isZoomEnabled();

  Boolean isPanEnabled();

  Boolean isIndoorPickerVisible();

  Boolean isLocationButtonVisible();

  Boolean isScaleBarVisible();

  Boolean isTrafficToggleVisible();

  Boolean isNightMode();
}
