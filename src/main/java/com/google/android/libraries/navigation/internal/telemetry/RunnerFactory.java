/*
 * An injection factory that builds a new ServiceConfig on each get call. It reads four providers,
 * in order an Enablement, a SupplierProvider, a MetricRecorder and an Executor. It passes their
 * values straight to the ServiceConfig constructor. createController in EngineFactories later
 * turns such a ServiceConfig into an AppContext.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.config.SupplierProvider;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;

import java.util.concurrent.Executor;

public final class RunnerFactory implements Factory {
    private final Provider2<Enablement> context;
    private final Provider2<SupplierProvider> prefs;
    private final Provider2<MetricRecorder> eventLogger;
    private final Provider2<Executor> executor;

    private final ServiceConfig createRunner() {
        // The values are passed by position, so the provider order here must match the
        // ServiceConfig constructor's parameter order.
        return buildRunner(context.get(), prefs.get(), eventLogger.get(), executor.get());
    }

    private static ServiceConfig buildRunner(Enablement enablement, SupplierProvider supplierProvider, MetricRecorder metricRecorder, Executor executor) {
        return new ServiceConfig(enablement, supplierProvider, metricRecorder, executor);
    }

    /**
     * The parameter order is Enablement, SupplierProvider, MetricRecorder, Executor. The four
     * provider types all differ, so the compiler rejects swapped arguments.
     */
    public static RunnerFactory create(Provider2<Enablement> context, Provider2<SupplierProvider> prefs, Provider2<MetricRecorder> eventLogger, Provider2<Executor> executor) {
        return new RunnerFactory(context, prefs, eventLogger, executor);
    }

    @Override
    public final Object get() {
        return createRunner();
    }

    /**
     * Only create reaches this constructor; it stores the providers and calls none of them until
     * get runs.
     */
    private RunnerFactory(Provider2<Enablement> context, Provider2<SupplierProvider> prefs, Provider2<MetricRecorder> eventLogger, Provider2<Executor> executor) {
        this.context = context;
        this.prefs = prefs;
        this.eventLogger = eventLogger;
        this.executor = executor;
    }
}
