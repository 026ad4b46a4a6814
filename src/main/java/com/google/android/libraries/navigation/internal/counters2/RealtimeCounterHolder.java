/*
 * Lazily builds and caches one CounterRegistry for realtime counters, giving it the logger from
 * one of two ClearcutLogger providers, chosen by ClientEnvironment.useSecondary() for the stored
 * context. getCounters reads the cached field without a lock and takes the instance lock only to
 * build the registry the first time it is asked for.
 */
package com.google.android.libraries.navigation.internal.counters2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogger;
import com.google.android.libraries.navigation.internal.counter.CounterRegistry;
import com.google.android.libraries.navigation.internal.environment.ClientEnvironment;

public final class RealtimeCounterHolder {
    private final cg<ClearcutLogger> auxiliaryProvider;
    private CounterRegistry counters;
    private final Context context;
    private final cg<ClearcutLogger> primaryProvider;

    public RealtimeCounterHolder(cg<ClearcutLogger> primary, cg<ClearcutLogger> auxiliary, Context appContext) {
        this.primaryProvider = primary;
        this.auxiliaryProvider = auxiliary;
        this.context = appContext;
    }

    /**
     * Picks auxiliaryProvider when useSecondary() is true, else primaryProvider, and resolves it
     * with a() on each build.
     */
    private final CounterRegistry createCounters() {
        boolean useAuxiliary = ClientEnvironment.forContext(this.context).useSecondary();
        // Reads the registry's static field before a new instance is built.
        Object unused = CounterRegistry.defaults;
        return new CounterRegistry((useAuxiliary ? this.auxiliaryProvider : this.primaryProvider).a(), "GMM_REALTIME_COUNTERS", 10);
    }

    /**
     * With create false this never builds and returns null until some call has built the registry;
     * with create true the recheck under the lock makes racing callers share a single registry.
     */
    public final CounterRegistry getCounters(boolean create) {
        CounterRegistry local = this.counters;
        if (local == null && create) {
            synchronized (this) {
                CounterRegistry local2 = this.counters;
                if (local2 == null) {
                    this.counters = createCounters();
                }
            }
            return this.counters;
        }
        return local;
    }
}
