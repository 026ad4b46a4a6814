/*
 * Registers itself as an xl.m listener on configProvider.a() and copies one value from each update
 * into the enablement provider. subscribe gives clockProvider.a().a a task plus the executor, and
 * when that task runs it registers this listener at most once, guarded by subscribed. Every method
 * synchronizes on this instance.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.config.h;
import com.google.android.libraries.navigation.internal.startup.p;

import java.util.concurrent.Executor;

final class StateListener implements com.google.android.libraries.navigation.internal.xl.m<h> {
    private final com.google.android.libraries.navigation.internal.aim.a_2<p> clockProvider;
    private final com.google.android.libraries.navigation.internal.ka.k configProvider;
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> enablementProvider;
    private final Executor executor;
    /**
     * Becomes true once the deferred task has registered this listener, and is read and written
     * only while holding this instance's lock.
     */
    private boolean subscribed = false;

    StateListener(com.google.android.libraries.navigation.internal.aim.a_2<p> clockProvider, Executor executor, com.google.android.libraries.navigation.internal.ka.k configProvider, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> enablementProvider) {
        this.clockProvider = clockProvider;
        this.executor = executor;
        this.configProvider = configProvider;
        this.enablementProvider = enablementProvider;
    }

    final synchronized void subscribe() {
        // The lambda takes the lock itself because it runs later, outside subscribe's synchronized
        // block; repeated subscribe calls each pass a task, and the flag turns all but the first
        // into no-ops.
        this.clockProvider.a().a(() -> {
            synchronized (this) {
                if (this.subscribed) {
                    return;
                }
                this.configProvider.a().a(this, this.executor);
                this.subscribed = true;
            }
        }, this.executor);
    }

    /**
     * Removes the listener only if the deferred task has already registered it; otherwise it does
     * nothing.
     */
    final synchronized void unsubscribe() {
        if (this.subscribed) {
            this.configProvider.a().a(this);
            this.subscribed = false;
        }
    }

    @Override
    public final synchronized void a(com.google.android.libraries.navigation.internal.xl.h<h> configSourceObservable) {
        h configSource = configSourceObservable.d();
        // A null value from d() is ignored, which leaves the enablement setting unchanged.
        if (configSource != null) {
            this.enablementProvider.a().a(com.google.android.libraries.navigation.internal.lf.o.cG, configSource.C().y);
        }
    }
}
