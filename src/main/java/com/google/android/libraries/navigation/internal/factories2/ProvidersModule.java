/*
 * Static methods that each take an as-wrapped source p and return one configuration object. Most
 * pass p.a a lambda or a ready value and then call a() on what p.a returns.
 * provideOptionalStartupConfig instead branches on p.c().
 */
package com.google.android.libraries.navigation.internal.factories2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.healthstats.e;
import com.google.android.libraries.navigation.internal.profiling.d;
import com.google.android.libraries.navigation.internal.ys.m;
import com.google.android.libraries.navigation.internal.networkfactory.f;
import com.google.android.libraries.navigation.internal.yx.i;
import com.google.android.libraries.navigation.internal.yy.o;

public class ProvidersModule {

    static SharedPreferences provideSharedPreferences(Context context, as<cg<SharedPreferences>> p) {
        // Each call creates a new g around the context, hands it to p.a, and calls a() on the
        // result to get the SharedPreferences.
        return p.a(new g(context)).a();
    }

    static bh provideBaseConfig(as<bh> p) {
        // Unlike the other methods, this builds bh.e().b() eagerly on every call, before p.a sees
        // it, and returns p.a's result without a further a() call.
        return p.a(bh.e().b());
    }

    static e provideSettings(as<a_2<e>> p) {
        // The builder chain sits inside the lambda, so it runs, passing false to the builder's a,
        // only when the lambda itself is invoked.
        return p.a(() -> e.e().a(false).a()).a();
    }

    static d provideStaticConfig(as<a_2<d>> p) {
        // Passes the static value l.a instead of a new lambda, so the same object is handed to p.a
        // on every call.
        return p.a(l.a).a();
    }

    static com.google.android.libraries.performance.primes.metrics.crash.d providePrimesCrashConfig(as<a_2<com.google.android.libraries.performance.primes.metrics.crash.d>> p) {
        return p.a(() -> com.google.android.libraries.performance.primes.metrics.crash.d.h().a(false).b()).a();
    }

    static com.google.android.libraries.navigation.internal.yr.a_2 provideDefaultProviderConfig(as<a_2<com.google.android.libraries.navigation.internal.yr.a_2>> p) {
        return p.a(h.a).a();
    }

    static m provideSessionConfig(as<a_2<m>> p) {
        return p.a(() -> m.d().a(false).a()).a();
    }

    static f provideFlags(as<a_2<f>> p) {
        return p.a(() -> f.f().a(false).a()).a();
    }

    static com.google.android.libraries.navigation.internal.yu.e providePolicyConfig(as<a_2<com.google.android.libraries.navigation.internal.yu.e>> p) {
        return p.a(() -> com.google.android.libraries.navigation.internal.yu.e.h().b(false).b()).a();
    }

    static com.google.android.libraries.navigation.internal.yw.r provideRegistryConfig(as<a_2<com.google.android.libraries.navigation.internal.yw.r>> p) {
        return p.a(() -> com.google.android.libraries.navigation.internal.yw.r.f().b(false).a()).a();
    }

    static i provideDispatcherConfig(as<a_2<i>> p) {
        return p.a(() -> i.f().a(false).b()).a();
    }

    static com.google.android.libraries.navigation.internal.yy.l provideSchedulerConfig(as<a_2<com.google.android.libraries.navigation.internal.yy.l>> p) {
        return p.a(() -> com.google.android.libraries.navigation.internal.yy.l.g().b(false).a()).a();
    }

    static o provideSchedulerOptions(as<a_2<o>> p) {
        return p.a(() -> o.e().a(false).b()).a();
    }

    // Unwraps the provider when one is present; otherwise stays absent.
    static as<com.google.android.libraries.navigation.internal.yn.b> provideOptionalStartupConfig(as<a_2<com.google.android.libraries.navigation.internal.yn.b>> p) {
        // p.a() is only called after p.c() returns true, and the inner a() then runs at once, so
        // the value is built here rather than deferred.
        if (p.c()) {
            return as.b(p.a().a());
        }
        // The shared abb.a_2.a value is cast through the raw as type so that it fits the generic
        // return type.
        return (as<com.google.android.libraries.navigation.internal.yn.b>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
    }
}
