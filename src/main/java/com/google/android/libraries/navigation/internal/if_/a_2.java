/*
 * Builds e values through e.a_2: each factory sets c to the given bf, the two-argument ones also
 * set b from observable.c(), and all call a with 1 or 2 and b with 25 before finishing with a().
 * Only the two a overloads set LIFO order.
 */
package com.google.android.libraries.navigation.internal.if_;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.xl.h;
import com.google.android.libraries.navigation.internal.xm.e;

public class a_2 {
    static e a(bf sessionStore) {
        e.a_2 builder = new e.a_2();
        builder.c = sessionStore;
        e.a_2 configured = builder.a(1);
        configured.a = e.d.LIFO;
        return configured.b(25).a();
    }

    static e a(bf sessionStore, h<Object> observable) {
        e.a_2 builder = new e.a_2();
        builder.b = observable.c();
        builder.c = sessionStore;
        e.a_2 configured = builder.a(1);
        configured.a = e.d.LIFO;
        return configured.b(25).a();
    }

    static e b(bf sessionStore, h<Object> observable) {
        e.a_2 builder = new e.a_2();
        builder.b = observable.c();
        e.a_2 configured = builder.b(25).a(2);
        configured.c = sessionStore;
        return configured.a();
    }
}
