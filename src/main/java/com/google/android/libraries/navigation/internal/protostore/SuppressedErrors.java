/*
 * Attaches suppressedError to mainError by calling addSuppressed reflectively; any failure of that
 * call, including the method's absence, is silently ignored.
 */
package com.google.android.libraries.navigation.internal.protostore;

public final class SuppressedErrors {
    public static void suppress(Throwable mainError, Throwable suppressedError) {
        try {
            Throwable.class
                    .getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(mainError, suppressedError);
        } catch (Exception ignored) {}
    }
}
