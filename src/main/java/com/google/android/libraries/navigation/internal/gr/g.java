package com.google.android.libraries.navigation.internal.gr;

import java.lang.reflect.Method;

public final class g {
    // Adds suppressed to original through reflection; any failure is ignored.
    public static void a(Throwable original, Throwable suppressed) {
        try {
            // Reflective lookup keeps this usable where addSuppressed cannot be called directly;
            // every failure is ignored.
            Method declaredMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            declaredMethod.invoke(original, suppressed);
        } catch (Exception e) {
        }
    }
}
