/*
 * Attaches a secondary throwable to a primary one by calling addSuppressed reflectively, ignoring
 * any exception from lookup or invocation.
 */
package com.google.android.libraries.geo.navcore.guider.jni;

public final class ThrowableSuppressor {
    public static void addSuppressedQuietly(Throwable th, Throwable th2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, th2);
        } catch (Exception unused) {
        }
    }
}
