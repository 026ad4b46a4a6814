/*
 * Adds the display settings the nav UI reads, each as a boxed Boolean, on top of PanelState.
 */
package com.google.android.libraries.navigation.internal.navcontract;

import com.google.android.libraries.navigation.internal.panel.PanelState;

/**
 * NavUi-internal interface for NavUiSettings.
 */
public interface NavUiSettingsContract extends PanelState {

  Boolean isMapHeadingEnabled();

  Boolean isWideLayout();

  Boolean isTrafficVisible();

  Boolean isSmallScreen();

  Boolean isOverrideEnabled();
}
