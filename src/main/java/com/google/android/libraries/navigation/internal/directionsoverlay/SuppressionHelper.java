/*
 * Attaches a suppressed exception to a primary one by calling Throwable.addSuppressed through
 * reflection; any failure of the lookup or call is ignored, leaving the primary as it was.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

public final class SuppressionHelper {

    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(primary, suppressed);
        } catch (Exception ignored) {
        }
    }
}
