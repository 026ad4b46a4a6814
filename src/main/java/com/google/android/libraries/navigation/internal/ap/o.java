/*
 * Builds the rk.a_2 client as a new sn.a_2 from seven inputs, passed in the order received; each
 * call makes a new instance with no caching, and the r factory calls it with values taken from its
 * providers.
 */
package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.geo.mapcore.api.model.bb;
import com.google.android.libraries.navigation.internal.styletables.bf;
import com.google.android.libraries.navigation.internal.styletables.bk;

public final class o {
    public static com.google.android.libraries.navigation.internal.rk.a_2 a(com.google.android.libraries.navigation.internal.rj.a_2 config,
            com.google.android.libraries.navigation.internal.tu.f buildTarget, bk cache, bf service,
            com.google.android.libraries.navigation.internal.ts.a_2 route,
            com.google.android.libraries.navigation.internal.tw.a_2 callback, bb featureHooks) {
        return new com.google.android.libraries.navigation.internal.sn.a_2(config, buildTarget, cache, service, route, callback, featureHooks);
    }
}
