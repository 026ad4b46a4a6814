/*
 * Enum whose two constants carry the numbers 1 and 2. forNumber maps numbers back to constants,
 * internalGetVerifier exposes the matching check, and toString prints the class name, identity
 * hash in hex, number and name.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public enum TimeZoneType implements az {
    UTC(1),
    LOCAL_TIMEZONE(2);

    public final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * There is no constant for 0, so forNumber(0) returns null, as does any number other than 1 or
     * 2. TimeZoneTypeVerifier therefore rejects it.
     */
    public static TimeZoneType forNumber(int number) {
        if (number == 1) {
            return UTC;
        }
        if (number != 2) {
            return null;
        }
        return LOCAL_TIMEZONE;
    }

    public static bb internalGetVerifier() {
        return TimeZoneTypeVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        sb.append(TimeZoneType.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(this.value);
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }

    private TimeZoneType(int number) {
        this.value = number;
    }
}
