/*
 * Looks up Throwable.addSuppressed by reflection and calls it to attach target to source, ignoring
 * any exception raised.
 */
package com.google.android.libraries.navigation.internal.labels;

import java.lang.reflect.Method;

public final class ThrowableUtils {
    public static void addSuppressed(Throwable source, Throwable target) {
        try {
            Method m =
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            m.invoke(source, target);
        } catch (Exception ex) {
            // just ignore
        }
    }
}
