/*
 * Manages one render op for the location marker, switching its image between a dot icon and a
 * heading icon. The op is added to the map only once a location has been set and activate has been
 * called. initialize creates the op with the dot style and with the 0f value that hide also uses.
 * setLocation and activate both reach attachToMap, which needs both conditions, so they can be
 * called in either order. Styles are made lazily per resource id and cached in styleIds, and
 * releaseStyles passes only the heading and dot entries to ao.a.
 */
package com.google.android.libraries.navigation.internal.phoenix;

import android.graphics.Bitmap;
import android.util.SparseIntArray;

import com.google.android.gms.maps.af;
import com.google.android.gms.maps.ai;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.adv.r;
import com.google.android.libraries.navigation.internal.camera.bi;
import com.google.android.libraries.navigation.internal.mapadapter.ao;
import com.google.android.libraries.navigation.internal.overlay4.ad;
import com.google.android.libraries.navigation.internal.overlay4.bd;
import com.google.android.libraries.navigation.internal.overlay4.bh;
import com.google.android.libraries.navigation.internal.overlay4.i;
import com.google.android.libraries.navigation.internal.overlay4.k;
import com.google.android.libraries.navigation.internal.overlay4.l;
import com.google.android.libraries.navigation.internal.overlay4.n;
import com.google.android.libraries.navigation.internal.featuremetadata.f;
import com.google.android.libraries.navigation.internal.featuremetadata.h;

public final class MyLocationDot {
    private static final int ACCURACY_ICON_ID;
    private static final int DOT_ICON_ID;
    private static final int HEADING_ICON_ID;
    private boolean attached;
    private bi contextManager;
    private l dot;
    private ad googleMap;
    private z location;
    private ao styleFactory;
    /**
     * Maps an icon resource id to the style id made for it, with -1 as the lookup default meaning
     * none yet. ACCURACY_ICON_ID is only passed to contextManager.a, never to loadIcon, so it
     * never gets an entry.
     */
    private final SparseIntArray styleIds;
    /**
     * Starts false and is changed only by setVisible. setHeading and setLocation skip their
     * heading updates while it is false.
     */
    private boolean visible;

    static {
        HEADING_ICON_ID = ai.a;
        DOT_ICON_ID = ai.m;
        ACCURACY_ICON_ID = af.i;
    }

    public MyLocationDot() {
        super();
        this.styleIds = new SparseIntArray();
    }

    /**
     * Makes a new style on every call and overwrites the cached id, so repeat lookups should go
     * through getIcon. initialize calls this directly for the dot.
     */
    private final bd loadIcon(int iconResourceId) {
        Bitmap bitmap = this.contextManager.d(iconResourceId);
        r.c(bitmap != null, "Unable to load MyLocation resources.");
        int styleId = this.styleFactory.a(this.googleMap, bitmap, Float.MAX_VALUE);
        this.styleIds.put(iconResourceId, styleId);
        return this.googleMap.f().a().a(styleId);
    }

    private final bd getIcon(int iconResourceId) {
        // Example: the first setVisible(true) finds no entry for HEADING_ICON_ID, gets -1 and
        // builds the style. A later setVisible(true) after a false finds the stored id instead.
        int styleId = this.styleIds.get(iconResourceId, -1);
        if (styleId == -1) {
            return loadIcon(iconResourceId);
        }
        return this.googleMap.f().a().a(styleId);
    }

    public final void show() {
        r.a(this.dot, "dot");
        this.dot.g();
    }

    /**
     * hide keeps location, and setLocation only attaches on the null-to-set change. After hide,
     * the dot therefore returns only through activate, which re-adds it at once.
     */
    public final void hide() {
        this.dot.a(0f);
        this.googleMap.a().b(this.dot);
        this.attached = false;
    }

    /**
     * attached must be set before attachToMap, which checks it. With no location yet, the add is
     * deferred to the first setLocation.
     */
    public final void activate() {
        this.attached = true;
        this.dot.a(1f);
        attachToMap();
    }

