package com.google.android.libraries.navigation.internal.framerate;

public final class ThrowableUtil {
    /**
     * Calls addSuppressed reflectively so this links on platforms whose Throwable lacks it; any
     * lookup or invocation failure is swallowed.
     */
    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        try {
            Class<?> throwableClass = Throwable.class;
            throwableClass.getDeclaredMethod("addSuppressed", Throwable.class).invoke(primary, suppressed);
        } catch (Exception e) {
            // addSuppressed is not available on this platform; the suppressed throwable is dropped.
        }
    }
}
