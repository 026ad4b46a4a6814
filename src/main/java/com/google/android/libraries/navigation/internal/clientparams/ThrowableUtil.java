/*
 * Attaches a suppressed throwable by calling Throwable.addSuppressed through reflection, and
 * silently ignores any failure to find or invoke it.
 */
package com.google.android.libraries.navigation.internal.clientparams;

public final class ThrowableUtil {

    public static void addSuppressed(Throwable original, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod(
                    "addSuppressed",
                    new Class[]{Throwable.class}).invoke(original, new Object[]{suppressed});
        } catch (Exception ignored) {
        }
    }
}
