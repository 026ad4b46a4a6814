/*
 * Holds an int flags value, an EmptyMessage3 payload and a LineStyleSet metadata reference, and
 * answers the numbered operations that its inherited a(int, Object) hook receives. A static block
 * builds the one default instance, passes it to ar.a, and only then assigns DEFAULT_INSTANCE.
 * Builder passes DEFAULT_INSTANCE to its superclass, so a Builder made before that assignment
 * would pass null. The object returned for op 7 is made on first request and cached in PARSER.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ci;

public final class ContainerRecord extends ar<ContainerRecord, ContainerRecord.Builder> implements ci {
    private ContainerRecord() {}

    public static final ContainerRecord DEFAULT_INSTANCE;
    public static final class Builder extends b<ContainerRecord, Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    // Message operations, selected by index.
    @Override
    protected final Object a(int op, Object arg) {
        // Ops are 1-based: op 1 reaches case 0 and op 7 reaches case 6. Any op below 1 or above 7
        // falls to the default and throws.
        switch(op - 1) {
            case 0:
                // This record keeps no memoized byte, so case 0 returns 1 on every call and case 1
                // ignores arg.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ContainerRecord();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, so the usual path costs one volatile
                // read. It checks again under the class lock so that two racing first calls still
                // create a single a_2.
                cq<ContainerRecord> p = PARSER;
                if (p == null) {
                    synchronized (ContainerRecord.class) {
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

    public int flags;
    public EmptyMessage3 payload;
    public LineStyleSet metadata;
    private static volatile cq<ContainerRecord> PARSER;

    static {
        // The instance is passed to ar.a before DEFAULT_INSTANCE is assigned, so at that point
        // DEFAULT_INSTANCE is still null.
        final ContainerRecord instance = new ContainerRecord();
        ar.a(ContainerRecord.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
