/*
 * Translates PinKind.PersonalFeatureProvider constants to the types PersonalFeatureProvider enum
 * by ordinal position.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.types.PersonalFeatureProvider;

class FeatureMapper implements ad {

    private final PersonalFeatureProvider map(PinKind.PersonalFeatureProvider feature) {
        // Ordinal means declaration order, so reordering the source enum changes the mapping; e.g.
        // ordinal 2 gives HAPPYHOUR.
        int ordinal = feature.ordinal();
        if (ordinal == 0) {
            return PersonalFeatureProvider.UNKNOWN_PERSONAL_FEATURE_PROVIDER;
        }
        if (ordinal == 1) {
            return PersonalFeatureProvider.KANSAS;
        }
        if (ordinal == 2) {
            return PersonalFeatureProvider.HAPPYHOUR;
        }
        // Any constant past the third throws rather than falling back to the unknown value.
        throw new IllegalArgumentException("unknown enum value: " + feature);
    }

    @Override
    public final Object a(Object o) {
        return map((PinKind.PersonalFeatureProvider) o);
    }
}
