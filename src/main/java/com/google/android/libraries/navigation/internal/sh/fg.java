/*
 * Attaches `suppressed` to `throwable` by looking up and invoking `Throwable.addSuppressed`
 * through reflection; any exception from the lookup or the call is swallowed.
 */
package com.google.android.libraries.navigation.internal.sh;

public final class fg {
    public static void a(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        } catch (Exception ignored) {
            // Attaching the suppressed exception is best-effort.
        }
    }
}
