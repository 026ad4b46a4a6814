/*
 * Attaches an error raised while closing a trace section to the error already being thrown, so
 * that the first error is not lost.
 */
package com.google.android.libraries.navigation.internal.guidance4;

public final class ThrowableUtil {
    // Invokes Throwable.addSuppressed reflectively; any failure is ignored.
    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(primary, suppressed);
        } catch (Exception ignored) {
        }
    }
}
