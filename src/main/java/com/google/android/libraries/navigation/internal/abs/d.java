package com.google.android.libraries.navigation.internal.abs;

import java.lang.reflect.Method;

/** Utility to work with {@link Throwable}s safely. */
public final class d {

    public static void a(Throwable throwable, Throwable suppressed) {
        try {
            // Called by reflection. Any failure, including a missing method, is dropped and the
            // throwable is left unchanged.
            Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            addSuppressed.invoke(throwable, suppressed);
        }  catch (Exception e) {
            // Ignored when the method is unavailable or fails.
        }
    }
}
