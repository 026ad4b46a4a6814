/*
 * Calls Throwable.addSuppressed by reflection to record suppressed on throwable; any Exception
 * from the lookup or the call is ignored.
 */
package com.google.android.libraries.navigation.internal.yv;

public final class w {
        public static void a(Throwable throwable, Throwable suppressed) {
                try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(throwable, suppressed);
                } catch (Exception ignore) {
                        // Reflection failures are ignored.
                }
    }
}
