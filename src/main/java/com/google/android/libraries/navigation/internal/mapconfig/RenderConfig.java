/*
 * Holds one render configuration. It has a list of RenderFlag numbers, a repeated RenderEntry
 * list, a limit, two ints that default to -1, nested Settings2 and MapExportRequest values, a
 * mode, a label and a bit field. Runtime operations go through the indexed a method. Its case 2
 * schema names RenderFlag's value map and RenderEntry as the element class.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class RenderConfig extends ar<RenderConfig, RenderConfig.Builder> implements ci {
    private byte memoizedIsInitialized = 2;
    public static final RenderConfig DEFAULT_INSTANCE;
    private static volatile cq<RenderConfig> parser;
    /**
     * Starts as the shared av.b value and is checked against RenderFlag's value map, given in case
     * 2 of a.
     */
    public bd flags = av.b;
    public int limit;
    public bh<RenderEntry> entries = (bh<RenderEntry>) (bh) cu.b;
    /**
     * Both default to -1 rather than 0, unlike limit and mode, so a freshly built instance reports
     * -1 for each.
     */
    public int priority = -1;
    public int rank = -1;
    public Settings2 config;
    public MapExportRequest request;
    public int mode;
    public String label = "";
    public int bitField0;
    
    static {
        ar.a(RenderConfig.class, DEFAULT_INSTANCE = new RenderConfig());
    }
    
    private RenderConfig() {
    }
    
    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // Shifted by one: methodToInvoke 1 to 7 select cases 0 to 6, and any other value throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return a(RenderConfig.DEFAULT_INSTANCE, "", new Object[] { "", "", RenderFlag.internalGetValueMap(), "", "", "", "", RenderEntry.class, "", "", "", "" });
            }
            case 3: {
                return new RenderConfig();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return RenderConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<RenderConfig> parser = RenderConfig.parser;
                // The volatile field is read without locking after the first creation, and the
                // re-check inside the class lock ensures only one parser is stored.
                if (parser == null) {
                    synchronized (RenderConfig.class) {
                        parser = RenderConfig.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(RenderConfig.DEFAULT_INSTANCE);
                            RenderConfig.parser = parser;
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
    
    public static final class Builder extends ar.b<RenderConfig, RenderConfig.Builder> implements ci
    {
        Builder() {
            super(RenderConfig.DEFAULT_INSTANCE);
        }
    }
}
