/*
 * Bindable view model that exposes a map view, two action view models and an enabled flag.
 */
package com.google.android.libraries.navigation.internal.navcontract;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.map.MapView;

public interface NavUiHost extends ViewModel2 {
  MapView getMapView();

  NullViewModel getPrimaryAction();

  NullViewModel getSecondaryAction();

  Boolean isEnabled();
}
