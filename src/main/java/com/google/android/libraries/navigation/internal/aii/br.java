/*
 * Enumerates five states numbered 0 to 4, each storing its number in the public field f, which a()
 * returns. The static a(int) maps numbers back to constants and returns null outside that range,
 * while b() returns bt.a. toString prints the class name, identity hash, number and name.
 */
package com.google.android.libraries.navigation.internal.aii;

public enum br implements com.google.android.libraries.navigation.internal.ahb.az {
    LOCATION_PROVIDER_STATE_UNKNOWN(0),
    HARDWARE_MISSING(1),
    ENABLED(2),
    DISABLED_BY_DEVICE_SETTING(3),
    DISABLED_BY_PERMISSION_SETTING(4);

    public final int f;

    @Override
    public final int a() {
        return f;
    }

    public static com.google.android.libraries.navigation.internal.ahb.bb b() {
        return bt.a;
    }

    /**
     * Example: a(2) gives ENABLED, while a(7) or a(-1) gives null, so callers must check before
     * use.
     */
    public static br a(int value) {
        switch (value) {
            case 0:
                return LOCATION_PROVIDER_STATE_UNKNOWN;
            case 1:
                return HARDWARE_MISSING;
            case 2:
                return ENABLED;
            case 3:
                return DISABLED_BY_DEVICE_SETTING;
            case 4:
                return DISABLED_BY_PERMISSION_SETTING;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        // For HARDWARE_MISSING this ends with ' number=1 name=HARDWARE_MISSING>' after the class
        // name and hex identity hash.
        StringBuilder sb = new StringBuilder("<");
        sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=").append(f);
        sb.append(" name=").append(name());
        sb.append('>');
        return sb.toString();
    }

    br(int value) {
        f = value;
    }
}
