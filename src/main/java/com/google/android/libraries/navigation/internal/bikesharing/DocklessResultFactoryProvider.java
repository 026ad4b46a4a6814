/*
 * Implements ain.d by building a new DocklessResultFactory on every a() call. Each call asks both
 * a_2 providers for their current value through a() and passes the two values to the
 * DocklessResultFactory constructor; because the constructor is private, of is the only way to
 * create this class from outside it.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import com.google.android.libraries.navigation.internal.provider.a_2;

public final class DocklessResultFactoryProvider implements com.google.android.libraries.navigation.internal.ain.d {

    private final a_2<ResultFactory> resultFactoryProvider;
    private final a_2<PlaceholderService> serviceProvider;

    private final DocklessResultFactory get() {
        // The result factory is requested before the service, in the same order as the constructor
        // arguments.
        return newFactory(this.resultFactoryProvider.a(), this.serviceProvider.a());
    }

    private static DocklessResultFactory newFactory(ResultFactory resultFactory, PlaceholderService service) {
        return new DocklessResultFactory(resultFactory, service);
    }

    public static DocklessResultFactoryProvider of(a_2<ResultFactory> resultFactoryProvider, a_2<PlaceholderService> serviceProvider) {
        return new DocklessResultFactoryProvider(resultFactoryProvider, serviceProvider);
    }

    @Override
    public final Object a() {
        return get();
    }

    private DocklessResultFactoryProvider(a_2<ResultFactory> resultFactoryProvider, a_2<PlaceholderService> serviceProvider) {
        this.resultFactoryProvider = resultFactoryProvider;
        this.serviceProvider = serviceProvider;
    }

}
