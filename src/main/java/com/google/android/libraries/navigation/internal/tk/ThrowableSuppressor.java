/*
 * Attaches one throwable to another as suppressed; ExternalTileFetcher uses it when closing a
 * trace section fails after its task already threw.
 */
package com.google.android.libraries.navigation.internal.tk;

public final class ThrowableSuppressor {
    // Calls addSuppressed reflectively; failures are ignored.
    public static void suppress(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        } catch (Exception e) {
        }
    }
}
