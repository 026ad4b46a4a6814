/*
 * Maps four compass settings to integer codes 0 to 3 and back: number and a() give a constant's
 * code, forNumber resolves a code to its constant, and internalGetVerifier returns a singleton
 * that accepts the same codes.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public enum CompassMode implements az {
    COMPASS_UNKNOWN(0),
    COMPASS_HEADING_UP(1),
    COMPASS_NORTH_UP(2),
    COMPASS_OVERVIEW(3);

    public final int number;

    CompassMode(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Any code other than 0 to 3 gives null, not an exception; forNumber(3) returns
     * COMPASS_OVERVIEW and forNumber(4) returns null.
     */
    public static CompassMode forNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    return COMPASS_OVERVIEW;
                }
                return COMPASS_NORTH_UP;
            }
            return COMPASS_HEADING_UP;
        }
        return COMPASS_UNKNOWN;
    }

    public static bb internalGetVerifier() {
        return CompassModeVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(this.number);
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }
}
