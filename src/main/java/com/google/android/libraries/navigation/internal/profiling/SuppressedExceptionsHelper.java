/*
 * Attaches th2 to th as a suppressed exception through reflection, silently ignoring any failure
 * so the caller can still rethrow th.
 */
package com.google.android.libraries.navigation.internal.profiling;

public final class SuppressedExceptionsHelper {
    public static void addSuppressed(Throwable th, Throwable th2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
        } catch (Exception unused) {
        }
    }
}
