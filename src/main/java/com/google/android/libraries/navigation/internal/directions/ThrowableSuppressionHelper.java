/*
 * Attaches suppressed to exception by looking up Throwable.addSuppressed reflectively and invoking
 * it. Any exception from that lookup or invocation is caught here and not propagated.
 */
package com.google.android.libraries.navigation.internal.directions;

public final class ThrowableSuppressionHelper {
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(exception, suppressed);
        } catch (Exception ignored) {
            // Failures are ignored; the suppressed throwable is dropped.
        }
    }
}
