/*
 * Record holding two list fields: rectangles of RectangleBounds and containers of ContainerRecord.
 * Both start as the shared cu.b value, and the matching classes are passed at op 3. It answers the
 * same numbered operations as its siblings through a(int, Object). DEFAULT_INSTANCE is assigned in
 * the static block, and the op 7 object is created lazily and cached in PARSER.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class TileListContainer extends ar<TileListContainer, TileListContainer.Builder> implements ci {
    private TileListContainer() {}

    public static final TileListContainer DEFAULT_INSTANCE;
    public static final class Builder extends b<TileListContainer, Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    // Message operations, selected by index.
    @Override
    protected final Object a(int op, Object arg) {
        // Ops 1 to 7 reach cases 0 to 6, and others throw.
        switch(op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // RectangleBounds.class and ContainerRecord.class are the element types of the two
                // list fields below.
                return a(DEFAULT_INSTANCE, "", new Object[] {"", RectangleBounds.class, "", ContainerRecord.class});
            case 3:
                return new TileListContainer();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked: the volatile read without the lock, then the re-read under the
                // class lock, make sure one a_2 is created and the same one is returned
                // afterwards.
                cq<TileListContainer> p = PARSER;
                if (p == null) {
                    synchronized (TileListContainer.class) {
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
     * Every new instance starts with the same static cu.b reference. The cast through raw bh lets
     * that single value serve as a list of any element type.
     */
    public bh<RectangleBounds> rectangles = (bh<RectangleBounds>) (bh) cu.b;
    /**
     * Same starting value as rectangles, so both lists of a new instance refer to one object until
     * replaced.
     */
    public bh<ContainerRecord> containers = (bh<ContainerRecord>) (bh) cu.b;
    private static volatile cq<TileListContainer> PARSER;

    static {
        // ar.a receives the instance before DEFAULT_INSTANCE is set.
        final TileListContainer instance = new TileListContainer();
        ar.a(TileListContainer.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
