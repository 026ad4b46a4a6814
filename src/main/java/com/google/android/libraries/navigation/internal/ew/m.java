/*
 * Dependency-injection factory for h that holds eleven providers. Each a() call pulls one value
 * from every provider and passes them, in order, to h's constructor. Because the constructor is
 * private, the static a(...) that takes providers is the only way to build this factory. Every
 * call to a() constructs a new h, so a caller that needs a single instance must keep the result.
 */
package com.google.android.libraries.navigation.internal.ew;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.camera3.bq;
import com.google.android.libraries.navigation.internal.ain.d;

import java.util.concurrent.Executor;

/**
 * Creates h from its injected providers.
 */
public final class m implements d {

    /**
     * Supplies the event bus that h subscribes to through n and attaches each registrant to.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> a;
    /**
     * Supplies the client that h registers its l listener with.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.e> b;
    /**
     * Supplies the guidance state that h reads in c() and watches through i.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.i> c;
    /**
     * Executor passed along with both listener registrations in h's constructor.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Executor> d;
    /**
     * Context given to p before it is stored as provider e.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> e;
    /**
     * Configuration shared by p and by the provider stored in field l of h.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> f;
    /**
     * Wrapped by k to serve as p's source.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> g;
    /**
     * Scheduler passed only to p.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bq> h;
    /**
     * Timer passed only to the provider stored in field l of h.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> i;
    /**
     * Looper passed only to p.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Looper> j;
    /**
     * Clock passed to both p and the provider stored in field l of h; it has the same type as
     * field i.
     */
    private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> k;

    /**
     * Returns Object to satisfy d; the value is always a new h.
     */
    @Override
    public final Object a() {
        return this.b();
    }

    private final h b() {
        return a(
                this.a.a(),
                this.b.a(),
                this.c.a(),
                this.d.a(),
                this.e.a(),
                this.f.a(),
                this.g.a(),
                this.h.a(),
                this.i.a(),
                this.j.a(),
                this.k.a());
    }

    /**
     * Argument order matches h's constructor. timer (from field i) comes before clock (from field
     * k), and since both are bf, swapping them would still compile but would mix the two up.
     */
    private static h a(
            com.google.android.libraries.navigation.internal.jm.e eventBus,
            com.google.android.libraries.navigation.internal.uo.e client,
            com.google.android.libraries.navigation.internal.uo.i navState,
            Executor executor, Context context,
            com.google.android.libraries.navigation.internal.qh.a_2 config,
            com.google.android.libraries.navigation.internal.eo.b factory,
            bq scheduler, bf timer, Looper looper, bf clock) {
        return new h(eventBus, client, navState, executor, context, config, factory,
                scheduler, timer, looper, clock);
    }

    public static m a(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBusProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.e> clientProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.i> sourceProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> configProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> factoryProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bq> schedulerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> timerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Looper> looperProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> clockProvider) {
        return new m(
                eventBusProvider, clientProvider, sourceProvider, executorProvider, contextProvider,
                configProvider, factoryProvider, schedulerProvider, timerProvider, looperProvider,
                clockProvider);
    }

    /**
     * Providers are stored unresolved; no value is obtained from them until a() runs.
     */
    private m(
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.e> eventBusProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.e> clientProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.i> sourceProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Context> contextProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> configProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.eo.b> factoryProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bq> schedulerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> timerProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<Looper> looperProvider,
            com.google.android.libraries.navigation.internal.ajn.a_2<bf> clockProvider) {
        this.a = eventBusProvider;
        this.b = clientProvider;
        this.c = sourceProvider;
        this.d = executorProvider;
        this.e = contextProvider;
        this.f = configProvider;
        this.g = factoryProvider;
        this.h = schedulerProvider;
        this.i = timerProvider;
        this.j = looperProvider;
        this.k = clockProvider;
    }
}
