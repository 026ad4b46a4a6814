/*
 * Defines a message type holding two public ints, row and column, with the same n - 1 dispatch in
 * a(int, Object) as the other messages here. DEFAULT_INSTANCE is created in the static block
 * before any other path can use it.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class IntPair extends ar<IntPair, IntPair.Builder> implements ci {
    public static final IntPair DEFAULT_INSTANCE;
    private static volatile cq<IntPair> PARSER;
    /**
     * Public and mutable; 0 in DEFAULT_INSTANCE and in each object made by case 3, since no
     * constructor sets it.
     */
    public int row;
    public int column;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Passes two entries in the array, where a field-less message passes none.
                return a(IntPair.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new IntPair();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return IntPair.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<IntPair> parser;
                if ((parser = IntPair.PARSER) == null) {
                    synchronized (IntPair.class) {
                        if ((parser = IntPair.PARSER) == null) {
                            // Built around DEFAULT_INSTANCE and kept in the volatile PARSER, so
                            // every later call returns the same object.
                            parser = new ar.a_2<IntPair>(IntPair.DEFAULT_INSTANCE);
                            IntPair.PARSER = parser;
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

    private IntPair() {
    }

    static {
        a(IntPair.class, DEFAULT_INSTANCE = new IntPair());
    }

    public static final class Builder extends ar.b<IntPair, Builder> implements ci
    {
        Builder() {
            super(IntPair.DEFAULT_INSTANCE);
        }
    }
}
