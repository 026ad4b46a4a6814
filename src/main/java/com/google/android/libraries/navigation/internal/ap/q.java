/*
 * Turns an optional provider into the map that the s factory supplies.
 */
package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.kt;
import com.google.android.libraries.navigation.internal.mapconfig.u;

import java.util.Map;

public class q {
    // Maps the vector base layer to the given provider when present, otherwise returns an empty map.
    static Map<u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> a(
            as<com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>> layer) {
        // A present value becomes a map built by ed.a from the single key GMM_VECTOR_BASE; an
        // empty one yields the static kt.b, cast through raw Map because its declared type does
        // not match the generic result.
        return layer.c()
                ? ed.a(u.GMM_VECTOR_BASE, layer.a())
                : (Map<u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>>) (Map) kt.b;
    }
}
