/*
 * Holds one static value built once, when the class loads, from abb.a_2.a, and hands out a new
 * builder c on each a() call.
 */
package com.google.android.libraries.navigation.internal.rp;

public final class a_2 {
    public static final com.google.android.libraries.navigation.internal.ajn.a_2 a;

    public a_2() {
    }

    static {
        a = com.google.android.libraries.navigation.internal.ain.g.a(com.google.android.libraries.navigation.internal.abb.a_2.a);
    }

    public static g a() {
        return new c();
    }
}
