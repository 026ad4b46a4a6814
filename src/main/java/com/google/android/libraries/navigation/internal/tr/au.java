/*
 * Records metrics events for the event name given at construction when a renderer reports g() as
 * true. Calls are synchronized, so concurrent callbacks record one at a time.
 */
package com.google.android.libraries.navigation.internal.tr;

import com.google.android.libraries.navigation.internal.metrics.q;

final class au implements com.google.android.libraries.navigation.internal.tv.a_2.f {
    private final w c;
    private final String b;
    private com.google.android.libraries.navigation.internal.nr.c.c_2 a;

    au(w tables, String event) {
        this.c = tables;
        this.b = event;
        this.a = tables.b_4.a().b();
    }

    @Override // com.google.android.libraries.navigation.internal.tv.a_2.f
    public final synchronized void a(com.google.android.libraries.navigation.internal.tv.a_2 renderer) {
        if (renderer.g()) {
            // With k false, e and f are checked separately, so one callback can record both
            // metrics. With k true, only e is checked, and it records the l_3 metric instead.
            if (!this.c.k.get()) {
                if (this.c.e.f(this.b)) {
                    this.a.a((com.google.android.libraries.navigation.internal.nq.at) this.c.b_4.a().a(q.k));
                }
                if (this.c.f.f(this.b)) {
                    this.a.a((com.google.android.libraries.navigation.internal.nq.at) this.c.b_4.a().a(q.m));
                }
            } else if (this.c.e.f(this.b)) {
                this.a.a((com.google.android.libraries.navigation.internal.nq.at) this.c.b_4.a().a(q.l_3));
            }
        }
    }
}
