/*
 * Builds one RouteCalloutStyles from the renderer provider and the context's resources on the
 * first request and returns that memoized instance afterwards. Both get and getResources use this
 * path, and both set a public flag.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.base.Suppliers;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;

/**
 * Provides lazy resources for the RouteSummaryProvider.
 */
final class LazyRouteResources implements Supplier<RouteCalloutStyles> {
    private final Supplier<RouteCalloutStyles> resources;
    /**
     * Set on each request, before the styles are fetched. refresh reads it so it does not build
     * styles only to release them.
     */
    public boolean enabled = false;

    public final RouteCalloutStyles getResources() {
        enabled = true;
        return resources.get();
    }

    LazyRouteResources(Provider2<Renderer> pin, Context navigator) {
        this.resources = Suppliers.memoize(() -> new RouteCalloutStyles(pin.get(), navigator.getResources()));
    }

    @Override
    public final RouteCalloutStyles get() {
        return getResources();
    }
}
