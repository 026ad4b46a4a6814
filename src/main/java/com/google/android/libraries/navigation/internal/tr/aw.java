/*
 * Attaches throwable to receiver as a suppressed exception through reflection, and discards any
 * exception raised by the lookup or the call.
 */
package com.google.android.libraries.navigation.internal.tr;

public final class aw {
    public static void a(Throwable receiver, Throwable throwable) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(receiver, throwable);
        } catch (Exception e) {
        }
    }
}
