/*
 * a() looks up z.a in the stored c, casts the result to ar and passes type.x to its b; any other
 * result type throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.ig;

import com.google.android.libraries.navigation.internal.mapconfig.ak;
import com.google.android.libraries.navigation.internal.clearcut.ar;
import com.google.android.libraries.navigation.internal.metrics.recording.c;
import com.google.android.libraries.navigation.internal.metrics.z;

public final class a_2 {
    private final c a;

    public a_2(c metricSession) {
        a = metricSession;
    }

    public final void a(ak.a_2 type) {
        ((ar) a.a(z.a)).b(type.x);
    }
}
