package com.google.android.libraries.navigation.internal.serverrpc;

public final class SuppressedErrors {
    /** Adds the second throwable as suppressed to the first one, ignoring any reflection failure. */
    public static void addSuppressed(Throwable throwable, Throwable throwable2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, throwable2);
        } catch (Exception ignored) {
        }
    }
}
