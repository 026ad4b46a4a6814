/*
 * Area holds an origin Payload and a destination SegmentList, both null until assigned. Its nested
 * Builder starts from the shared DEFAULT_INSTANCE. The overridden a(int, Object) answers numbered
 * requests for a new instance, a new Builder, the default instance or a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Area extends ar<Area, Area.Builder> implements ci {
    private Area() {
    }

    public static final class Builder extends ar.b<Area, Builder> implements ci {
        Builder() {
            super(Area.DEFAULT_INSTANCE);
        }
    }
    /**
     * Subtracts 1 from methodToInvoke and switches on the result, so codes 1 to 7 map to cases 0
     * to 6. For example, code 4 builds a new Area and code 7 returns the parser. Any other code,
     * such as 0 or 8, throws UnsupportedOperationException. The obj argument is never read.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Area();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Area> parser = PARSER;
                // Double-checked creation. The unlocked read of the volatile PARSER skips the lock
                // once a parser exists. The second read inside the lock keeps two racing threads
                // from each creating and publishing their own parser.
                if (parser == null) {
                    synchronized (Area.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final Area DEFAULT_INSTANCE;
    private static volatile cq<Area> PARSER;
    public Payload origin_;
    public SegmentList destination_;

    static {
        // DEFAULT_INSTANCE is assigned before the class and instance are passed to ar.a, so the
        // field is already set during that call.
        Area area = new Area();
        DEFAULT_INSTANCE = area;
        ar.a(Area.class, area);
    }
}
