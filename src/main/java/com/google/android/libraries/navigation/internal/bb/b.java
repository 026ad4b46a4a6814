/*
 * Captures the calling thread's StrictMode policy at construction and reinstates it on close, so a
 * try-with-resources block undoes policy changes made inside it.
 */
package com.google.android.libraries.navigation.internal.bb;

import android.os.StrictMode;

import java.io.Closeable;

public final class b implements Closeable {
    private StrictMode.ThreadPolicy a = StrictMode.getThreadPolicy();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        StrictMode.setThreadPolicy(this.a);
    }
}
