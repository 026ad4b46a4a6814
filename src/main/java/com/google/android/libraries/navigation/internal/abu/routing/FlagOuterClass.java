/*
 * Message type with a timestamp, a level, an enabled flag and a kind code in public fields. The
 * static initializer builds the single default instance and hands it to ar.a along with the class.
 * Everything else the runtime needs comes from a(int, Object) by index: new instances, builders,
 * that default instance and a shared parser.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class FlagOuterClass extends ar<FlagOuterClass, FlagOuterClass.Builder> implements ci {
    public static final FlagOuterClass DEFAULT_INSTANCE;
    private static volatile cq<FlagOuterClass> PARSER;
    public long timestampMillis_;
    public int level_;
    public boolean enabled_;
    public int kind_;

    static {
        FlagOuterClass flagOuterClass = new FlagOuterClass();
        DEFAULT_INSTANCE = flagOuterClass;
        ar.a(FlagOuterClass.class, flagOuterClass);
    }

    private FlagOuterClass() {
    }

    // Serves the runtime's per-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        // Case 0 always answers byte 1 and case 1 ignores obj, so this type keeps no memoized
        // initialization state, unlike ViewOuterClass.
        cq<FlagOuterClass> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new FlagOuterClass();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created at most once: the first unlocked read avoids locking after
                // creation, and the re-read under the class lock keeps racing callers from
                // building two.
                cq<FlagOuterClass> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (FlagOuterClass.class) {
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

    public static final class Builder extends ar.b<FlagOuterClass, Builder> implements ci {
        Builder() {
            super(FlagOuterClass.DEFAULT_INSTANCE);
        }
    }
}
