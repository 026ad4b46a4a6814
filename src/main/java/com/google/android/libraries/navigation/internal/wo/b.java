package com.google.android.libraries.navigation.internal.wo;

/** Exposes the shared factory instance. */
public final class b {
    /**
     * One instance, built at class load and shared by every caller.
     */
    public static final c a = new c();
}
