package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.incidentreport.u;
import com.google.android.libraries.navigation.internal.primemetrics.r;

public final class k implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<u> a;

    /**
     * This is the only way to get an instance, since the constructor is private.
     */
    public static k a(com.google.android.libraries.navigation.internal.ajn.a_2<u> source) {
        return new k(source);
    }

    private final r b() {
        return a(com.google.android.libraries.navigation.internal.ain.e.a(a));
    }

    private static r a(com.google.android.libraries.navigation.internal.aim.a_2<u> source) {
        return com.google.android.libraries.navigation.internal.ain.i.b(a_2.d(source));
    }

    @Override
    public final Object a() {
        return b();
    }

    private k(com.google.android.libraries.navigation.internal.ajn.a_2<u> source) {
        a = source;
    }
}
