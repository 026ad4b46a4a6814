/*
 * Same reflective addSuppressed call as SuppressionHelper: links the suppressed exception to the
 * primary and ignores any failure of the lookup or call.
 */
package com.google.android.libraries.navigation.internal.directionsoverlay;

public final class SuppressionUtil {

    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(primary, suppressed);
        } catch (Exception ignored) {
        }
    }
}
