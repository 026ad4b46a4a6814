/*
 * Installs a route result onto the owning l. It swaps l's alternate-route controller and incident
 * layer on the map, then places a destination pin and the route markers in the viewport. It also
 * picks the point used for icons, applies a routing preference and runs the params' completion
 * callback last. Everything runs on the UI thread and writes l's fields j, k, g, i and h directly.
 */
package com.google.android.libraries.navigation.internal.dc;

import com.google.android.libraries.geo.mapcore.api.model.ar;
import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.linestyle.bs;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.directions.bo;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.mappin.k;

import java.util.List;

final class m implements ah {
    private final l a;

    m(l routeController) {
        this.a = routeController;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.dj.b routeParams, com.google.android.libraries.navigation.internal.dg.b overlay, com.google.android.libraries.navigation.internal.de.b alternateRouteController, com.google.android.libraries.navigation.internal.de.r incidentLayer) {
        bh.UI_THREAD.a(true);
        // b(new, old) receives the old controller as well, so the map can swap them; the two map
        // flags then follow the new controller's c_3 and d_3.
        this.a.a.b(alternateRouteController, this.a.j);
        this.a.a.g(alternateRouteController.c_3);
        this.a.a.f(alternateRouteController.d_3);
        this.a.a.b(incidentLayer, this.a.k);
        this.a.j = alternateRouteController;
        this.a.k = incidentLayer;
        List<k> markers = overlay.b;
        bo destination = routeParams.g();
        ar point = null;
        s p = destination != null ? destination.p() : null;
        boolean hasDestination = false;
        if (destination != null && p != null) {
            hasDestination = true;
        }
        // The pin number defaults to 0 when the destination has no n().
        long destinationNumber = 0;
        if (hasDestination) {
            if (destination.n() != null) {
                destinationNumber = destination.n().c;
            }
            k options = k.s().a(p).a(destinationNumber).a(Integer.valueOf(bs.LEGEND_STYLE_POI_SEARCH_RESULT_GENERIC.ab)).c(bs.LEGEND_STYLE_POI_SEARCH_RESULT_LABEL_LAYOUT.ab).b();
            this.a.b.a(options);
        }
        // With one marker and no destination, the else branch adds that marker alone and removes
        // the old items. With two markers, or any destination, the previous items in g are
        // replaced by those the viewport returns.
        if (markers.size() != 1 || hasDestination) {
            dz<com.google.android.libraries.navigation.internal.ao.b> items = this.a.b.a(markers, ev.a(this.a.g), true);
            this.a.g.clear();
            this.a.g.addAll(items);
            // b.c() runs only when no destination pin was added.
            if (!hasDestination) {
                this.a.b.c();
            }
        } else {
            this.a.b.a(markers.get(0));
            this.a.b.a(this.a.g);
            this.a.g.clear();
        }
        // Ordinal 0 picks overlay.c, ordinal 1 picks overlay.d, and any other value leaves point
        // null.
        int ordinal = routeParams.i().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                point = overlay.d;
            }
        } else {
            point = overlay.c;
        }
        // Icons show now if the params ask for them or b() left h set; with a null point, h stays
        // as it is.
        if ((routeParams.G() || this.a.h) && point != null) {
            this.a.a(point, routeParams.z());
        }
        // Stored even when null, so a later b() defers through h instead.
        this.a.i = point;
        bb routingPreference = routeParams.f();
        if (routingPreference != null && routeParams.F()) {
            // The preference's F value is resolved, and an unknown value is ignored.
            com.google.android.libraries.navigation.internal.sm.e resolved = com.google.android.libraries.navigation.internal.sm.e.a(routingPreference.F);
            if (resolved != null) {
                this.a.a.e.c(resolved.a);
            }
        }
        if (this.a.c_3 != null) {
            // Not reached: the provider field is always null.
            com.google.android.libraries.navigation.internal.is.a_2 value = this.a.c_3.a();
            throw new NoSuchMethodError();
        }
        // Runs only after every piece of state above is installed.
        Runnable completionCallback = routeParams.v();
        if (completionCallback != null) {
            completionCallback.run();
        }
    }
}
