/*
 * Enum with two constants numbered 0 and 1. It provides forNumber for the reverse mapping,
 * internalGetVerifier for the matching check, and a toString built from class name, identity hash,
 * number and name.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public enum TripEnd implements az {
    DEPARTURE(0),
    ARRIVAL(1);

    public final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 0 and 1 resolve. For 1 the first test fails, number != 1 is false, and ARRIVAL is
     * returned. Inputs such as 2 or -1 give null.
     */
    public static TripEnd forNumber(int number) {
        if (number == 0) {
            return DEPARTURE;
        }
        if (number != 1) {
            return null;
        }
        return ARRIVAL;
    }

    public static bb internalGetVerifier() {
        return TripEndVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(TripEnd.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(this.value);
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }

    private TripEnd(int number) {
        this.value = number;
    }
}
