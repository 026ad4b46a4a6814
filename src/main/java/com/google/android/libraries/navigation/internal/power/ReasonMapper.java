/*
 * Maps PinKind.Reason onto the types Reason enum by ordinal: 0 to UNKNOWN_REASON, 1 to TRUMPED.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.types.Reason;

class ReasonMapper implements ad {

    private final Reason map(PinKind.Reason reason) {
        int ordinal = reason.ordinal();
        if (ordinal == 0) {
            return Reason.UNKNOWN_REASON;
        }
        if (ordinal == 1) {
            return Reason.TRUMPED;
        }
        // Any ordinal from 2 up throws IllegalArgumentException; the mapping follows declaration
        // order, so reordering the source enum changes it.
        throw new IllegalArgumentException("unknown enum value: " + reason);
    }

    @Override
    public final Object a(Object o) {
        return map((PinKind.Reason) o);
    }
}
