/*
 * Stateless function object, used through its shared INSTANCE, that maps a ViewAttributeSetters to
 * its places field.
 */
package com.google.android.libraries.navigation.internal.placemark2;

import com.google.android.libraries.navigation.internal.abb.ad;

public final class PlacemarkFunction implements ad {
    public static final PlacemarkFunction INSTANCE;

    @Override
    public final Object a(final Object o) {
        // Any argument that is not a ViewAttributeSetters throws ClassCastException at this cast.
        return ((ViewAttributeSetters)o).places;
    }

    private PlacemarkFunction() {
    }

    public PlacemarkFunction(int i) {
    }

    static {
        INSTANCE = new PlacemarkFunction(0);
    }
}
