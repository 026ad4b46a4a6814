/*
 * Options is a field-less message type that Rules holds as its options field. Its only behaviour
 * is the dispatch method a. This method reports or records a memoized flag, creates instances and
 * builders, returns the single default instance made at class load, and hands out one parser that
 * is created on first request.
 */
package com.google.android.libraries.navigation.internal.attributes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Options extends ar<Options, Options.Builder> implements ci {
    public static final Options DEFAULT_INSTANCE;
    private static volatile cq<Options> PARSER;
    /**
     * Holds 2 until operation 2 runs. After that it holds 0 if that call passed null and 1
     * otherwise. Operation 1 returns whatever is current.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<Options, Builder> implements ci {
        Builder() {
            super(Options.DEFAULT_INSTANCE);
        }
    }

    static {
        Options options = new Options();
        DEFAULT_INSTANCE = options;
        ar.a(Options.class, DEFAULT_INSTANCE);
    }

    private Options() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        byte b = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Any non-null obj stores 1, whatever its value. Only null stores 0.
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Options();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Options> parser = PARSER;
                if (parser == null) {
                    // PARSER is written only inside this lock and only when still null, so every
                    // caller after the first gets the same parser.
                    synchronized (Options.class) {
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
