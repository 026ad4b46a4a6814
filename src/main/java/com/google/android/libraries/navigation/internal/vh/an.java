package com.google.android.libraries.navigation.internal.vh;

/** Reports the end of a silence once its delay has passed. */
public final class an implements Runnable {
    private c b;
    private ao a;

    public an(ao source, c listener) {
        this.a = source;
        this.b = listener;
    }

    @Override
    public final void run() {
        // The end is reported with the silence itself as the source, matching what the start
        // reported.
        this.b.a(this.a);
    }
}
