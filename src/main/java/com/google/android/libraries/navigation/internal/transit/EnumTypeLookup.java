/*
 * Forwards a number straight to LookupEnum.forNumber and returns its result as an az, with no
 * check of its own.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ay;
import com.google.android.libraries.navigation.internal.ahb.az;

final class EnumTypeLookup implements ay {
    @Override
    public final az a(int number) {
        return LookupEnum.forNumber(number);
    }
}
