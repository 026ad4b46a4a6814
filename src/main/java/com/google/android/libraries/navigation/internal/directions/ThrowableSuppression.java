/*
 * Attaches a suppressed throwable to another by calling Throwable.addSuppressed reflectively; any
 * exception from the lookup or the call is swallowed.
 */
package com.google.android.libraries.navigation.internal.directions;

public final class ThrowableSuppression {
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        } catch (Exception ignored) {
        }
    }
}
