/*
 * Builds an rk.a_2 by constructing an sn.a_2 with the given component and six collaborators,
 * passing all seven in the order they arrive.
 */
package com.google.android.libraries.navigation.internal.rp;

import com.google.android.libraries.geo.mapcore.api.model.bb;
import com.google.android.libraries.navigation.internal.styletables.bf;
import com.google.android.libraries.navigation.internal.styletables.bk;

public final class f {
    public static com.google.android.libraries.navigation.internal.rk.a_2 a(d component,
            com.google.android.libraries.navigation.internal.tu.f iconUrlSource, bk loader, bf config,
            com.google.android.libraries.navigation.internal.ts.a_2 tileStore,
            com.google.android.libraries.navigation.internal.tw.a_2 executor, bb geoProjection) {
        // Each call makes a new sn.a_2, and the return type shows that sn.a_2 is an rk.a_2.
        return new com.google.android.libraries.navigation.internal.sn.a_2(component, iconUrlSource, loader, config, tileStore, executor, geoProjection);
    }
}
