/*
 * Supplies the yt.i configuration through ain.d from two providers, settings and cm flags. Both
 * are converted with ain.e.a and passed to a_2.a, and the result goes through ain.i.b. Field h of
 * the flags object decides the first builder flag.
 */
package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.incidentreport.cm;
import com.google.android.libraries.navigation.internal.incidentreport.u;

public final class g implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<u> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<cm> b;

    /**
     * The argument order matches the fields: settings first, cm flags second.
     */
    public static g a(com.google.android.libraries.navigation.internal.ajn.a_2<u> source,
            com.google.android.libraries.navigation.internal.ajn.a_2<cm> secondSource) {
        return new g(source, secondSource);
    }

    private final com.google.android.libraries.navigation.internal.yt.i b() {
        // Settings are converted before flags. The flags object itself is fetched only inside
        // a_2.a, when the builder runs.
        return a(com.google.android.libraries.navigation.internal.ain.e.a(a),
                com.google.android.libraries.navigation.internal.ain.e.a(b));
    }

    private static com.google.android.libraries.navigation.internal.yt.i a(com.google.android.libraries.navigation.internal.aim.a_2<u> source,
            com.google.android.libraries.navigation.internal.aim.a_2<cm> secondArg) {
        return com.google.android.libraries.navigation.internal.ain.i.b(a_2.a(source, secondArg));
    }

    @Override
    public final Object a() {
        return b();
    }

    private g(com.google.android.libraries.navigation.internal.ajn.a_2<u> source,
            com.google.android.libraries.navigation.internal.ajn.a_2<cm> secondSource) {
        a = source;
        this.b = secondSource;
    }
}
