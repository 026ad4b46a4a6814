/*
 * Holds one fixed configuration for CLIENT_PARAMETERS_REQUEST calls and hands out i RPCs that send
 * with it. The constructor fills a kn.c with the GMM_API target, seven flags with only f true,
 * four limits, an options value, the request type, an object taken from the response class aii.w
 * and a DEFAULT policy. Each of these messages is built through its builder. Both a() and c()
 * return a new i, which reads this instance's provider, bc and configuration fields. b() exposes
 * the shared configuration itself.
 */
package com.google.android.libraries.navigation.internal.kz;

import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.threading.bc;

final class h implements f {

    /**
     * Shared configuration that b() returns as the same reference. Each i calls its a() once when
     * it is created.
     */
    public com.google.android.libraries.navigation.internal.kn.c c;
    /**
     * Passed on to i, which uses it only to map a deprecated bh direction to an Executor.
     */
    public final bc b_4;
    /**
     * Provider of the km.c client; i calls it on every send.
     */
    public final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> a;

    h(
            final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> clientProvider,
            final bc threads) {
        this.a = clientProvider;
        this.b_4 = threads;
        this.c = com.google.android.libraries.navigation.internal.kn.d.a();
        final com.google.android.libraries.navigation.internal.aii.ag.b requestType = com.google.android.libraries.navigation.internal.aii.ag.b.CLIENT_PARAMETERS_REQUEST;
        final com.google.android.libraries.navigation.internal.kn.c config = this.c;
        config.i = com.google.android.libraries.navigation.internal.ki.a_2.GMM_API;
        // Every field write first makes the builder's message mutable.
        final com.google.android.libraries.navigation.internal.ki.d.a_2 flagsBuilder = (com.google.android.libraries.navigation.internal.ki.d.a_2) com.google.android.libraries.navigation.internal.ki.d.a.q();
        // Each write sets the field's bit in b along with its value, so false values are still
        // recorded. After all seven writes, b is 0x7F.
        com.google.android.libraries.navigation.internal.ki.d flags;
        if (!flagsBuilder.b_4.B()) {
            flagsBuilder.r();
        }
        flags = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
        flags.b |= 0x40;
        flags.i = false;
        if (!flagsBuilder.b_4.B()) {
            flagsBuilder.r();
        }
        flags = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
        flags.b |= 1;
        flags.c = false;
        if (!flagsBuilder.b_4.B()) {
            flagsBuilder.r();
        }
        flags = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
        flags.b |= 8;
        // f is the only flag set to true here; the other six are false.
        flags.f = true;
        if (!flagsBuilder.b_4.B()) {
            flagsBuilder.r();
        }
        flags = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
        flags.b |= 2;
        flags.d_3 = false;
        if (!flagsBuilder.b_4.B()) {
            flagsBuilder.r();
        }
        flags = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
        flags.b |= 0x20;
        flags.h = false;
        if (!flagsBuilder.b_4.B()) {
            flagsBuilder.r();
        }
        flags = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
        flags.b |= 4;
        flags.e = false;
        if (!flagsBuilder.b_4.B()) {
            flagsBuilder.r();
        }
        flags = (com.google.android.libraries.navigation.internal.ki.d) flagsBuilder.b_4;
        flags.b |= 0x10;
        flags.g = false;
        // p() builds the flags message, and the cast through ahb.ar narrows it back to ki.d.
        config.a = (com.google.android.libraries.navigation.internal.ki.d) (com.google.android.libraries.navigation.internal.ahb.ar) flagsBuilder.p();
        final com.google.android.libraries.navigation.internal.ki.e.a_2 limitsBuilder = (com.google.android.libraries.navigation.internal.ki.e.a_2) com.google.android.libraries.navigation.internal.ki.e.a.q();
        com.google.android.libraries.navigation.internal.ki.e limits;
        if (!limitsBuilder.b_4.B()) {
            limitsBuilder.r();
        }
        // The limits end as f=0, d=2, c=100 and e_3=30000L, with b = 8|2|1|4 = 0xF.
        limits = (com.google.android.libraries.navigation.internal.ki.e) limitsBuilder.b_4;
        limits.b |= 8;
        limits.f = 0;
        if (!limitsBuilder.b_4.B()) {
            limitsBuilder.r();
        }
        limits = (com.google.android.libraries.navigation.internal.ki.e) limitsBuilder.b_4;
        limits.b |= 2;
        limits.d = 2;
        if (!limitsBuilder.b_4.B()) {
            limitsBuilder.r();
        }
        limits = (com.google.android.libraries.navigation.internal.ki.e) limitsBuilder.b_4;
        limits.b |= 1;
        limits.c = 100;
        if (!limitsBuilder.b_4.B()) {
            limitsBuilder.r();
        }
        limits = (com.google.android.libraries.navigation.internal.ki.e) limitsBuilder.b_4;
        limits.b |= 4;
        limits.e_3 = 30000L;
        // Later settings go to the kn.c that this call returns.
        final com.google.android.libraries.navigation.internal.kn.c withLimits = config.a((com.google.android.libraries.navigation.internal.ki.e) (com.google.android.libraries.navigation.internal.ahb.ar) limitsBuilder.p());
        final com.google.android.libraries.navigation.internal.ki.g.a_2 optionsBuilder = (com.google.android.libraries.navigation.internal.ki.g.a_2) com.google.android.libraries.navigation.internal.ki.g.a.q();
        if (!optionsBuilder.b_4.B()) {
            optionsBuilder.r();
        }
        final com.google.android.libraries.navigation.internal.ki.g options = (com.google.android.libraries.navigation.internal.ki.g) optionsBuilder.b_4;
        options.b |= 1;
        options.c = 0;
        final com.google.android.libraries.navigation.internal.kn.c withOptions = withLimits.a((com.google.android.libraries.navigation.internal.ki.g) (com.google.android.libraries.navigation.internal.ahb.ar) optionsBuilder.p());
        // The request type is written to the object returned by the options call.
        withOptions.g_3 = requestType;
        // aii.w is the response type declared by f and g, so this class must match the one the
        // listeners of i receive.
        withOptions.h = (cq) com.google.android.libraries.navigation.internal.aii.w.a.a(com.google.android.libraries.navigation.internal.ahb.ar.g.g, null);
        final com.google.android.libraries.navigation.internal.ki.b.a_2 policyBuilder = (com.google.android.libraries.navigation.internal.ki.b.a_2) com.google.android.libraries.navigation.internal.ki.b.a.q();
        final com.google.android.libraries.navigation.internal.ki.b.b_2 kind = com.google.android.libraries.navigation.internal.ki.b.b_2.DEFAULT;
        com.google.android.libraries.navigation.internal.ki.b policy;
        if (!policyBuilder.b_4.B()) {
            policyBuilder.r();
        }
        policy = (com.google.android.libraries.navigation.internal.ki.b) policyBuilder.b_4;
        // d holds DEFAULT's c_3 number. Once both policy fields are written, b_5 is 2|4 = 6.
        policy.d = kind.c_3;
        policy.b_5 |= 2;
        if (!policyBuilder.b_4.B()) {
            policyBuilder.r();
        }
        policy = (com.google.android.libraries.navigation.internal.ki.b) policyBuilder.b_4;
        policy.b_5 |= 4;
        policy.e = 0;
        withOptions.d_3 = (com.google.android.libraries.navigation.internal.ki.b) (com.google.android.libraries.navigation.internal.ahb.ar) policyBuilder.p();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.km.g a() {
        // Returns a fresh i on each call, exactly as c() does.
        return this.d();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.kn.c b() {
        return this.c;
    }

    @Override
    public final g c() {
        // Returns the same kind of object as a(), only typed as g.
        return this.d();
    }

    private final i d() {
        // i reads a, b_4 and c directly from this instance, so those fields must stay visible
        // within the package.
        return new i(this);
    }
}
