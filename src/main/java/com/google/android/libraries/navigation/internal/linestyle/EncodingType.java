/*
 * Enum of four encoding constants, each carrying the int that a() returns and forNumber maps back.
 * forNumber returns null for any other int. EncodingVerifier uses that null to reject unknown
 * values, and internalValueVerifier exposes the verifier, which PackedDataHeader passes at op 3.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public enum EncodingType implements az {
    ENCODING_UNKNOWN(0),
    ENCODING_SEQUENTIAL_VARINT(1),
    ENCODING_SEQUENTIAL_FIXED16(2),
    ENCODING_DELTA_VARINT(3);
    
    @Override
    public final int a() {
        return this.number;
    }
    
    /**
     * Maps by the declared number, not by ordinal. For example, 2 gives
     * ENCODING_SEQUENTIAL_FIXED16, while 4 or -1 give null, so callers must handle null.
     */
    public static EncodingType forNumber(final int number) {
        if (number == 0) {
            return EncodingType.ENCODING_UNKNOWN;
        }
        if (number == 1) {
            return EncodingType.ENCODING_SEQUENTIAL_VARINT;
        }
        if (number == 2) {
            return EncodingType.ENCODING_SEQUENTIAL_FIXED16;
        }
        // Any value other than 0 through 3 leaves the method here with null.
        if (number != 3) {
            return null;
        }
        return EncodingType.ENCODING_DELTA_VARINT;
    }
    
    public static bb internalValueVerifier() {
        return EncodingVerifier.INSTANCE;
    }
    
    /**
     * Builds a string such as "<...EncodingType@<hash> number=3 name=ENCODING_DELTA_VARINT>". The
     * hex hash is the identity hash and changes between runs, so the string should not be parsed
     * or compared.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("<");
        sb.append(this.getClass().getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(this.number);
        sb.append(" name=");
        sb.append(this.name());
        sb.append('>');
        return sb.toString();
    }
    
    private EncodingType(final int number) {
        this.number = number;
    }
    
    /**
     * Set once by the constructor, and the same value that a() returns.
     */
    public final int number;
}
