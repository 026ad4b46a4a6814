package com.google.android.libraries.navigation.internal.indoor;

import java.lang.reflect.Method;

public final class ThrowableUtil {

    /**
     * Calls Throwable.addSuppressed through reflection, so this compiles and runs where that
     * method may be missing. Any failure is silently ignored.
     */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(target, suppressed);
        } catch (Exception e) {
            // best effort: failures of the reflective call are ignored
        }
    }
}
