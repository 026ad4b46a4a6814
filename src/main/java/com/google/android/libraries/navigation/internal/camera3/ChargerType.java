/*
 * Defines four charger kinds, each with a fixed number for the protobuf lite runtime. It also
 * supports lookup by number, provides a verifier for parsed values and gives a debug text form.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.EnumLite;
import com.google.android.libraries.navigation.internal.protobuf.EnumVerifier;

public enum ChargerType implements EnumLite {
    NONE(0),
    AC(1),
    USB(2),
    WIRELESS(3);
    
    /**
     * Set once by the constructor and returned unchanged by getNumber.
     */
    public final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    public static EnumVerifier verifier() {
        // Hands back the single verifier object held by ChargerTypeVerifier, so every caller
        // shares one instance.
        return ChargerTypeVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
        // Builds text such as "<…ChargerType@hash number=1 name=AC>", where the hash is the
        // identity hash in hex and differs between runs, so the text must not be compared or
        // stored.
        StringBuilder builder = new StringBuilder("<");
        builder.append(getClass().getName());
        builder.append('@');
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" number=");
        builder.append(this.number);
        builder.append(" name=");
        builder.append(name());
        builder.append('>');
        return builder.toString();
    }

    ChargerType(int i) {
        this.number = i;
    }

    /**
     * Returns null for any number outside 0 to 3, such as 4 or -1, so callers must handle an
     * unknown value.
     */
    public static ChargerType forNumber(int i) {
        if (i == 0) {
            return NONE;
        }
        if (i == 1) {
            return AC;
        }
        if (i == 2) {
            return USB;
        }
        if (i != 3) {
            return null;
        }
        return WIRELESS;
    }
}
