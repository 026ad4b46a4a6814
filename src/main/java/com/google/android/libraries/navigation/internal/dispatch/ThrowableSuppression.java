/*
 * Reflection-based helper that attaches one throwable as suppressed on another.
 */
package com.google.android.libraries.navigation.internal.dispatch;

public final class ThrowableSuppression {

    /** Calls Throwable.addSuppressed through reflection; any failure is ignored. */
    public static void addSuppressed(Throwable firstThrowable, Throwable secondThrowable) {
        try {
            // The method is looked up again on every call, and a null or identical second
            // throwable makes addSuppressed itself throw, leaving firstThrowable unchanged.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(firstThrowable, secondThrowable);
        } catch (Exception ignore) { }
    }
}
