/*
 * Attaches a suppressed throwable to a primary one by a reflective call to addSuppressed, ignoring
 * any exception the lookup or call raises.
 */
package com.google.android.libraries.navigation.internal.dispatch;

public final class ThrowableUtil {
    public static void addSuppressed(Throwable primaryThrowable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(primaryThrowable, suppressed);
        } catch (Exception e) {
        }
    }

}
