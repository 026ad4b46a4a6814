/*
 * Implements the raw ajn.a_2 provider so that every a() yields a newly built k.a_2 message, with
 * the le.g held in c populating the nested i.a_2 part. The store and config given to the
 * constructor are kept in fields b and a.
 */
package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.clearcut.bc;

final class o implements com.google.android.libraries.navigation.internal.ajn.a_2 {
    private final com.google.android.libraries.navigation.internal.nr.b b;
    private final bc a;
    private final com.google.android.libraries.navigation.internal.le.g c;

    @Override
    public final Object a() {
        return b();
    }

    // Fills a fresh i.a_2 message and wraps it as an extension of an empty k.a_2 message.
    private final com.google.android.libraries.navigation.internal.ajm.k.a_2 b() {
        // The builder comes from q() on the i.a_2 default instance a, so each call starts from
        // default values.
        com.google.android.libraries.navigation.internal.ajm.i.a_2.b builder = (com.google.android.libraries.navigation.internal.ajm.i.a_2.b) com.google.android.libraries.navigation.internal.ajm.i.a_2.a.q();
        // The le.g fills the builder before p() builds it below, so anything it sets must happen
        // here to appear in the message.
        c.a(builder, true);
        // Each p() result is cast through ar to its concrete message type before it is used as an
        // extension value or returned.
        return (com.google.android.libraries.navigation.internal.ajm.k.a_2) (ar) ((com.google.android.libraries.navigation.internal.ajm.k.a_2.a_3) ((com.google.android.libraries.navigation.internal.ajm.k.a_2.a_3) com.google.android.libraries.navigation.internal.ajm.k.a_2.a.q())
                .b(com.google.android.libraries.navigation.internal.ajm.i.a_2.b,
                (com.google.android.libraries.navigation.internal.ajm.i.a_2) (ar) builder.p())).p();
    }

    o(com.google.android.libraries.navigation.internal.nr.b store, bc config,
            com.google.android.libraries.navigation.internal.le.g clock) {
        b = store;
        a = config;
        this.c = clock;
    }
}
