/*
 * Hands an existing Navigator to one listener; requestNavigator posts it on the callback executor
 * instead of queuing the listener and checking terms again.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;

/** Passes a ready navigator to a listener. */
final class NavigatorReadyRunnable implements Runnable {

        private final NavigationApi.NavigatorListener listener;
        private final Navigator navigator;

        NavigatorReadyRunnable(NavigationApi.NavigatorListener listener, Navigator navigator) {
            this.listener = listener;
            this.navigator = navigator;
        }

        @Override
        public final void run() { this.listener.onNavigatorReady(this.navigator); }
    }
