/*
 * Offers one static helper that links a secondary throwable to a primary one without letting any
 * Exception from the lookup or the call escape.
 */
package com.google.android.libraries.navigation.internal.dispatch;

public final class ThrowableUtil2 {
    // Calls Throwable.addSuppressed reflectively; any failure is ignored.
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        } catch (Exception ignored) {
        }
    }
}
