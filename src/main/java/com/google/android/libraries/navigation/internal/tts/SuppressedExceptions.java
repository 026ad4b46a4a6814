/*
 * Attaches a close failure to a primary exception through a reflective Throwable.addSuppressed
 * call; any reflection failure is swallowed and leaves the primary unchanged.
 */
package com.google.android.libraries.navigation.internal.tts;

import java.lang.reflect.Method;

public final class SuppressedExceptions {
    public static void addSuppressed(Throwable error, Throwable closeError) {
        try {
            Method declaredMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            declaredMethod.invoke(error, closeError);
        } catch (Exception e) {
        }
    }
}
