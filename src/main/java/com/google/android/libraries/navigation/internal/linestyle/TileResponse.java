/*
 * Record holding an int count and a list of TileRequest records, with TileRequest.class passed at
 * op 3. Like TileRequest, and unlike the other records here, it stores a memoized byte that op 1
 * returns and op 2 sets from whether arg is null. Other ops follow the shared pattern: create an
 * instance or Builder, return DEFAULT_INSTANCE, or return the lazily cached parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class TileResponse extends ar<TileResponse, TileResponse.Builder> implements ci {
    private TileResponse() {}

    public static final TileResponse DEFAULT_INSTANCE;
    public static final class Builder extends b<TileResponse, Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    // Message operations, selected by index.
    @Override
    protected final Object a(int op, Object arg) {
        // ops 1 to 7 become cases 0 to 6, and others throw.
        switch(op - 1) {
            case 0:
                // 2 until case 1 runs on this instance, then 0 or 1.
                byte isInitialized = memoizedIsInitialized;
                return isInitialized;
            case 1:
                // Writes 0 for a null arg and 1 for any non-null arg.
                byte shouldMemoize = (byte) (arg == null ? 0 : 1);
                memoizedIsInitialized = shouldMemoize;
                return null;
            case 2:
                // TileRequest.class is the element type of requests.
                return a(DEFAULT_INSTANCE, "", new Object[] {"", "", TileRequest.class});
            case 3:
                return new TileResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock makes sure concurrent first calls
                // share one a_2.
                cq<TileResponse> p = PARSER;
                if (p == null) {
                    synchronized (TileResponse.class) {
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
     * Initial 2 is never written by case 1, so it marks an instance where case 1 has not yet run.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * count is a separate field and is not updated from requests anywhere in this class, so the
     * two can differ.
     */
    public int count;
    /**
     * Starts as the shared static cu.b reference, retyped for TileRequest elements by the raw
     * cast.
     */
    public bh<TileRequest> requests = (bh<TileRequest>) (bh) cu.b;
    private static volatile cq<TileResponse> PARSER;

    static {
        // The instance reaches ar.a before DEFAULT_INSTANCE is assigned.
        final TileResponse instance = new TileResponse();
        ar.a(TileResponse.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
