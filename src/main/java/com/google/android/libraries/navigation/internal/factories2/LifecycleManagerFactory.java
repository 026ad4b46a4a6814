/*
 * Creates a new LifecycleManager on every a() call from twenty-one stored suppliers. The a()
 * method of context, errorHandler, enabledFlag and threadGuard is called right away. The other
 * suppliers are handed over unresolved, so LifecycleManager decides when, and whether, to read
 * them. The LifecycleManager constructor may run its startables, so each a() call on this factory
 * can repeat that startup work.
 */
package com.google.android.libraries.navigation.internal.factories2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.healthstats.i;
import com.google.android.libraries.navigation.internal.ys.o;
import com.google.android.libraries.navigation.internal.networkfactory.h;
import com.google.android.libraries.navigation.internal.networkfactory.u;
import com.google.android.libraries.navigation.internal.networkconfig.e;
import com.google.android.libraries.navigation.internal.networkconfig.k;
import com.google.android.libraries.navigation.internal.primemetrics.t;
import com.google.android.libraries.navigation.internal.yy.q;
import com.google.android.libraries.performance.primes.metrics.crash.p;

import java.util.Set;

public final class LifecycleManagerFactory implements d {
    private final a_2<Context> context;
    /**
     * Passed to LifecycleManager unresolved, so the set is fetched only if and when its startAll
     * runs.
     */
    private final a_2<Set<com.google.android.libraries.navigation.internal.yn.s>> startables;
    private final a_2<bf> config;
    /**
     * Resolved on each provide(), so each LifecycleManager gets the bo current at that moment
     * rather than a deferred supplier.
     */
    private final a_2<bo> errorHandler;
    private final a_2<Set<com.google.android.libraries.navigation.internal.zc.b>> listeners;
    private final a_2<e> settings;
    private final a_2<i> options;
    private final a_2<p> crashReporter;
    private final a_2<o> sessionState;
    private final a_2<u> tracker;
    private final a_2<Object> objectSupplierOne;
    private final a_2<h> holder;
    private final a_2<Object> objectSupplierTwo;
    private final a_2<k> policy;
    private final a_2<t> registry;
    private final a_2<com.google.android.libraries.navigation.internal.yx.k> dispatcher;
    private final a_2<q> scheduler;
    private final a_2<com.google.android.libraries.navigation.internal.yx.d> observer;
    private final a_2<com.google.android.libraries.navigation.internal.yv.s> monitor;
    /**
     * The unwrapped as<Boolean> from this supplier is what the LifecycleManager constructor checks
     * to decide whether startables run during construction.
     */
    private final a_2<as<Boolean>> enabledFlag;
    /**
     * Resolved before construction, because the LifecycleManager constructor may call
     * threadGuard.a() on the value at once.
     */
    private final a_2<ae> threadGuard;

    /**
     * Java evaluates arguments left to right, so context.a(), errorHandler.a(), enabledFlag.a()
     * and threadGuard.a() run in that order, before LifecycleManager's constructor begins. If any
     * of them throws, no manager is built.
     */
    private final LifecycleManager provide() {
        return newLifecycleManager(context.a(), config, errorHandler.a(), startables, listeners, settings, options, crashReporter, sessionState, tracker, objectSupplierOne, holder, objectSupplierTwo, policy, registry, dispatcher, scheduler, observer, monitor, enabledFlag.a(), threadGuard.a());
    }

    /**
     * Static, so it builds a manager only from the values the caller passes in, without touching
     * the factory's fields.
     */
    private static LifecycleManager newLifecycleManager(Context context, a_2<bf> config, bo errorHandler, a_2<Set<com.google.android.libraries.navigation.internal.yn.s>> startables, a_2<Set<com.google.android.libraries.navigation.internal.zc.b>> listeners, a_2<e> settings, a_2<i> options, a_2<p> crashReporter, a_2<o> sessionState, a_2<u> tracker, a_2<Object> objectSupplierOne, a_2<h> holder, a_2<Object> objectSupplierTwo, a_2<k> policy, a_2<t> registry, a_2<com.google.android.libraries.navigation.internal.yx.k> dispatcher, a_2<q> scheduler, a_2<com.google.android.libraries.navigation.internal.yx.d> observer, a_2<com.google.android.libraries.navigation.internal.yv.s> monitor, as<Boolean> enabledFlag, ae threadGuard) {
        return new LifecycleManager(config, errorHandler, startables, listeners, settings, options, crashReporter, sessionState, tracker, objectSupplierOne, holder, objectSupplierTwo, policy, registry, dispatcher, scheduler, observer, monitor, enabledFlag, threadGuard);
    }

    /**
     * Stores the suppliers without calling any of them, so no dependency is resolved until a()
     * runs.
     */
    public static LifecycleManagerFactory create(a_2<Context> context, a_2<bf> config, a_2<bo> errorHandler, a_2<Set<com.google.android.libraries.navigation.internal.yn.s>> startables, a_2<Set<com.google.android.libraries.navigation.internal.zc.b>> listeners, a_2<e> settings, a_2<i> options, a_2<p> crashReporter, a_2<o> sessionState, a_2<u> tracker, a_2<Object> objectSupplierOne, a_2<h> holder, a_2<Object> objectSupplierTwo, a_2<k> policy, a_2<t> registry, a_2<com.google.android.libraries.navigation.internal.yx.k> dispatcher, a_2<q> scheduler, a_2<com.google.android.libraries.navigation.internal.yx.d> observer, a_2<com.google.android.libraries.navigation.internal.yv.s> monitor, a_2<as<Boolean>> enabledFlag, a_2<ae> threadGuard) {
        return new LifecycleManagerFactory(context, config, errorHandler, startables, listeners, settings, options, crashReporter, sessionState, tracker, objectSupplierOne, holder, objectSupplierTwo, policy, registry, dispatcher, scheduler, observer, monitor, enabledFlag, threadGuard);
    }

    /**
     * Delegates to provide(), so every call builds and returns a distinct LifecycleManager, and
     * nothing is cached between calls.
     */
    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return provide();
    }

    /**
     * Stores each supplier as given, with no null checks and no calls to a().
     */
    private LifecycleManagerFactory(a_2<Context> context, a_2<bf> config, a_2<bo> errorHandler, a_2<Set<com.google.android.libraries.navigation.internal.yn.s>> startables, a_2<Set<com.google.android.libraries.navigation.internal.zc.b>> listeners, a_2<e> settings, a_2<i> options, a_2<p> crashReporter, a_2<o> sessionState, a_2<u> tracker, a_2<Object> objectSupplierOne, a_2<h> holder, a_2<Object> objectSupplierTwo, a_2<k> policy, a_2<t> registry, a_2<com.google.android.libraries.navigation.internal.yx.k> dispatcher, a_2<q> scheduler, a_2<com.google.android.libraries.navigation.internal.yx.d> observer, a_2<com.google.android.libraries.navigation.internal.yv.s> monitor, a_2<as<Boolean>> enabledFlag, a_2<ae> threadGuard) {
        this.context = context;
        this.config = config;
        this.errorHandler = errorHandler;
        this.startables = startables;
        this.listeners = listeners;
        this.settings = settings;
        this.options = options;
        this.crashReporter = crashReporter;
        this.sessionState = sessionState;
        this.tracker = tracker;
        this.objectSupplierOne = objectSupplierOne;
        this.holder = holder;
        this.objectSupplierTwo = objectSupplierTwo;
        this.policy = policy;
        this.registry = registry;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
        this.observer = observer;
        this.monitor = monitor;
        this.enabledFlag = enabledFlag;
        this.threadGuard = threadGuard;
    }
}
