/*
 * Maps PinKind.PlaceType constants onto the types PlaceType enum by ordinal, using a switch over
 * nineteen positions and throwing for any other.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.types.PlaceType;

class PlaceTypeMapper implements ad {

    private final PlaceType map(PinKind.PlaceType placeType) {
        // The switch is on ordinal, i.e. declaration order, so adding or moving a constant in
        // PinKind.PlaceType shifts every later mapping unless the cases are updated with it.
        switch (placeType.ordinal()) {
            // Unlike the other mappers, position 0 maps to a real type, GEO_PORTRAIT, not to an
            // unknown value, and this mapper has no unknown fallback.
            case 0:
                return PlaceType.GEO_PORTRAIT;
            case 1:
                return PlaceType.RATED;
            case 2:
                return PlaceType.RECOMMENDED;
            case 3:
                return PlaceType.HOME;
            case 4:
                return PlaceType.WORK;
            case 5:
                return PlaceType.PERSONAL_SEARCH_RESULT;
            case 6:
                return PlaceType.STARRED;
            case 7:
                return PlaceType.CHECKIN;
            case 8:
                return PlaceType.EVENT;
            case 9:
                return PlaceType.HAPTIC_PLACE;
            case 10:
                return PlaceType.HAPTIC_PLACE_LIST;
            case 11:
                return PlaceType.PLACE_LIST_FAVORITES;
            case 12:
                return PlaceType.PLACE_LIST_WANT_TO_GO;
            case 13:
                return PlaceType.PLACE_LIST_CUSTOM;
            case 14:
                return PlaceType.LOCATION_HISTORY;
            case 15:
                return PlaceType.PERSONAL_BOOSTED;
            case 16:
                return PlaceType.RECENTLY_VIEWED_PLACE;
            case 17:
                return PlaceType.EXEMPLAR_PLACE;
            case 18:
                return PlaceType.PLACE_LIST_WISHLIST;
            // Ordinal 19 or higher throws; ordinal 18 still returns PLACE_LIST_WISHLIST.
            default:
                throw new IllegalArgumentException("unknown enum value: " + placeType);
        }
    }

    @Override
    public final Object a(Object o) {
        return map((PinKind.PlaceType) o);
    }
}
