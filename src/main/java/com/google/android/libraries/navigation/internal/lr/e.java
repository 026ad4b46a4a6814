/*
 * Attaches secondary to primary as a suppressed exception through reflection; any failure is
 * silently ignored.
 */
package com.google.android.libraries.navigation.internal.lr;

public final class e {
    public static void a(Throwable primary, Throwable secondary) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(primary, new Object[]{secondary});
        } catch (Exception ex) {
        }
    }
}
