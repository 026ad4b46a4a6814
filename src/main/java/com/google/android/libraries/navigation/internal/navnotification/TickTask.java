/*
 * Repeating task on ServiceNotifier's handler. Each run, while guidanceActive is set, it pushes an
 * update and reposts itself 1 second later. Once ResetStateTask clears the flag, the next run
 * neither pushes nor reposts, which ends the loop.
 */
package com.google.android.libraries.navigation.internal.navnotification;

final class TickTask implements Runnable {
    private final ServiceNotifier notifier;

    TickTask(ServiceNotifier serviceNotifier) {
        this.notifier = serviceNotifier;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (ServiceNotifier.isGuidanceActive(this.notifier)) {
            this.notifier.pushUpdate();
            ServiceNotifier.getHandler(this.notifier).postDelayed(ServiceNotifier.getTickRunnable(this.notifier), 1000L);
        }
    }
}
