/*
 * Maps six network kinds to the fixed numbers 0 through 5, with forNumber as the reverse lookup
 * and getVerifier handing out a validator that accepts exactly the numbers forNumber knows.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.protoruntime.BucketNumbered;
import com.google.android.libraries.navigation.internal.protoruntime.BucketValidator;

public enum NetworkType2 implements BucketNumbered {
    OTHER_NETWORK(0),
    DISCONNECTED(1),
    WIFI(2),
    CELL(3),
    BLUETOOTH(4),
    ETHERNET(5);
    
    public final int number;

    @Override // com.google.android.libraries.navigation.internal.protoruntime.BucketNumbered
    public final int getNumber() {
        return this.number;
    }

    /**
     * Returns null rather than throwing for an unknown number: forNumber(3) gives CELL, while
     * forNumber(6) or forNumber(-1) gives null.
     */
    public static NetworkType2 forNumber(int i) {
        if (i == 0) {
            return OTHER_NETWORK;
        }
        if (i == 1) {
            return DISCONNECTED;
        }
        if (i == 2) {
            return WIFI;
        }
        if (i == 3) {
            return CELL;
        }
        if (i == 4) {
            return BLUETOOTH;
        }
        if (i == 5) {
            return ETHERNET;
        }
        return null;
    }

    public static BucketValidator getVerifier() {
        return NetworkTypeVerifier.INSTANCE;
    }

    @Override // java.lang.Enum
    public final String toString() {
        // Yields text of the form <class name@identity hash in hex number=2 name=WIFI> for WIFI;
        // the hash part may differ between runs, so the string is unsuitable for comparison.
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

    NetworkType2(int i) {
        this.number = i;
    }
}
