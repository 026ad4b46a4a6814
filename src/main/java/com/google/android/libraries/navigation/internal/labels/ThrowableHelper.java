/*
 * Records one throwable as suppressed by another through reflection, and does nothing if the
 * method cannot be found or invoked.
 */
package com.google.android.libraries.navigation.internal.labels;

import java.lang.reflect.Method;

public final class ThrowableHelper {
    public static void addSuppressed(Throwable source, Throwable addition) {
        try {
            Method m =
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            m.invoke(source, addition);
        } catch (Exception ex) {
            // just ignore
        }
    }
}
