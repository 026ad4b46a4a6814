/*
 * Message type carrying start and end indexes, an item count, a duration and a kind code in public
 * fields. The default instance built at class load backs the Builder and case 5 of a(int, Object).
 * Otherwise that method creates instances and builders, returns a lazily built shared parser, and
 * rejects unknown indexes.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TimingOuterClass extends ar<TimingOuterClass, TimingOuterClass.Builder> implements ci {
    public static final TimingOuterClass DEFAULT_INSTANCE;
    private static volatile cq<TimingOuterClass> PARSER;
    public int startIndex_;
    public int endIndex_;
    public int itemsCount_;
    public long durationMillis_;
    public int kind_;

    static {
        TimingOuterClass timingOuterClass = new TimingOuterClass();
        DEFAULT_INSTANCE = timingOuterClass;
        ar.a(TimingOuterClass.class, timingOuterClass);
    }

    private TimingOuterClass() {
    }

    // Serves the runtime's per-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        cq<TimingOuterClass> parser;
        // Argument 1 maps to case 0 after the shift; cases 0 and 1 return fixed answers (byte 1
        // and null) and never touch obj, so this type stores no initialization state.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new TimingOuterClass();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<TimingOuterClass> parser2 = PARSER;
                // The fast path returns the published parser without locking; the null re-check
                // inside the synchronized block keeps a second thread from replacing a parser that
                // another thread has just set.
                if (parser2 == null) {
                    synchronized (TimingOuterClass.class) {
                        parser = PARSER;
                        if (parser == null) {
                            a_2 newParser = new a_2(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<TimingOuterClass, Builder> implements ci {
        Builder() {
            super(TimingOuterClass.DEFAULT_INSTANCE);
        }
    }
}
