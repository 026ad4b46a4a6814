/*
 * Holds one shared h instance, built once when this class initializes.
 */
package com.google.android.libraries.navigation.internal.dm;

public final class k {
    public static final h a;
    static {
        a = new h();
    }
}
