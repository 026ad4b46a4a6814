/*
 * Accepts an int exactly when MapConfig.MapType.forNumber maps it to a constant, so 0 to 9 pass
 * and 10 or -1 fail.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.bb;

final class MapTypeVerifier implements bb
{
    public static final bb instance = new MapTypeVerifier();

    private MapTypeVerifier() {  }

    @Override
    public final boolean a(int value)
    {
        return MapConfig.MapType.forNumber(value) != null;
    }
}
