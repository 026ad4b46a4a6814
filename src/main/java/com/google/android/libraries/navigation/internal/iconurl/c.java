/*
 * Singleton a_2 implementation whose a() always returns zero; the private constructor leaves the
 * static field a as its only instance.
 */
package com.google.android.libraries.navigation.internal.iconurl;

final class c implements a_2 {
    public static final c a = new c();

    @Override // com.google.android.libraries.navigation.internal.io.a_2
    public final long a() {
        return 0L;
    }

    private c() {
    }
}
