/*
 * Adapts a Metrics.MetricsProvider to the Supplier interface. Each get() call reads the provider's
 * supplier field again and returns the ScopeHandle it produces, so the supplier is looked up per
 * call rather than captured once.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.clearcut.ScopeHandle;

final class MetricsSupplier implements Supplier {

    private final Metrics.MetricsProvider source;

    private final ScopeHandle createScope() {
        return source.supplier.get();
    }

    MetricsSupplier(Metrics.MetricsProvider metricsProvider) {
        source = metricsProvider;
    }

    @Override
    public final Object get() {
        return createScope();
    }
}
