/*
 * Holds a batch made of a repeated list of RenderConfig items, five MapExportRequest references
 * and an int bit field. New copies come from the shared DEFAULT_INSTANCE, from case 3 of a, or
 * from a Builder seeded with the default instance. Parsing goes through one parser object that is
 * created on first request and then reused.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class ExportBatch extends ar<ExportBatch, ExportBatch.Builder> implements ci {
    /**
     * Starts at 2. Case 1 of a overwrites it with 0 for a null argument and 1 otherwise, and case
     * 0 returns it.
     */
    private byte memoizedIsInitialized = 2;
    public static final ExportBatch DEFAULT_INSTANCE;
    private static volatile cq<ExportBatch> parser;
    public bh<RenderConfig> items = (bh<RenderConfig>) (bh) cu.b;
    public MapExportRequest quaternary;
    public MapExportRequest quinary;
    public MapExportRequest tertiary;
    public MapExportRequest secondary;
    public MapExportRequest primary;
    public int bitField0;
    
    static {
        // The default instance is created once, at class load, and handed to ar.a with the class;
        // the Builder and cases 5 and 6 read it afterward.
        ar.a(ExportBatch.class, DEFAULT_INSTANCE = new ExportBatch());
    }
    
    private ExportBatch() {
    }
    
    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // The index is shifted down by one, so methodToInvoke 1 picks case 0 and 7 picks case 6;
        // 0, 8 or any other value throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return a(ExportBatch.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", RenderConfig.class });
            }
            case 3: {
                return new ExportBatch();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return ExportBatch.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<ExportBatch> parser = ExportBatch.parser;
                // Double-checked locking on the volatile field: once the parser exists, no lock is
                // taken, and the second read under the lock stops two racing first callers from
                // each building one.
                if (parser == null) {
                    synchronized (ExportBatch.class) {
                        parser = ExportBatch.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(ExportBatch.DEFAULT_INSTANCE);
                            ExportBatch.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public static final class Builder extends ar.b<ExportBatch, ExportBatch.Builder> implements ci
    {
        Builder() {
            super(ExportBatch.DEFAULT_INSTANCE);
        }
    }
}
