/*
 * Maps PinKind.Provider constants onto the types Provider enum by ordinal, covering positions 0 to
 * 5.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.types.Provider;

class ProviderMapper implements ad {

    private final Provider map(PinKind.Provider provider) {
        // Ordinal 0 gives UNKNOWN_PROVIDER and 4 gives GT; the result depends on declaration order
        // in PinKind.Provider, not on any wire number.
        switch (provider.ordinal()) {
            case 0:
                return Provider.UNKNOWN_PROVIDER;
            case 1:
                return Provider.TRAFFICCAST;
            case 2:
                return Provider.WAZE;
            case 3:
                return Provider.TOMTOM;
            case 4:
                return Provider.GT;
            case 5:
                return Provider.USER_REPORT;
            // Ordinal 6 or higher throws rather than returning UNKNOWN_PROVIDER.
            default:
                throw new IllegalArgumentException("unknown enum value: " + provider);
        }
    }

    @Override
    public final Object a(Object o) {
        return map((PinKind.Provider) o);
    }
}
