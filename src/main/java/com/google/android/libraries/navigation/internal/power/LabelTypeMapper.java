/*
 * Maps PinKind.LabelContentType constants onto the types LabelContentType enum by ordinal, and
 * throws for any constant it does not know.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.types.LabelContentType;

class LabelTypeMapper implements ad {

    private final LabelContentType map(PinKind.LabelContentType labelType) {
        // Positions 0 to 5 map in order, e.g. ordinal 3 gives BRAND_LOGO and 5 gives
        // LODGING_PRICE; the mapping breaks if the source enum is reordered.
        int ordinal = labelType.ordinal();
        if (ordinal == 0) {
            return LabelContentType.UNKNOWN_LABEL_CONTENT_TYPE;
        }
        if (ordinal == 1) {
            return LabelContentType.GAS_PRICE;
        }
        if (ordinal == 2) {
            return LabelContentType.RATING;
        }
        if (ordinal == 3) {
            return LabelContentType.BRAND_LOGO;
        }
        if (ordinal == 4) {
            return LabelContentType.BIKE_AVAILABILITY;
        }
        if (ordinal == 5) {
            return LabelContentType.LODGING_PRICE;
        }
        // Ordinal 6 or higher lands here instead of falling back to UNKNOWN_LABEL_CONTENT_TYPE.
        throw new IllegalArgumentException("unknown enum value: " + labelType);
    }

    @Override
    public final Object a(Object o) {
        return map((PinKind.LabelContentType) o);
    }
}
