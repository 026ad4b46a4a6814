/*
 * Attaches suppressed to throwable by calling addSuppressed through reflection, ignoring any
 * exception that call throws.
 */
package com.google.android.libraries.navigation.internal.so;

public final class dl {
    public static void a(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        } catch (Exception ignored) {
        }
    }
}
