package com.google.android.libraries.navigation.internal.serialization;

/** A utility class for working with {@link Throwable}. */
public final class ThrowableUtil {

    /**
     * Helper function to add a suppressed exception to a throwable, looked up via reflection.
     */
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        try {
            // Resolved by reflection so that runtimes without addSuppressed still work; every
            // failure is silently ignored.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        } catch (Exception ignored) {
        }
    }
}
