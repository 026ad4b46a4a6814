/*
 * Delivers one Navigator and its environment to every callback in a list, in list order.
 * NavigatorManager.completeInit posts it with a copy of its pending callbacks, taken and cleared
 * under its lock, so callbacks registered later are not part of this run.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.environment.NavigationEnvironment;

import java.util.Iterator;
import java.util.List;

/** Passes the navigator and its environment to the pending callbacks. */
final class NavigatorCallbacksNotifier implements Runnable {

        private final List callbacks;
        private final Navigator navigator;

        private final NavigationEnvironment environment;

        NavigatorCallbacksNotifier(List callbacks, Navigator navigator, NavigationEnvironment environment) {
            this.callbacks = callbacks;
            this.navigator = navigator;
            this.environment = environment;
        }

        @Override
        public final void run() {
            Iterator iterator = this.callbacks.iterator();

            // The list is raw and each element is cast, so a non-NavigatorCallback element throws
            // ClassCastException and the remaining callbacks are not called. An empty list does
            // nothing.
            while (iterator.hasNext()) {
                NavigatorCallback callback = (NavigatorCallback) iterator.next();
                callback.onReady(this.navigator, this.environment);
            }
        }
    }
