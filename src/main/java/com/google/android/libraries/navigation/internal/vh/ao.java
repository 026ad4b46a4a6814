/*
 * A silent source of fixed length. It reports its start at once, then posts an an runnable that
 * reports its end after the delay.
 */
package com.google.android.libraries.navigation.internal.vh;

import android.os.Handler;

/** A stretch of silence of a fixed length. */
final class ao implements a_2 {
    private final long a;

    ao(long delayMs) {
        this.a = delayMs;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void a(c listener) {
        if (listener != null) {
            listener.b(this);
            // new Handler() binds to the calling thread's Looper, so a(c) must run on a thread
            // that has one.
            new Handler().postDelayed(new an(this, listener), this.a);
        }
    }

    @Override
    public final b b() {
        return b.NON_AUDIO;
    }

    @Override
    public final long a() {
        return this.a;
    }
}
