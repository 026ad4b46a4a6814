/*
 * Builds one render op for a circle on the map, then moves, rotates and switches it between the
 * values used by fadeIn and fadeOut. initialize must run first: it stores the map, context manager
 * and style factory, builds a style through buildIcon, creates the op with that style and passes
 * it to the map. fadeIn, fadeOut and updateAccuracy all dereference renderOp, so they fail with a
 * null pointer if called before initialize. The style id made in buildIcon is kept in renderOpId
 * so that releaseStyle can pass it to the static ao.a.
 */
package com.google.android.libraries.navigation.internal.phoenix;

import com.google.android.gms.maps.ag;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.adv.r;
import com.google.android.libraries.navigation.internal.camera.bi;
import com.google.android.libraries.navigation.internal.mapadapter.ao;
import com.google.android.libraries.navigation.internal.mapadapter.e;
import com.google.android.libraries.navigation.internal.linestyle.cz;
import com.google.android.libraries.navigation.internal.overlay4.ad;
import com.google.android.libraries.navigation.internal.overlay4.bd;
import com.google.android.libraries.navigation.internal.overlay4.k;
import com.google.android.libraries.navigation.internal.overlay4.l;
import com.google.android.libraries.navigation.internal.featuremetadata.f;
import com.google.android.libraries.navigation.internal.featuremetadata.h;

public final class AccuracyCircle {
    private static final int ICON_ID_PRIMARY;
    private static final int ICON_ID_SECONDARY;
    private bi contextManager;
    private ad googleMap;
    private l renderOp;
    private ao styleFactory;
    /**
     * Holds the style id returned by the style factory in buildIcon, not an op id. It stays -1
     * until initialize runs, so releaseStyle called earlier passes -1.
     */
    private int renderOpId = -1;

    static {
        ICON_ID_PRIMARY = ag.a;
        ICON_ID_SECONDARY = ag.b;
    }

    /**
     * Fills a cz builder with two values: a width that contextManager gives for ICON_ID_SECONDARY,
     * flagged with bit 1, and the result of e.a for 2.0F, flagged with bit 8. The id is saved in
     * renderOpId before the style is looked up on the map.
     */
    private final bd buildIcon(e conversionUtils) {
        cz.a_2 builderByte = (cz.a_2) cz.a.q();
        int widthPx = this.contextManager.b(ICON_ID_SECONDARY);
        if (!builderByte.b_4.B()) {
            builderByte.r();
        }
        cz viewStyle = (cz) builderByte.b_4;
        viewStyle.b |= 1;
        viewStyle.c = widthPx;
        int lineWidthPx = e.a(2.0F, this.contextManager.a());
        if (!builderByte.b_4.B()) {
            builderByte.r();
        }
        cz viewStyle2 = (cz) builderByte.b_4;
        viewStyle2.b |= 8;
        viewStyle2.e = lineWidthPx;
        // Float.MAX_VALUE is passed as the last argument, as in MyLocationDot.loadIcon.
        int styleId = this.styleFactory.a(this.googleMap, builderByte, this.contextManager.b(ICON_ID_PRIMARY), Float.MAX_VALUE);
        this.renderOpId = styleId;
        return this.googleMap.f().a().a(styleId);
    }

    public final void fadeOut() {
        this.renderOp.a(0.0F);
    }

    public final void fadeIn() {
        this.renderOp.a(1.0F);
    }

    /**
     * buildIcon runs inside the factory call below and reads googleMap, contextManager and
     * styleFactory. Those three fields must therefore be assigned above it, or buildIcon would
     * read null fields. clientRenderOpFactory is used once and not stored.
     */
    public final void initialize(ad googleMap, bi contextManager, int opacity, f clientRenderOpFactory, e conversionUtilsPhoenix, ao multiZoomStyleFactoryPhoenix) {
        r.a(googleMap, "phoenixGoogleMap");
        r.a(contextManager, "contextManager");
        r.a(clientRenderOpFactory, "clientRenderOpFactory");
        r.a(conversionUtilsPhoenix, "conversionUtilsPhoenix");
        r.a(multiZoomStyleFactoryPhoenix, "multiZoomStyleFactoryPhoenix");
        this.googleMap = r.a(googleMap, "phoenixGoogleMap");
        this.contextManager = r.a(contextManager, "contextManager");
        this.styleFactory = r.a(multiZoomStyleFactoryPhoenix, "multiZoomStyleFactoryPhoenix");
        l op = clientRenderOpFactory.a(0.0, 0.0, 100, 0.0F, 1.0F, true, buildIcon(conversionUtilsPhoenix), false, true, h.c, 0x7FFFFFFE, 0);
        this.renderOp = op;
        // This is the same value that fadeOut uses, set just before the op is passed to the map.
        // After initialize, the circle therefore stays in the fadeOut state until fadeIn is
        // called.
        op.a(0.0F);
        googleMap.a().c(this.renderOp);
    }

    public final void releaseStyle() {
        ao.a(this.googleMap, this.renderOpId);
    }

    /**
     * Takes the op's current transform, applies the point, then the angle with a value from z.a on
     * point.b. The same transform object is then handed back to renderOp.
     */
    public final void updateAccuracy(z point, float angle) {
        r.a(point, "point");
        k transform = this.renderOp.a();
        transform.a(point);
        transform.a(angle, z.a(point.b));
        this.renderOp.a(transform);
    }
}
