/*
 * Target groups an origin Payload, an int mode_ and a Restriction2 in restriction_. Both
 * references are null and mode_ is 0 by default. Builders start from DEFAULT_INSTANCE, and
 * instances and the parser come from the numbered dispatch in a(int, Object).
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Target extends ar<Target, Target.Builder> implements ci {
    private Target() {
    }

    public static final class Builder extends ar.b<Target, Builder> implements ci {
        Builder() {
            super(Target.DEFAULT_INSTANCE);
        }
    }
    /**
     * Code 3 passes a three-entry string array to the inherited a(...). Code 7 returns the lazily
     * built parser. Codes outside 1 to 7, such as 0, throw UnsupportedOperationException.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Target();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Target> parser = PARSER;
                // PARSER is volatile and checked twice around the class lock, so a single parser
                // is created and shared.
                if (parser == null) {
                    synchronized (Target.class) {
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

    public static final Target DEFAULT_INSTANCE;
    private static volatile cq<Target> PARSER;
    /**
     * Unassigned references stay null, so callers reading origin_ or restriction_ must handle
     * null. mode_ reads 0 until set.
     */
    public Payload origin_;
    public int mode_;
    public Restriction2 restriction_;

    static {
        Target target = new Target();
        DEFAULT_INSTANCE = target;
        ar.a(Target.class, target);
    }
}
