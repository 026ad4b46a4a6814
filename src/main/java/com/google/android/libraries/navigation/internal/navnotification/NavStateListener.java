/*
 * Listener that NavServiceController registers with the nav UI state provider. When the guidance
 * mode is OFF, it asks the controller to clear the route index and reset the notifier. For every
 * other mode, guiding or cruising, it forwards the state to onNavStateChanged.
 */
package com.google.android.libraries.navigation.internal.navnotification;

import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider.GuidanceMode;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider.NavUiStateBase;

final class NavStateListener implements NavUiStateProvider.NavUiStateListener {
    private final NavServiceController controller;

    NavStateListener(NavServiceController navServiceController) {
        this.controller = navServiceController;
    }

    @Override
    public final void onNavUiStateChanged(NavUiStateBase navUiState) {
        if (navUiState.getGuidanceMode() == GuidanceMode.OFF) {
            this.controller.clearNavigationState();
        } else {
            this.controller.onNavStateChanged(navUiState);
        }
    }
}
