/*
 * Attaches th2 to th as a suppressed exception by calling addSuppressed reflectively, and ignores
 * any failure of the lookup or the call.
 */
package com.google.android.libraries.navigation.internal.profiling;

public final class SuppressedExceptions {
    public static void addSuppressed(Throwable th, Throwable th2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
        } catch (Exception unused) {
        }
    }
}
