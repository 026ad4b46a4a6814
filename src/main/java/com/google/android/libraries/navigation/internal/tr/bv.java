package com.google.android.libraries.navigation.internal.tr;

public final class bv {
    // Calls addSuppressed reflectively; does nothing where it is unavailable.
    public static void a(Throwable throwable, Throwable throwable2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable,
                    throwable2);
        } catch (Exception ignored) {
        }
    }
}
