/*
 * Checked exception that stores an underlying Exception as its cause and hands it back from
 * getCause, narrowed from Throwable to Exception.
 */
package com.google.android.libraries.navigation.internal.abr;

import com.google.android.libraries.navigation.internal.abb.av;

public final class a_2 extends Exception {
    public static final long serialVersionUID = 0;

    private final Exception a() {
        Throwable cause = super.getCause();
        // Fails fast when no cause is set.
        cause.getClass();
        // The cast throws ClassCastException if the stored cause is a Throwable that is not an
        // Exception.
        return (Exception) cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return a();
    }

    a_2(int numTries, Exception realCause) {
        super(av.a(realCause));
    }
}
