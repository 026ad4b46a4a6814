/*
 * Defines a message with three int fields, startValue, stepValue and endValue, all 0 by default,
 * which AnimationLayer timings and Keyframe frames hold as elements. Like its sibling types, it
 * registers DEFAULT_INSTANCE in a static block, seeds Builder with it, and serves the default
 * instance, new instances, builders and a parser through a(int, Object).
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TimingParams extends ar<TimingParams, TimingParams.Builder> implements ci {
    public static final TimingParams DEFAULT_INSTANCE;
    private static volatile cq<TimingParams> PARSER;
    /**
     * No range or ordering between the three values is enforced here, so endValue below
     * startValue, or a stepValue of 0, is accepted.
     */
    public int endValue;
    public int startValue;
    public int stepValue;

    private TimingParams() {
    }

    public static final class Builder extends ar.b<TimingParams, TimingParams.Builder> implements ci {
        Builder() {
            super(TimingParams.DEFAULT_INSTANCE);
        }
    }

    static {
        TimingParams defaultInstance = new TimingParams();
        DEFAULT_INSTANCE = defaultInstance;
        ar.a(TimingParams.class, defaultInstance);
    }

    // Handles the generated-message operation selected by the method code.
    @Override
    protected final Object a(int i, Object argument) {
        // Code 1 maps to case 0, which always reports 1 because nothing is memoized, and code 7
        // maps to case 6, the parser. Code 0 or codes of 8 and above throw
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three empty strings and no class entry, since all three fields are plain ints.
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TimingParams();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built lazily under the TimingParams.class lock, and the volatile
                // PARSER lets later calls return it without locking.
                cq<TimingParams> parser = PARSER;
                if (parser == null) {
                    synchronized (TimingParams.class) {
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
}
