/*
 * Decides whether the navigation feature is available and, when it is, hands out route data, a
 * lazily built DisplayStateController and the feature instance. e() is the gate that a(),
 * getDisplayController and d() consult. It needs the enabled flag, a location state, a false
 * ga.a_2.a(), and a location source. It may then consult the location source's asynchronous
 * Boolean, returning false while that result is pending and scheduling a binding refresh for when
 * it arrives. setFeatureSelected forwards selection to the feature instance only when one exists.
 */
package com.google.android.libraries.navigation.internal.navui;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.aq;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.binding.ak;
import com.google.android.libraries.navigation.internal.binding.al;

import java.util.concurrent.Executor;

public class NavigationFeatureHost implements com.google.android.libraries.navigation.internal.gl.d {
    public static final com.google.android.libraries.navigation.internal.abf.c logger;
    private g featureInstance;
    private Context context;
    private al dispatcher;
    private com.google.android.libraries.navigation.internal.jm.e eventBus;
    private com.google.android.libraries.navigation.internal.fz.a_2 routeProvider;
    private f routeFeature;
    private v travelMode;
    private DisplayStateController displayController;
    private com.google.android.libraries.navigation.internal.ga.a_2 locationState;
    private com.google.android.libraries.navigation.internal.np.a_2 locationSource;
    private boolean enabled;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.oh.a_2> configProvider;
    private Executor executor;

    static {
        logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/gj/e");
    }
    
    @Override
    public com.google.android.libraries.navigation.internal.gd.a_2 a() {
        // Returns null when the feature is unavailable or no route provider is set.
        if (this.e()) {
            final com.google.android.libraries.navigation.internal.fz.a_2 routeProvider = this.routeProvider;
            if (routeProvider != null) {
                return routeProvider.a();
            }
        }
        return null;
    }
    
    @Override
    public com.google.android.libraries.navigation.internal.gl.c c() {
        return this.getDisplayController();
    }
    
    public DisplayStateController getDisplayController() {
        // Built on first call and cached. If e() is false at that moment, null is stored and the
        // next call tries again, because the field is still null. Tablet mode is passed as true,
        // and small screen means a current smallest width of at most 360 dp.
        if (this.displayController == null) {
            final boolean smallScreen = this.context.getResources().getConfiguration().smallestScreenWidthDp <= 360;
            this.displayController = (this.e() ? new DisplayStateController(this.context, this.dispatcher, this.eventBus, this.configProvider, true, smallScreen) : null);
        }
        return this.displayController;
    }
    
    @Override
    public com.google.android.libraries.navigation.internal.gl.g d() {
        if (this.featureInstance == null) {
            if (this.e() && this.routeFeature != null) {
                throw new NoSuchMethodError();
            }
            this.featureInstance = null;
        }
        return this.featureInstance;
    }
    
    @Override
    public Boolean e() {
        // If any of these four checks fails, the method falls through to return false.
        if (this.enabled && this.locationState != null && !com.google.android.libraries.navigation.internal.ga.a_2.a() && this.locationSource != null) {
            // When ak.b(context) is false, the feature counts as available without looking at
            // travel mode or the location source.
            if (!ak.b(this.context)) {
                return true;
            }
            // Only a known travel mode other than drive skips the location source check.
            if (this.travelMode != null && !v.DRIVE.equals(this.travelMode)) {
                return true;
            }
            // Only reached in drive mode or when no travel mode is set.
            final bb future = this.locationSource.a();
            if (!future.isDone()) {
                // Refresh the bindings once the pending result arrives.
                com.google.android.libraries.navigation.internal.aaw.a_2.a(future, new aq() {
                    @Override
                    public void a(final Object o) {
                        this.refresh();
                    }

                    @Override
                    public void a(final Throwable t) {
                    }
                    
                    private void refresh() {
                        al.b(NavigationFeatureHost.this);
                    }
                }, this.executor);
                // Reports unavailable while the result is pending. The success callback then calls
                // al.b, and the re-evaluation finds the future done. The failure callback does
                // nothing, so a failed future triggers no refresh.
                return false;
            }
            // A cancelled future, or a finished Boolean of false, means available. A finished true
            // means unavailable.
            return future.isCancelled() || !((Boolean) ap.b(future)).booleanValue();
        }
        return false;
    }

    public void setFeatureSelected(final boolean enabled) {
        // Reads the field once into a local. With no feature instance, the selection change is
        // dropped.
        final g featureInstance = this.featureInstance;
        if (featureInstance != null) {
            featureInstance.a(enabled);
        }
    }
}
