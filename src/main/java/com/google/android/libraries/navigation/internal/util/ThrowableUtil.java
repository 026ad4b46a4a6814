package com.google.android.libraries.navigation.internal.util;

import java.lang.reflect.Method;

public final class ThrowableUtil {
    // Adds a suppressed exception through reflection; any failure is ignored.
    public static void addSuppressed(Throwable tb, Throwable tbSuppressed) {
        try {
            // The method is looked up by reflection on each call, and any lookup or invoke failure
            // leaves tb unchanged.
            Method m = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            m.invoke(tb, tbSuppressed);
        } catch (Exception ignored) {
        }
    }
}
