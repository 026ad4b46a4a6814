/*
 * Holds a string key and two ints, rank_ and total_. It uses the same selector-based dispatch and
 * lazily made a_2 as the sibling types, with an init flag fixed at 1.
 */
package com.google.android.libraries.navigation.internal.segment;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LabelEntry extends ar<LabelEntry, LabelEntry.Builder> implements ci {
    public static final LabelEntry DEFAULT_INSTANCE;
    public String key_;
    private static volatile cq<LabelEntry> parser;
    public int rank_;
    public int total_;

    private LabelEntry() {
        // key_ starts empty rather than null, while rank_ and total_ take Java's default of 0.
        this.key_ = "";
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Selector n lands in case n-1. For example, 7 gives case 6 and returns the a_2, which is
        // created under the class lock on first use.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                cq<LabelEntry> p = LabelEntry.parser;
                if (p == null) {
                    synchronized (LabelEntry.class) {
                        p = LabelEntry.parser;
                        // Rechecked after taking the lock, so two threads that both saw null
                        // create only one a_2.
                        if (p == null) {
                            final a_2<LabelEntry> newParser = new a_2<>(LabelEntry.DEFAULT_INSTANCE);
                            LabelEntry.parser = newParser;
                            p = (cq<LabelEntry>)newParser;
                        }
                    }
                }
                return p;
            }
            case 5: {
                return LabelEntry.DEFAULT_INSTANCE;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new LabelEntry();
            }
            case 2: {
                // Three entries, handed with DEFAULT_INSTANCE to ar.a.
                final Object[] array = {"", "", ""};
                return a(LabelEntry.DEFAULT_INSTANCE, "", array);
            }
            case 1: {
                // There is no stored flag, so the argument is ignored.
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned inside the call's argument, so it is set before ar.a runs
        // and before any Builder reads it.
        ar.a(LabelEntry.class, DEFAULT_INSTANCE = new LabelEntry());
    }

    public static final class Builder extends b<LabelEntry, Builder> implements ci
    {
        Builder() {
            // Package-private; reached through selector 5.
            super(LabelEntry.DEFAULT_INSTANCE);
        }
    }
}
