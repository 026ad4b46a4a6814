/*
 * Lists four kinds of ad with fixed numbers 0 to 3. forNumber maps an int back to one of them, and
 * toString renders the class, identity hash, number and name.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public enum AdType implements az {
    SEARCH_AD(0),
    QUERYLESS_AD(1),
    ENTITY_AD(2),
    LOCAL_UNIVERSAL_SEARCH_AD(3);
    
    public final int number;

    AdType(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Numbers 0 to 3 map in declaration order; anything else, such as 4 or -1, returns null.
     */
    public static AdType forNumber(int i) {
        if (i == 0) {
            return SEARCH_AD;
        }
        if (i == 1) {
            return QUERYLESS_AD;
        }
        if (i == 2) {
            return ENTITY_AD;
        }
        if (i == 3) {
            return LOCAL_UNIVERSAL_SEARCH_AD;
        }
        return null;
    }

    public static bb internalGetVerifier() {
        return NoteTypeValidator.INSTANCE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        // getClass().getName() yields the full enum class name, followed by '@' and the identity
        // hash in hex.
        sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=").append(this.number);
        sb.append(" name=").append(name()).append('>');
        return sb.toString();
    }
}
