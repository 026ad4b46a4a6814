/*
 * Reports a runtime failure for an event: the exception goes to p.b under tag b, then the event's
 * c value goes to b() on the ar object that the stored recorder returns for key am.b. Interface
 * a_3 exposes one accessor that yields an instance.
 */
package com.google.android.libraries.navigation.internal.az;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.jt.h;
import com.google.android.libraries.navigation.internal.lo.p;
import com.google.android.libraries.navigation.internal.clearcut.ar;
import com.google.android.libraries.navigation.internal.metrics.am;

public class a_2 {
    private static final String b = "a";
    private static final c a = c.a("com/google/android/libraries/navigation/internal/az/a");
    private final com.google.android.libraries.navigation.internal.nr.b c_3;

    public a_2(com.google.android.libraries.navigation.internal.nr.b metricRecorder) {
        this.c_3 = metricRecorder;
    }

    public void a(com.google.android.libraries.navigation.internal.ba.a_2 event, RuntimeException runtimeException) {
        // The name() result is discarded, but a null event throws here, before anything is
        // reported.
        event.name();
        p.b(b, runtimeException);
        ((ar) this.c_3.a(am.b)).b(event.c);
    }

    public interface a_3 extends h {
        a_2 a();
    }
}
