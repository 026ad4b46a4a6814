/*
 * Coordinates the route overlay on the map and answers binding queries about what to show. It
 * holds the feature host, layer model, route supplier, map layer, data source, traffic model,
 * route selection and route legs. Travel mode and route view mode are stored and announced through
 * al.b(this) only when they change, and travel mode is also pushed to the layer model. setSelected
 * fans a selection change out to every collaborator present. Most queries return false when a
 * collaborator they need is null or the overlay is disabled.
 */
package com.google.android.libraries.navigation.internal.navui;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.binding.al;

public class RouteOverlayController implements com.google.android.libraries.navigation.internal.gl.e
{
    private final NavigationFeatureHost featureHost;
    private final RouteLayerModel layerModel;
    private final com.google.android.libraries.navigation.internal.aim.a_2<i> routeSupplier;
    private final com.google.android.libraries.navigation.internal.bm.a_2 mapLayer;
    private final h dataSource;
    private final com.google.android.libraries.navigation.internal.fp.a_2 trafficModel;
    private final com.google.android.libraries.navigation.internal.ez.a_2 routeSelection;
    private final com.google.android.libraries.navigation.internal.ka.h routeLegs;
    private final al dispatcher;
    private boolean selected;
    private boolean visible;
    private boolean enabled;
    private v travelMode;
    private com.google.android.libraries.navigation.internal.ge.b routeViewMode;
    private View mapView;
    private com.google.android.libraries.navigation.internal.z.a_2.a_3 overlayListener;


    /**
     * Selection, visibility and enabled flags start false. featureHost, layerModel, routeSupplier,
     * mapLayer and dataSource are null-checked where used. routeLegs is dereferenced directly in
     * o() and r(), so it must be non-null for those.
     */
    public RouteOverlayController(final NavigationFeatureHost featureHost, final RouteLayerModel layerModel, final com.google.android.libraries.navigation.internal.aim.a_2<i> routeSupplier, final com.google.android.libraries.navigation.internal.bm.a_2 mapLayer, final h dataSource, final com.google.android.libraries.navigation.internal.fp.a_2 trafficModel, final v travelMode, final com.google.android.libraries.navigation.internal.ge.b routeViewMode, final com.google.android.libraries.navigation.internal.ez.a_2 routeSelection, final com.google.android.libraries.navigation.internal.ka.h routeLegs, final al dispatcher, final boolean b) {
        this.selected = false;
        this.visible = false;
        this.enabled = false;
        this.featureHost = featureHost;
        this.layerModel = layerModel;
        this.routeSupplier = routeSupplier;
        this.mapLayer = mapLayer;
        this.dataSource = dataSource;
        this.trafficModel = trafficModel;
        this.travelMode = travelMode;
        this.routeViewMode = routeViewMode;
        this.routeSelection = routeSelection;
        this.routeLegs = routeLegs;
        this.dispatcher = dispatcher;
    }

    public void setRouteViewMode(final com.google.android.libraries.navigation.internal.ge.b routeViewMode) {
        final com.google.android.libraries.navigation.internal.ge.b routeViewMode2 = this.routeViewMode;
        this.routeViewMode = routeViewMode;
        // Compares with the saved old value so al.b fires only on a change.
        if (routeViewMode != routeViewMode2) {
            al.b(this);
        }
    }

    @Override
    public com.google.android.libraries.navigation.internal.gl.b g() {
        return this.getLayerModel();
    }

    @Override
    public com.google.android.libraries.navigation.internal.gl.d h() {
        return this.getFeatureHost();
    }

    @Override
    public com.google.android.libraries.navigation.internal.gl.f i() {
        return this.getRouteSupplier();
    }

    @Override
    public com.google.android.libraries.navigation.internal.gl.h j() {
        return this.getDataSource();
    }

    @Override
    public Boolean t() {
        // Shows the overlay only when all of these hold: a route supplier exists,
        // hj.c.a(routeLegs) is non-empty, hj.c.a(routeSelection) is true, travel mode is not WALK,
        // the overlay is not disabled, and the view mode is not OVERVIEW. Example: in WALK mode
        // this is false even with a selected route.
        return this.routeSupplier != null && !com.google.android.libraries.navigation.internal.hj.c.a(this.routeLegs).isEmpty() && com.google.android.libraries.navigation.internal.hj.c.a(this.routeSelection) && this.travelMode != v.WALK && !this.isOverlayDisabled() && this.routeViewMode != com.google.android.libraries.navigation.internal.ge.b.OVERVIEW;
    }

