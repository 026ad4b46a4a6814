/*
 * Forwards reroute notifications to the owner's native session, acting only on OFF_ROUTE and only
 * while the session exists and is initialized. Every other reason is ignored.
 */
package com.google.android.apps.gmm.location.navigation;

/**
 * Handles listening for off-route events.
 */
final class OffRouteListener implements com.google.android.libraries.navigation.internal.uo.q {
    private final NavigationLocationSource owner;

    OffRouteListener(NavigationLocationSource source) {
        owner = source;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.uo.l rerouteReason) {
        // Calling equals on the constant also treats a null reason as not off-route.
        if (com.google.android.libraries.navigation.internal.uo.l.OFF_ROUTE.equals(rerouteReason) && owner.integrator != null && owner.integrator.isInitialized()) {
            owner.integrator.onOffRoute();
        }

    }
}
