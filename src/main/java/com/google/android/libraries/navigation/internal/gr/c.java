package com.google.android.libraries.navigation.internal.gr;

import java.lang.reflect.Method;

public final class c {
    // Adds newThrowable as suppressed to originalThrowable through reflection; any failure is ignored.
    public static void a(Throwable originalThrowable, Throwable newThrowable) {
        try {
            // Looked up by name at run time so the call compiles and runs even where Throwable
            // lacks addSuppressed; a missing method is swallowed.
            Method addSuppressed = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            addSuppressed.invoke(originalThrowable, newThrowable);
        } catch (Exception ex) {
        }
    }
}
