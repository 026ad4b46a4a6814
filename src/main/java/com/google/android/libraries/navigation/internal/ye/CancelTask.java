/*
 * Runnable that, when run, calls cancel(true) on the field a of the holder it was given.
 */
package com.google.android.libraries.navigation.internal.ye;

final class CancelTask implements Runnable {
    private final n.a_2 holder;

    CancelTask(n.a_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.a.cancel(true);
    }
}
