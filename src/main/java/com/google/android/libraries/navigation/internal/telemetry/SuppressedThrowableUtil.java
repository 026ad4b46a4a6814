/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection; reflection failures are caught and ignored.
 */
package com.google.android.libraries.navigation.internal.telemetry;

public final class SuppressedThrowableUtil {
    public static void addSuppressed(Throwable main, Throwable suppressed) {
        try {
            java.lang.reflect.Method method =
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(main, suppressed);
        } catch (Exception ignored) {
        }
    }

}
