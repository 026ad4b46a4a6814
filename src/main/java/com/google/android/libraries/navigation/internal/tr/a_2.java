/*
 * Attaches throwable to receiver as a suppressed exception through reflection, and silently
 * ignores any failure in the lookup or the call.
 */
package com.google.android.libraries.navigation.internal.tr;

public final class a_2 {
    public static void a(Throwable receiver, Throwable throwable) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(receiver, throwable);
        } catch (Exception e) {
        }
    }
}
