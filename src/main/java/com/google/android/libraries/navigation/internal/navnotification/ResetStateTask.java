/*
 * Delayed task that ServiceNotifier posts 10 seconds after an offline route step. It clears
 * guidanceActive, which ends TickTask's repeat loop, and pushes one more update so that the
 * session is rescheduled with shouldNotify false.
 */
package com.google.android.libraries.navigation.internal.navnotification;

final class ResetStateTask implements Runnable {
    private final ServiceNotifier notifier;

    ResetStateTask(ServiceNotifier serviceNotifier) {
        this.notifier = serviceNotifier;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceNotifier.setGuidanceActive(this.notifier, false);
        this.notifier.pushUpdate();
    }
}
