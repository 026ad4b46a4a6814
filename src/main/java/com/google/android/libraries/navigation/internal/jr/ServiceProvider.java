/*
 * Returns the Service stored in a fixed ServiceHolder, passed through i.b, each time a() is
 * called. The provider keeps the holder itself rather than a provider, so every call reads the
 * same final field that was set when the holder was built.
 */
package com.google.android.libraries.navigation.internal.jr;

import android.app.Service;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;

/**
 * Provides the service held by a {@link ServiceHolder}.
 */
public final class ServiceProvider implements d {

    private final ServiceHolder serviceHolder;

    private ServiceProvider(ServiceHolder serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    private static Service provideService(ServiceHolder serviceHolder) {
        return i.b(serviceHolder.service);
    }

    public static ServiceProvider create(ServiceHolder serviceHolder) {
        return new ServiceProvider(serviceHolder);
    }

    @Override
    public final Object a() {
        return provideService(serviceHolder);
    }
}
