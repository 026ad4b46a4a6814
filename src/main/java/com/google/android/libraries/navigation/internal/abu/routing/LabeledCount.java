/*
 * Message holding an int count and a string label. Unlike the sibling messages, its dispatch keeps
 * a per-instance memoized byte: it is 2 until case 1 stores a result, then 0 or 1, and case 0
 * returns whatever is stored. Other operations follow the same scheme of new instances, builders,
 * a static default and a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LabeledCount extends ar<LabeledCount, com.google.android.libraries.navigation.internal.abu.routing.LabeledCount.Builder> implements ci {
    public static final LabeledCount DEFAULT_INSTANCE;
    private static volatile cq<LabeledCount> PARSER;
    /**
     * Three states: 2 before anything is recorded, 0 after case 1 runs with a null obj, 1 after it
     * runs with any non-null obj.
     */
    private byte memoizedIsInitialized = 2;
    public int count;
    public String label;

    // Answers the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Returns the stored byte boxed, so a fresh instance reports 2 rather than the
                // constant 1 the sibling messages return.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Only whether obj is null matters; its value is otherwise ignored, and the call
                // returns null.
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LabeledCount();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<LabeledCount> parser = PARSER;
                if (parser == null) {
                    // Locked re-check of PARSER, so concurrent first callers end up sharing one
                    // parser.
                    synchronized (LabeledCount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private LabeledCount() {
        // label starts empty and count stays 0, so the default instance holds no null string.
        this.label = "";
    }

    public static final class Builder extends b<LabeledCount, com.google.android.libraries.navigation.internal.abu.routing.LabeledCount.Builder> implements ci {
        Builder() {
            super(LabeledCount.DEFAULT_INSTANCE);
        }
    }

    static {
        LabeledCount labeledCount = new LabeledCount();
        DEFAULT_INSTANCE = labeledCount;
        ar.a(LabeledCount.class, labeledCount);
    }
}
