/*
 * Defines a message holding two lists of TrafficBatch values, firstList and secondList, with no
 * scalar fields. New instances point both lists at the same shared cu.b value. A DEFAULT_INSTANCE
 * built at class load is registered with ar.a and is the base of every Builder. The dispatch
 * method a(int, Object) reads or sets a cached initialization byte, builds a field table naming
 * TrafficBatch twice, creates instances or builders, returns the default, or lazily creates one
 * parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class PairListMessage extends ar<PairListMessage, PairListMessage.Builder>
        implements ci {
    public bh<TrafficBatch> firstList;
    public bh<TrafficBatch> secondList;

    private PairListMessage() {
        // Both fields receive the same cu.b reference through unchecked casts via the raw bh type.
        this.firstList = (bh<TrafficBatch>) (bh) cu.b;
        this.secondList = (bh<TrafficBatch>) (bh) cu.b;
    }

    private static volatile cq<PairListMessage> parser;
    public static final PairListMessage DEFAULT_INSTANCE = new PairListMessage();

    static {
        ar.a(PairListMessage.class, DEFAULT_INSTANCE);
    }

    // Handles the generated message operations selected by the method index.
    @Override
    protected final Object a(int method, Object arg) {
        int isInitializedValue = 1;
        // Method 1 reads and 2 writes the cached byte, 3 builds the field table, and 4 to 7 return
        // instance, Builder, default and parser; anything else throws.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : isInitializedValue);
                return null;
            case 2:
                // TrafficBatch.class appears once after each string entry, matching the element
                // type of both list fields.
                Object[] objArr = {"", TrafficBatch.class, "", TrafficBatch.class};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PairListMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A second null check inside the class lock keeps racing first callers from
                // creating two parsers.
                cq<PairListMessage> parser = PairListMessage.parser;
                if (parser == null) {
                    synchronized (PairListMessage.class) {
                        parser = PairListMessage.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PairListMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts at 2, so a read before case 1 runs differs from the stored 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public static final class Builder extends ar.b<PairListMessage, Builder>
            implements ci {

        Builder() {
            super(PairListMessage.DEFAULT_INSTANCE);
        }
    }
}
