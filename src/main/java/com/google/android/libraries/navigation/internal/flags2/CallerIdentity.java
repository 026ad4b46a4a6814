/*
 * Runs a value supplier. If the supplier throws SecurityException, it is retried once with the
 * Binder calling identity cleared, and the saved identity is restored afterwards even if the retry
 * throws.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.os.Binder;

public final class CallerIdentity {
    public static <V> V runWithClearedIdentity(ValueSupplier<V> valueSupplier) {
        try {
            return valueSupplier.supply();
        } catch (SecurityException ignored) {
            long token = Binder.clearCallingIdentity();
            try {
                return valueSupplier.supply();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
