/*
 * Attaches one throwable to another as suppressed through reflection, so callers never see an
 * exception from doing so.
 */
package com.google.android.libraries.navigation.internal.binding;

public final class SuppressedExceptions {
    // Calls Throwable#addSuppressed reflectively; any failure is ignored.
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(exception, suppressed);
        } catch (Exception ignored) {
        }
    }
}
