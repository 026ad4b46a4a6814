/*
 * Holds thirteen style values, all ints except one text string, with non-zero defaults for align,
 * weight and color. Unlike Label or Pose, it extends ar.c, and its Builder extends ar.d, with both
 * implementing ar.f. Its hook tracks a memo byte: case 0 reports memoizedIsInitialized and case 1
 * overwrites it according to whether obj is null. The remaining cases build a table from a
 * thirteen-entry array, create instances and Builders, return DEFAULT_INSTANCE, or lazily create
 * the parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LabelStyle
        extends ar.c<LabelStyle, LabelStyle.Builder>
        implements ar.f<LabelStyle, LabelStyle.Builder> {
    private static volatile cq<LabelStyle> PARSER;
    public static final LabelStyle DEFAULT_INSTANCE = new LabelStyle();
    public int kind;
    public String text = "";
    public int size;
    /**
     * align defaults to -1 and weight to 1, so together with color a fresh LabelStyle differs from
     * an all-zero one.
     */
    public int align = -1;
    public int weight = 1;
    public int gap;
    public int lineSpacing;
    public int rowCount;
    public int columnCount;
    public int offset;
    public int extra;
    public int color = -16777216;
    public int opacity;
    /**
     * Starts at 2, a value case 1 never writes (it stores only 0 or 1), so case 0 returns 2 until
     * case 1 has run once.
     */
    private byte memoizedIsInitialized = 2;

    // Runtime hook: answers each message operation by its index.
    @Override
    protected final Object a(int i, Object obj) {
        int initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Trace: a(2, null) stores 0 and a(2, any non-null obj) stores 1; a later a(1, …)
                // then returns that stored byte.
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LabelStyle();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read the volatile PARSER once, then lock and re-check, so only one parser is
                // ever stored even under concurrent first calls.
                cq<LabelStyle> parser = PARSER;
                if (parser == null) {
                    synchronized (LabelStyle.class) {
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

    private LabelStyle() {
    }

    public static final class Builder
            extends ar.d<LabelStyle, Builder>
            implements ar.f<LabelStyle, Builder> {
        Builder() {
            super(LabelStyle.DEFAULT_INSTANCE);
        }
    }

    static {
        // Must stay below DEFAULT_INSTANCE's declaration, since static initializers run top to
        // bottom and the field would otherwise still be null.
        ar.a(LabelStyle.class, DEFAULT_INSTANCE);
    }
}
