/*
 * Bindable view model for the mute control, exposing the MuteConfig to render plus small-screen
 * and muted flags.
 */
package com.google.android.libraries.navigation.internal.navcontract;

import com.google.android.apps.gmm.navigation.ui.common.views.MuteConfig;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;

public interface TriStateMuteContract extends ViewModel2 {

  MuteConfig getMuteView();

  Boolean isSmallScreen();

  Boolean isMuted();
}
