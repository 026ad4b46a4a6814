/*
 * Accepts an int only if ResponseStatus.forNumber maps it to a constant, so 0, 1 and 2 pass while
 * 3 and any negative number fail.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class ResponseStatusVerifier implements bb {
    public static final bb INSTANCE = new ResponseStatusVerifier();

    private ResponseStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MapEvents.ClientResponse.ResponseStatus.forNumber(number) != null;
    }
}
