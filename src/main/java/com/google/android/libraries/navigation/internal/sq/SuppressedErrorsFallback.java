package com.google.android.libraries.navigation.internal.sq;

import java.lang.reflect.Method;

public final class SuppressedErrorsFallback {
    /**
     * Attaches the second throwable as suppressed on the first through reflection. Any reflective
     * failure is ignored, so the caller can still rethrow its original throwable.
     */
    public static void addSuppressedSafely(Throwable primaryThrowable, Throwable throwableToSuppress) {
        try {
            Method javaMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            javaMethod.invoke(primaryThrowable, throwableToSuppress);
        } catch (Exception ignored) {
            // Swallow the exception so it does not override the real error that is already being thrown.
        }
    }
}
