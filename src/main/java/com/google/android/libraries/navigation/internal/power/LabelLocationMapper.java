/*
 * Maps PinKind.LabelContentLocation constants onto the labels2 LabelContentLocation enum by
 * ordinal.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.labels2.LabelContentLocation;

class LabelLocationMapper implements ad {

    private final LabelContentLocation map(PinKind.LabelContentLocation labelLocation) {
        // Relies on declaration order: ordinal 0 is unknown, 1 is PRIMARY and 2 is SECONDARY, so
        // inserting a constant in the source enum shifts the results.
        int ordinal = labelLocation.ordinal();
        if (ordinal == 0) {
            return LabelContentLocation.UNKNOWN_LABEL_CONTENT_LOCATION;
        }
        if (ordinal == 1) {
            return LabelContentLocation.PRIMARY;
        }
        if (ordinal == 2) {
            return LabelContentLocation.SECONDARY;
        }
        // Any ordinal of 3 or more throws IllegalArgumentException naming the constant.
        throw new IllegalArgumentException("unknown enum value: " + labelLocation);
    }

    @Override
    public final Object a(Object o) {
        return map((PinKind.LabelContentLocation) o);
    }
}
