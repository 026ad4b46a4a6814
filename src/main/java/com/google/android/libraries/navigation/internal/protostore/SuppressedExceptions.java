/*
 * Calls Throwable.addSuppressed through reflection to attach suppressedError to mainError, quietly
 * ignoring any exception the reflective lookup or invocation raises.
 */
package com.google.android.libraries.navigation.internal.protostore;

public final class SuppressedExceptions {
    public static void suppress(Throwable mainError, Throwable suppressedError) {
        try {
            Throwable.class
                    .getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(mainError, suppressedError);
        } catch (Exception ignored) {}
    }
}
