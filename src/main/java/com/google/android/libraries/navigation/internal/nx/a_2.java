/*
 * Static factory methods that build fixed configuration objects through builder chains, each
 * called from one of the ain.d provider classes in this package. Only the yt.i and r builds read
 * provider data; the rest set constant flags, mostly false, whatever the settings hold.
 */
package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.incidentreport.cm;
import com.google.android.libraries.navigation.internal.incidentreport.u;
import com.google.android.libraries.navigation.internal.factories2.ag;
import com.google.android.libraries.navigation.internal.factories2.bh;
import com.google.android.libraries.navigation.internal.primemetrics.r;

public class a_2 {
    /**
     * Creates a new bh builder, maps the key ag.a to the given store and builds the result.
     */
    static bh a(bf store) {
        return bh.e().a(ag.a, store).b();
    }

    static com.google.android.libraries.navigation.internal.ym.e a(com.google.android.libraries.navigation.internal.aim.a_2<u> settingsProvider) {
        return com.google.android.libraries.navigation.internal.ym.e.e().a(false).a();
    }

    static com.google.android.libraries.performance.primes.metrics.crash.d a(com.google.android.libraries.navigation.internal.aim.a_2<u> settingsProvider,
            o protoProvider) {
        // The builder comes from d.h(), has its one flag cleared, and is then built with b().
        com.google.android.libraries.performance.primes.metrics.crash.c builder = com.google.android.libraries.performance.primes.metrics.crash.d.h();
        builder.a(false);
        return builder.b();
    }

    static com.google.android.libraries.navigation.internal.ys.m b(com.google.android.libraries.navigation.internal.aim.a_2<u> settingsProvider) {
        return com.google.android.libraries.navigation.internal.ys.m.d().a(false).a();
    }

    static com.google.android.libraries.navigation.internal.yt.i a(com.google.android.libraries.navigation.internal.aim.a_2<u> settingsProvider,
            com.google.android.libraries.navigation.internal.aim.a_2<cm> flagsProvider) {
        // The first flag is the negation of field h on the cm flags object fetched here, so h true
        // gives a(false); e(false) is set either way.
        return com.google.android.libraries.navigation.internal.yt.i.i().a(!flagsProvider.a().h).e(false).a();
    }

    static com.google.android.libraries.navigation.internal.yu.e c(com.google.android.libraries.navigation.internal.aim.a_2<u> settingsProvider) {
        return com.google.android.libraries.navigation.internal.yu.e.h().b(false).a(true).b();
    }

    static r d(com.google.android.libraries.navigation.internal.aim.a_2<u> settingsProvider) {
        u settings = settingsProvider.a();
        return r.f().b(false).a(com.google.android.libraries.navigation.internal.yw.h.g().b(settings.I && settings.J).c().a()).a();
    }

    static com.google.android.libraries.navigation.internal.yx.i e(com.google.android.libraries.navigation.internal.aim.a_2<u> settingsProvider) {
        return com.google.android.libraries.navigation.internal.yx.i.f().a(false).b();
    }

    static com.google.android.libraries.navigation.internal.yy.o f(com.google.android.libraries.navigation.internal.aim.a_2<u> settingsProvider) {
        return com.google.android.libraries.navigation.internal.yy.o.e().a(false).b();
    }
}
