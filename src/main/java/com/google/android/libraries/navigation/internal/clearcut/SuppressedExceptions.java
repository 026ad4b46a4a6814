/*
 * Attaches one throwable to another as suppressed by invoking Throwable.addSuppressed
 * reflectively, and swallows any Exception the lookup or the call raises.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import java.lang.reflect.Method;

/**
 * Calls Throwable.addSuppressed through reflection, ignoring any failure.
 */
public final class SuppressedExceptions {

    public static void addSuppressed(Throwable coreException, Throwable exceptionToAdd) {
        try {
            Method addSuppressed =
                    Throwable.class.getDeclaredMethod("addSuppressed", new Class[] {Throwable.class});
            // For example, passing the same throwable as both arguments makes addSuppressed throw;
            // the error arrives here wrapped in InvocationTargetException and is ignored, so
            // nothing is attached.
            addSuppressed.invoke(coreException, exceptionToAdd);
        } catch (Exception ignored) {
            // ignored
        }
    }
}
