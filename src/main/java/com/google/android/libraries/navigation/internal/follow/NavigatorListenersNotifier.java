/*
 * Reports the init outcome to each pending NavigatorListener in list order;
 * NavigatorManager.completeInit posts it with a copy of its listeners, taken and cleared under its
 * lock.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;

import java.util.Iterator;
import java.util.List;

/** Passes the navigator, or the error status if there is none, to the pending listeners. */
final class NavigatorListenersNotifier implements Runnable {

        private final List listeners;
        private final Navigator navigator;
        private final int status;

        NavigatorListenersNotifier(List listeners, Navigator navigator, int status) {
            this.listeners = listeners;
            this.navigator = navigator;
            this.status = status;
        }

        @Override
        public final void run() {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                NavigationApi.NavigatorListener listener = (NavigationApi.NavigatorListener) iterator.next();
                // completeInit passes a null navigator when status is non-zero, so each listener
                // gets a single call. Success calls onNavigatorReady; otherwise onError gets the
                // checker's code, such as 2 when terms are not accepted or 4 without fine location
                // permission.
                if (this.navigator != null) {
                    listener.onNavigatorReady(this.navigator);
                } else {
                    listener.onError(this.status);
                }
            }
        }
    }
