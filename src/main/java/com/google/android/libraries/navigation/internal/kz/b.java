/*
 * Holds one fixed RPC configuration and hands out c objects that send with it. The constructor
 * fills a kn.c with the GMM_API target, seven flags, four limits, an options value, the
 * API_QUOTA_EVENT_REQUEST type, an object taken from the response class and a DEFAULT policy. Each
 * of these messages is built through its builder. Every c reads the provider, the bc and the
 * configuration straight from this instance's fields, so the constructor must finish before a() is
 * called.
 */
package com.google.android.libraries.navigation.internal.kz;

import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.threading.bc;

/**
 * A simple factory for creating RPCs.
 */
final class b implements com.google.android.libraries.navigation.internal.km.j {
    /**
     * Shared configuration filled by the constructor. b() returns this same reference, and each
     * new c calls its a() once when it is created.
     */
    public com.google.android.libraries.navigation.internal.kn.c c;
    /**
     * Passed on to c, which uses it only to turn a deprecated bh direction into an Executor.
     */
    public final bc b_4;
    /**
     * Provider of the km.c client. c calls it on every send instead of keeping one client.
     */
    public final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> a;

    b(final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> clientProvider, final bc threads) {
        this.a = clientProvider;
        this.b_4 = threads;
        this.c = com.google.android.libraries.navigation.internal.kn.d.a();
        final com.google.android.libraries.navigation.internal.aii.ag.b requestType = com.google.android.libraries.navigation.internal.aii.ag.b.API_QUOTA_EVENT_REQUEST;
        final com.google.android.libraries.navigation.internal.kn.c config = this.c;
        config.i = com.google.android.libraries.navigation.internal.ki.a_2.GMM_API;
        // Every field write first makes the builder's message mutable.
        final com.google.android.libraries.navigation.internal.ki.d.a_2 flagsBuilder = (com.google.android.libraries.navigation.internal.ki.d.a_2) com.google.android.libraries.navigation.internal.ki.d.a.q();
        // Each write below sets the field's bit in b together with its value, so a false value is
        // recorded just like a true one. Every write touches its own bit and field, so their order
        // does not matter. After all seven writes, b is 0x40|1|8|2|0x20|4|0x10 = 0x7F.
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
        flags.f = false;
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
        // h is the only flag set to true here; the other six are false.
        flags.h = true;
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
        // p() builds the flags message, and the cast through ahb.ar narrows the result back to
        // ki.d.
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
        // Later settings are written to the kn.c that this call returns, not to config directly.
        final com.google.android.libraries.navigation.internal.kn.c withLimits = config.a((com.google.android.libraries.navigation.internal.ki.e) (com.google.android.libraries.navigation.internal.ahb.ar) limitsBuilder.p());
        final com.google.android.libraries.navigation.internal.ki.g.a_2 optionsBuilder = (com.google.android.libraries.navigation.internal.ki.g.a_2) com.google.android.libraries.navigation.internal.ki.g.a.q();
        if (!optionsBuilder.b_4.B()) {
            optionsBuilder.r();
        }
        final com.google.android.libraries.navigation.internal.ki.g options = (com.google.android.libraries.navigation.internal.ki.g) optionsBuilder.b_4;
        options.b |= 1;
        options.c = 0;
        final com.google.android.libraries.navigation.internal.kn.c withOptions = withLimits.a((com.google.android.libraries.navigation.internal.ki.g) (com.google.android.libraries.navigation.internal.ahb.ar) optionsBuilder.p());
        // The request type goes onto the object returned by the options call.
        withOptions.g_3 = requestType;
        // aij.a_2.b is the response type that c's listeners are typed with, so this setting and c
        // must change together.
        withOptions.h = (cq) com.google.android.libraries.navigation.internal.aij.a_2.b.a.a(com.google.android.libraries.navigation.internal.ahb.ar.g.g, null);
        final com.google.android.libraries.navigation.internal.ki.b.a_2 policyBuilder = (com.google.android.libraries.navigation.internal.ki.b.a_2) com.google.android.libraries.navigation.internal.ki.b.a.q();
        final com.google.android.libraries.navigation.internal.ki.b.b_2 kind = com.google.android.libraries.navigation.internal.ki.b.b_2.DEFAULT;
        com.google.android.libraries.navigation.internal.ki.b policy;
        if (!policyBuilder.b_4.B()) {
            policyBuilder.r();
        }
        policy = (com.google.android.libraries.navigation.internal.ki.b) policyBuilder.b_4;
        // d stores DEFAULT's c_3 number, not the enum itself. Once both policy fields are written,
        // b_5 holds 2|4 = 6.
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
        // Returns a new c on every call; two calls give two distinct RPCs that share this
        // factory's provider, bc and configuration.
        return this.c();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.kn.c b() {
        // Returns the live shared configuration held in field c, not a copy.
        return this.c;
    }

    private final c c() {
        // c reads a, b_4 and c directly from this instance, so those fields must stay visible
        // within the package.
        return new c(this);
    }
}
