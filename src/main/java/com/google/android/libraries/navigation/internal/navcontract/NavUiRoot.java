/*
 * Top-level bindable view model exposing the UI state, a map overlay listener, a dark-mode flag
 * and the settings contract.
 */
package com.google.android.libraries.navigation.internal.navcontract;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.gd.MapOverlayListener;

public interface NavUiRoot extends ViewModel2 {

  NavUiState getUiState();

  MapOverlayListener getMapConfig();

  Boolean isDarkMode();

  NavUiSettingsContract getSettings();
}
