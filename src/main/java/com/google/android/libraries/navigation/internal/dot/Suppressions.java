/*
 * Holds one static helper for chaining suppressed throwables; when the reflective lookup or call
 * fails, the primary throwable is left unchanged.
 */
package com.google.android.libraries.navigation.internal.dot;

public final class Suppressions {
    // Calls Throwable.addSuppressed reflectively and ignores any failure.
    public static void addSuppressed(Throwable th, Throwable th2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
        } catch (Exception unused) {
        }
    }
}
