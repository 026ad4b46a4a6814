/*
 * Pulls the refDetails field out of a NavigationProtos.ExternalRefs that is passed to a as a plain
 * Object. INSTANCE carries no state, and the int constructor argument is ignored.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.proto2.NavigationProtos;

public final class RefDetailsExtractor implements ad {
    public static final RefDetailsExtractor INSTANCE = new RefDetailsExtractor(0);

    private RefDetailsExtractor() {
    }

    public RefDetailsExtractor(int i) {
    }

    @Override
    public Object a(Object arg) {
        // Any argument that is not an ExternalRefs throws ClassCastException here.
        NavigationProtos.ExternalRefs refs = (NavigationProtos.ExternalRefs) arg;
        return refs.refDetails;
    }
}