    @Override
    public Boolean k() {
        // RouteLayerModel.u() returns null, so this yields false unless u() is overridden.
        return this.layerModel != null && this.layerModel.u() != null && this.layerModel.u().d();
    }

    @Override
    public com.google.android.libraries.navigation.internal.bm.a_2 a() {
        return this.mapLayer;
    }

    @Override
    public com.google.android.libraries.navigation.internal.fp.a_2 b() {
        return this.trafficModel;
    }

    public Boolean isOverlayDisabled() {
        // Returns false as written, so the isOverlayDisabled checks in t(), q() and s() do not
        // block anything unless a subclass overrides this method.
        return false;
    }

    @Override
    public Boolean m() {
        return false;
    }

    @Override
    public Boolean n() {
        // The opposite mode test from t(): this requires WALK mode, plus fn.a_2.a(routeLegs) being
        // true and a traffic model being present.
        return com.google.android.libraries.navigation.internal.fn.a_2.a(this.routeLegs) && this.trafficModel != null && this.travelMode == v.WALK;
    }

    @Override
    public Boolean o() {
        // Reads flag U from routeLegs.c().a and autoboxes it.
        return this.routeLegs.c().a.U;
    }

    @Override
    public Boolean p() {
        return false;
    }

    @Override
    public Boolean q() {
        return this.mapLayer != null && !this.isOverlayDisabled();
    }

    @Override
    public Boolean r() {
        // Returns false early when flag bh is off, leaving the layer model's selection unchanged.
        if (!this.routeLegs.c().a.bh) {
            return false;
        }
        final NavigationFeatureHost featureHost = this.featureHost;
        // Calling e() here can schedule a binding refresh if the location result is still pending.
        final boolean b = featureHost != null && featureHost.e();
        if (this.layerModel != null) {
            // This query has a side effect: layer-model selection is enabled exactly when the
            // feature is unavailable.
            this.layerModel.setSelectionEnabled(!b);
        }
        return b;
    }

    @Override
    public Boolean s() {
        return this.dataSource != null && !this.isOverlayDisabled();
    }

    public RouteLayerModel getLayerModel() {
        return this.layerModel;
    }

    public NavigationFeatureHost getFeatureHost() {
        return this.featureHost;
    }

    public i getRouteSupplier() {
        // Returns null when there is no supplier. Otherwise it asks the supplier again on every
        // call.
        final com.google.android.libraries.navigation.internal.aim.a_2<i> provider = this.routeSupplier;
        if (provider == null) {
            return null;
        }
        return provider.a();
    }

    public h getDataSource() {
        return this.dataSource;
    }

    @Override
    public void a(final View mapView) {
        this.mapView = mapView;
    }

    public void setOverlayListener(final com.google.android.libraries.navigation.internal.z.a_2.a_3 overlayListener, final Context context) {
        // A null listener is stored too, which clears any earlier listener.
        this.overlayListener = overlayListener;
        if (overlayListener != null) {
            context.getResources().getDimensionPixelSize(com.google.android.libraries.navigation.internal.fu.c.a);
        }
    }

    public void setSelected(final boolean b) {
        // Only a real change propagates. Each collaborator is skipped when null, and the map layer
        // is updated only when it is an fs.a_2.
        if (this.selected != b) {
            this.selected = b;
            final NavigationFeatureHost featureHost = this.featureHost;
            if (featureHost != null) {
                featureHost.setFeatureSelected(b);
            }
            final RouteLayerModel layerModel = this.layerModel;
            if (layerModel != null) {
                layerModel.setDrawingEnabled(b);
            }
            final h dataSource = this.dataSource;
            if (dataSource != null) {
                dataSource.a(b);
            }
            final com.google.android.libraries.navigation.internal.bm.a_2 mapLayer = this.mapLayer;
            if (mapLayer instanceof com.google.android.libraries.navigation.internal.fs.a_2) {
                ((com.google.android.libraries.navigation.internal.fs.a_2)mapLayer).a(b);
            }
            final com.google.android.libraries.navigation.internal.aim.a_2<i> routeSupplier = this.routeSupplier;
            if (routeSupplier != null) {
                // Asks the supplier for the current route and dereferences it directly, so the
                // supplier must not return null here.
                routeSupplier.a().a(b);
            }
        }
    }

    public void setTravelMode(final v travelMode) {
        // The same mode returns early, with no layer update and no notification.
        if (this.travelMode == travelMode) {
            return;
        }
        this.travelMode = travelMode;
        final RouteLayerModel layerModel = this.layerModel;
        if (layerModel != null) {
            // The layer model receives the new mode before al.b(this) is called.
            layerModel.setTravelMode(travelMode);
        }
        al.b(this);
    }
}
