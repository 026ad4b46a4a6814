/*
 * Supplies a bh configuration through ain.d. It fetches the bf store from its provider and lets
 * a_2.a register it under key ag.a.
 */
package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.factories2.bh;

public final class l implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> a;

    public static l a(com.google.android.libraries.navigation.internal.ajn.a_2<bf> source) {
        return new l(source);
    }

    private final bh b() {
        // Unlike the settings-based classes here, this calls the store provider directly with a()
        // rather than going through ain.e.a, so the store is fetched on every call.
        return a(a.a());
    }

    private static bh a(bf store) {
        return com.google.android.libraries.navigation.internal.ain.i.b(a_2.a(store));
    }

    @Override
    public final Object a() {
        return b();
    }

    private l(com.google.android.libraries.navigation.internal.ajn.a_2<bf> source) {
        a = source;
    }
}
