/*
 * A Runnable that, when run, calls a(true, b) on its ft owner. It passes the callback captured at
 * construction, so the call can be handed to any executor or handler.
 */
package com.google.android.libraries.navigation.internal.ady;

public final class fw implements Runnable {
    private ft a;
    private com.google.android.libraries.navigation.internal.aev.bc b;

    @Override
    public final void run() {
        this.a.a(true, this.b);
    }

    public fw(ft owner, com.google.android.libraries.navigation.internal.aev.bc callback) {
        super();
        this.a = owner;
        this.b = callback;
    }
}
