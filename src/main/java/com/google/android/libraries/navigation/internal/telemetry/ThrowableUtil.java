package com.google.android.libraries.navigation.internal.telemetry;

import java.lang.reflect.Method;

/**
 * Utility methods for working with Throwables.
 */
public final class ThrowableUtil {
    /** Adds suppressed to the suppressed exceptions of t through reflection. */
    public static void suppress(Throwable t, Throwable suppressed) {
        try {
            // Looked up by reflection so that a runtime without addSuppressed falls through to the
            // catch instead of failing.
            Method m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            m.invoke(t, suppressed);
        } catch (Exception unused) {
            // Failures, such as a missing addSuppressed method, are ignored.
        }
    }
}
