package com.google.android.libraries.navigation.internal.lr;

import com.google.android.libraries.navigation.internal.abb.av;

// Runs the action once a() has been called the given number of times.
public final class c {
    private int a;
    private final Runnable b;

    public c(int permits, Runnable runnable) {
        // There must be at least one permit, or the action could never run.
        av.a(permits > 0);
        this.a = permits;
        this.b = runnable;
    }

    public final void a() {
        boolean last;
        synchronized (this) {
            // Calls after the count reaches zero do nothing, so the action runs exactly once.
            if (this.a <= 0) {
                return;
            }
            this.a--;
            last = this.a == 0;
        }
        // The action runs outside the lock, so it cannot block other callers.
        if (last) {
            this.b.run();
        }
    }
}
