/*
 * Runnable that holds a CronetException and, when run, passes it through lc.b.a and hands the
 * result to method a of the holder's field a.
 */
package com.google.android.libraries.navigation.internal.ye;

import org.chromium.net.CronetException;

final class ErrorCallbackTask implements Runnable {
    private final CronetException exception;
    private final n.a_2 holder;

    ErrorCallbackTask(n.a_2 holder, CronetException cronetException) {
        this.holder = holder;
        this.exception = cronetException;
    }

    @Override
    public final void run() {
        this.holder.a.a(com.google.android.libraries.navigation.internal.lc.b.a(this.exception));
    }
}
