/*
 * Supplies a Boolean through ain.d that is false on every a() call, whatever the settings provider
 * holds.
 */
package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.incidentreport.u;

public final class c implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<u> a;

    public static c a(com.google.android.libraries.navigation.internal.ajn.a_2<u> source) {
        return new c(source);
    }

    private final Boolean b() {
        // The provider still goes through ain.e.a before the constant is returned.
        com.google.android.libraries.navigation.internal.ain.e.a(a);
        return false;
    }

    @Override
    public final Object a() {
        return b();
    }

    private c(com.google.android.libraries.navigation.internal.ajn.a_2<u> source) {
        a = source;
    }
}
