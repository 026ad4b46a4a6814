package com.google.android.libraries.navigation.internal.startup;

import java.lang.reflect.Method;

/**
 * Helper class to suppress exceptions in a throwable.
 */
public final class ThrowableSuppressionHelper {
    /**
     * Adds a throwable as suppressed to another throwable if possible.
     */
    public static void addSuppressed(Throwable mainException, Throwable suppressedException) {
        // Reflection lets this run even where addSuppressed cannot be linked directly.
        try {
            Method addSuppressedMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            // Any failure is ignored, so the main exception is never altered or replaced.
            addSuppressedMethod.invoke(mainException, suppressedException);
        } catch (Exception ignored) {
        }
    }
}
