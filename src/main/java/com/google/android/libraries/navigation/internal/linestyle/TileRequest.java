/*
 * Record extending ar.c rather than ar, with a VehicleRequest config, four ints, a long timestamp
 * and a list of Marker3 entries. Unlike most siblings, it keeps a memoized byte that op 1 reads
 * and op 2 writes. pageIndex and timestamp start at -1 instead of the Java default 0.
 * DEFAULT_INSTANCE is published in the static block, and the op 7 object is lazily created and
 * cached.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class TileRequest extends ar.c<TileRequest, TileRequest.Builder> implements ar.f<TileRequest, TileRequest.Builder> {
    private TileRequest() {}

    public static final TileRequest DEFAULT_INSTANCE;
    public static final class Builder extends d<TileRequest, Builder> implements f<TileRequest, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    // Message operations, selected by index.
    @Override
    protected final Object a(int op, Object arg) {
        switch(op - 1) {
            case 0:
                // Returns the stored byte: 2 until case 1 has run, then 0 or 1.
                byte isInitialized = memoizedIsInitialized;
                return isInitialized;
            case 1:
                // Stores 0 when arg is null and 1 otherwise, whatever arg's value is. The return
                // value is always null.
                byte shouldMemoize = (byte) (arg == null ? 0 : 1);
                memoizedIsInitialized = shouldMemoize;
                return null;
            case 2:
                // Eight entries, with Marker3.class naming the element type of entries.
                return a(DEFAULT_INSTANCE, "", new Object[] {"", "", Marker3.class, "", "", "", "", ""});
            case 3:
                return new TileRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<TileRequest> p = PARSER;
                if (p == null) {
                    synchronized (TileRequest.class) {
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
     * Starts at 2, a value case 1 never writes, so 2 means case 1 has not run on this instance
     * yet.
     */
    private byte memoizedIsInitialized = 2;
    public VehicleRequest config;
    public int width;
    public int height;
    public int bits;
    /**
     * -1 rather than 0, so a fresh instance can be told apart from one whose pageIndex was set to
     * 0.
     */
    public int pageIndex = -1;
    /**
     * Likewise starts at -1L instead of 0L.
     */
    public long timestamp = -1L;
    /**
     * Starts as the shared static cu.b reference, cast through raw bh to the Marker3 element type.
     */
    public bh<Marker3> entries = (bh<Marker3>) (bh) cu.b;
    private static volatile cq<TileRequest> PARSER;

    static {
        // DEFAULT_INSTANCE is set only after ar.a has the instance. Builder passes
        // DEFAULT_INSTANCE to its superclass, so it must not be built sooner.
        final TileRequest instance = new TileRequest();
        ar.a(TileRequest.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
