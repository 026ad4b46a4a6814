/*
 * Runs a set of startup steps while it is being built, and later forwards g events. The
 * constructor calls threadGuard.a() when f.a returns false for the current thread. It may then
 * call startAll, which calls aq.d() and then c() on each element of startables.a(). Each a(g) call
 * fetches policy.a() anew and passes the event to that object's c method.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.tracing.aq;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.healthstats.i;
import com.google.android.libraries.navigation.internal.ys.o;
import com.google.android.libraries.navigation.internal.networkfactory.h;
import com.google.android.libraries.navigation.internal.networkfactory.u;
import com.google.android.libraries.navigation.internal.networkconfig.e;
import com.google.android.libraries.navigation.internal.networkconfig.g;
import com.google.android.libraries.navigation.internal.networkconfig.k;
import com.google.android.libraries.navigation.internal.primemetrics.t;
import com.google.android.libraries.navigation.internal.yy.q;
import com.google.android.libraries.navigation.internal.zn.f;
import com.google.android.libraries.performance.primes.metrics.crash.p;

import java.util.Set;

final class LifecycleManager implements av {
    private static final c logger = c.a("com/google/android/libraries/navigation/internal/yf/ax");
    private final a_2<bf> config;
    private final bo errorHandler;
    private final a_2<Set<com.google.android.libraries.navigation.internal.yn.s>> startables;
    private final a_2<e> settings;
    private final a_2<o> sessionState;
    private final a_2<u> tracker;
    private final a_2<k> policy;
    private final a_2<com.google.android.libraries.navigation.internal.yx.k> dispatcher;

    LifecycleManager(a_2<bf> config, bo errorHandler, a_2<Set<com.google.android.libraries.navigation.internal.yn.s>> startables, a_2<Set<com.google.android.libraries.navigation.internal.zc.b>> listeners, a_2<e> settings, a_2<i> options, a_2<p> crashReporter, a_2<o> sessionState, a_2<u> tracker, a_2<Object> objectSupplierOne, a_2<h> holder, a_2<Object> objectSupplierTwo, a_2<k> policy, a_2<t> registry, a_2<com.google.android.libraries.navigation.internal.yx.k> dispatcher, a_2<q> scheduler, a_2<com.google.android.libraries.navigation.internal.yx.d> observer, a_2<com.google.android.libraries.navigation.internal.yv.s> monitor, as<Boolean> enabledFlag, ae threadGuard) {
        this.config = config;
        this.errorHandler = errorHandler;
        this.startables = startables;
        this.settings = settings;
        this.sessionState = sessionState;
        this.tracker = tracker;
        this.policy = policy;
        this.dispatcher = dispatcher;
        // This check runs before startAll, so threadGuard.a() always runs ahead of any startable's
        // c().
        if (!f.a(Thread.currentThread())) {
            threadGuard.a();
        }
        // The startables run right away unless the flag is present and true.
        if (!enabledFlag.a(Boolean.FALSE).booleanValue()) {
            startAll();
        }
    }

    private final void startAll() {
        try {
            // aq.d() is inside the try, so an exception from it skips every startable.
            aq.d();
            // The set is read here, during construction, and the set's own iteration order decides
            // which startable runs first.
            for (com.google.android.libraries.navigation.internal.yn.s startable : startables.a()) {
                startable.c();
            }
        } catch (RuntimeException e) {
            errorHandler.a();
        }
    }

    @Override // com.google.android.libraries.navigation.internal.factories2.av
    public final void a(g event) {
        // No instance is kept, because policy.a() is called for every event.
        policy.a().c(event);
    }
}
