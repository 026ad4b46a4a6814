/*
 * Bounds carries two int fields, width_ and height_, which are both 0 in DEFAULT_INSTANCE. The
 * nested Builder starts from that default instance. Instances, builders and the parser come from
 * the numbered dispatch in the overridden a(int, Object).
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Bounds extends ar<Bounds, Bounds.Builder> implements ci {
    private Bounds() {
    }

    public static final class Builder extends ar.b<Bounds, Builder> implements ci {
        Builder() {
            super(Bounds.DEFAULT_INSTANCE);
        }
    }
    /**
     * Code 1 returns the byte 1 and code 2 returns null. Code 3 passes DEFAULT_INSTANCE and a
     * two-entry array to the inherited a(...) and returns its result. Codes 4 to 7 give a new
     * Bounds, a new Builder, the default instance and the shared parser. Codes outside 1 to 7
     * throw.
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
                return new Bounds();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Bounds> parser = PARSER;
                // PARSER is volatile and read twice, once without and once inside the class lock,
                // so at most one parser is created and every caller gets that same one.
                if (parser == null) {
                    synchronized (Bounds.class) {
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

    public static final Bounds DEFAULT_INSTANCE;
    private static volatile cq<Bounds> PARSER;
    /**
     * Plain ints, so a new or default Bounds reports 0 for both until they are assigned.
     */
    public int width_;
    public int height_;

    static {
        Bounds bounds = new Bounds();
        DEFAULT_INSTANCE = bounds;
        ar.a(Bounds.class, bounds);
    }
}
