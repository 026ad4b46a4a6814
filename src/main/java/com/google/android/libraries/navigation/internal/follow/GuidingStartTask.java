/*
 * Runnable posted by NavigationNotificationController when guidance mode becomes GUIDING: it sets
 * the controller's guiding flag first, then calls showNotification, which still needs the
 * controller started.
 */
package com.google.android.libraries.navigation.internal.follow;

/** Marks guidance as started and shows the notification. */
final class GuidingStartTask implements Runnable {

        private final NavigationNotificationController controller;

        GuidingStartTask(NavigationNotificationController controller) {
            this.controller = controller;
        }

        @Override
        public final void run() {
            NavigationNotificationController.setGuidingStarted(controller, true);
            controller.showNotification();
        }
    }
