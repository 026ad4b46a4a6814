/*
 * Keeps one parameter object for the last source seen, under a class-wide lock so the check and
 * the two field writes happen together; a different source replaces both fields.
 */
package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.navigation.internal.abb.av;

public class b {
    private static com.google.android.libraries.navigation.internal.ka.h a;
    private static com.google.android.libraries.navigation.internal.rn.o b;

    // Reuses the last created parameters while the same source is passed in.
    public static com.google.android.libraries.navigation.internal.rn.o a(com.google.android.libraries.navigation.internal.ka.h svc) {
        synchronized (b.class) {
            // Compared by identity; a null source before any other call matches the initial null
            // field, so nothing is built.
            boolean same = svc == a;
            if (!same) {
                com.google.android.libraries.navigation.internal.rn.o config = b(svc);
                a = svc;
                b = config;
            }
            return av.a(b);
        }
    }

    private static com.google.android.libraries.navigation.internal.rn.o b(com.google.android.libraries.navigation.internal.ka.h svc) {
        return new a_2(svc);
    }

    private b() {
    }
}
