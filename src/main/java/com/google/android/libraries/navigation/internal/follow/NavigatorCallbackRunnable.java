/*
 * Delivers one ready Navigator and its environment to one NavigatorCallback;
 * NavigatorManager.whenNavigatorReady posts it on the callback executor when the navigator already
 * exists.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.environment.NavigationEnvironment;

/** Passes a ready navigator and its environment to a callback. */
final class NavigatorCallbackRunnable implements Runnable {

        private final NavigatorCallback callback;
        private final Navigator navigator;

        private final NavigationEnvironment environment;

        NavigatorCallbackRunnable(NavigatorCallback callback, Navigator navigator, NavigationEnvironment environment) {
            this.callback = callback;
            this.navigator = navigator;
            this.environment = environment;
        }

        @Override
        public final void run() {
            // The values were captured when the task was built, so the callback gets the navigator
            // and environment read under the manager's lock.
            this.callback.onReady(this.navigator, this.environment);
        }
    }