    public final void initialize(ad googleMap, bi contextManager, int opacity, f clientRenderOpFactory, ao multiZoomStyleFactoryPhoenix) {
        this.googleMap = r.a(googleMap, "phoenixGoogleMap");
        this.contextManager = r.a(contextManager, "contextManager");
        this.styleFactory = r.a(multiZoomStyleFactoryPhoenix, "multiZoomStyleFactoryPhoenix");
        r.a(clientRenderOpFactory, "clientRenderOpFactory");
        // Starts with the dot icon, which matches visible being false after construction.
        l op = clientRenderOpFactory.a(0.0, 0.0, 4, 0.0F, 1.0F, true, loadIcon(DOT_ICON_ID), false, false, h.c, Integer.MAX_VALUE, 0);
        this.dot = op;
        k transform = op.a();
        transform.a(contextManager.a(ACCURACY_ICON_ID), n.PIXEL);
        this.dot.a(transform);
        this.dot.a(0f);
        // Resetting location to null makes the next setLocation count as the first one, which is
        // the call that attaches the dot.
        this.location = null;
        this.attached = false;
    }

    // The dot is only added to the map once it has a location and has been activated.
    private final void attachToMap() {
        if (this.location != null) {
            if (this.attached) {
                this.googleMap.a().c(this.dot);
            }
        }
    }

    public final void releaseStyles() {
        SparseIntArray styleIds = this.styleIds;
        // Uses -1 as the missing value, matching getIcon, so icons that were never loaded are
        // skipped.
        int i = -1;
        int headingStyleId = styleIds.get(HEADING_ICON_ID, i);
        if (headingStyleId != -1) {
            ao.a(this.googleMap, headingStyleId);
        }
        int dotStyleId = styleIds.get(DOT_ICON_ID, i);
        if (dotStyleId != -1) {
            ao.a(this.googleMap, dotStyleId);
        }
    }

    public final void setHeading(float heading) {
        // Does nothing while the dot shows DOT_ICON_ID, that is while visible is false.
        if (!this.visible) {
            return;
        }
        k transform = this.dot.a();
        transform.a(heading, transform.a);
        this.dot.a(transform);
    }

    public final void setLocationListener(bh<i> myLocationHandler) {
        r.a(myLocationHandler, "my location handler");
        r.a(this.dot, "dot");
        this.dot.a(myLocationHandler);
    }

    public final void setVisible(boolean isVisible) {
        r.a(this.contextManager, "contextManager");
        r.a(this.googleMap, "phoenixGoogleMap");
        // Repeated calls with the same value do nothing, so the icon is swapped only on a real
        // change.
        if (this.visible != isVisible) {
            this.visible = isVisible;
            if (!isVisible) {
                // Runs before the icon swap. setHeading cannot overwrite this afterwards, since it
                // returns early while visible is false.
                k transform2 = this.dot.a();
                transform2.a(0f, new z());
                this.dot.a(transform2);
            }
            // visible shows HEADING_ICON_ID; not visible shows DOT_ICON_ID.
            this.dot.a(getIcon(isVisible ? HEADING_ICON_ID : DOT_ICON_ID));
        }
    }

    public final void setLocation(z newLocation) {
        int firstLocation;
        // Computed before location is overwritten. Only the change from null, after construction
        // or initialize, leads to attachToMap.
        if (this.location == null) {
            firstLocation = 1;
        } else {
            firstLocation = 0;
        }
        this.location = newLocation;
        k transform2 = this.dot.a();
        transform2.a(r.a(newLocation, "location"));
        // The transform also gets its field d together with the new location, but only while
        // visible.
        if (this.visible) {
            transform2.a(transform2.d, newLocation);
        }
        this.dot.a(transform2);
        if (firstLocation != 0) {
            attachToMap();
        }
    }
}
