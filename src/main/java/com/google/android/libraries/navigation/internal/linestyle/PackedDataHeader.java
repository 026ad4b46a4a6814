/*
 * Record with three int fields: length, offset and count. At op 3 it passes, with
 * DEFAULT_INSTANCE, an array holding EncodingType and ResolutionLevel verifiers, the only enum
 * checks passed by any record here. Numbered operations arrive through a(int, Object). The default
 * instance is set up in the static block, and the op 7 object is created once under the class lock
 * and then reused.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ci;

public final class PackedDataHeader extends ar<PackedDataHeader, PackedDataHeader.Builder> implements ci {
    private PackedDataHeader() {}

    public static final PackedDataHeader DEFAULT_INSTANCE;
    public static final class Builder extends b<PackedDataHeader, Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    // Message operations, selected by index.
    @Override
    protected final Object a(int op, Object arg) {
        // ops 1 to 7 map onto cases 0 to 6, and every other op throws.
        switch(op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Position 3 holds the EncodingType verifier and position 5 holds the
                // ResolutionLevel verifier. Each accepts only ints that its enum's forNumber maps
                // to a constant.
                return a(DEFAULT_INSTANCE, "", new Object[] {"", "", EncodingType.internalValueVerifier(), "", ResolutionLevel.internalValueVerifier()});
            case 3:
                return new PackedDataHeader();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<PackedDataHeader> p = PARSER;
                if (p == null) {
                    synchronized (PackedDataHeader.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * length, offset and count start at 0 in every new instance, including DEFAULT_INSTANCE.
     */
    public int length;
    public int offset;
    public int count;

    /**
     * volatile, so a reference written under the lock in case 6 is seen by threads that read it
     * without the lock.
     */
    private static volatile cq<PackedDataHeader> PARSER;

    static {
        // Passes the instance to ar.a first and assigns DEFAULT_INSTANCE second. A Builder created
        // before this block ends would pass null to its superclass.
        final PackedDataHeader instance = new PackedDataHeader();
        ar.a(PackedDataHeader.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
