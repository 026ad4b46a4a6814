/*
 * An `Executor` that posts each task to an Android `Handler`, so tasks run on that handler's
 * looper thread in posting order.
 */
package com.google.android.libraries.navigation.internal.sh;

import android.os.Handler;

import java.util.concurrent.Executor;

final class er implements Executor {
    private final Handler a;

    er(Handler handler) {
        this.a = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.a.post(runnable);
    }
}
