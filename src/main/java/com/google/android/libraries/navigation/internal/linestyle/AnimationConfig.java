/*
 * Defines a message type with a single entries field, and answers numbered requests through a(int,
 * Object) for its default instance, new instances, builders and a parser. The static block creates
 * the one DEFAULT_INSTANCE and passes it to ar.a. Builder is seeded with that same instance, so
 * the class must finish initializing before any Builder exists.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ap;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ba;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class AnimationConfig extends ar<AnimationConfig, AnimationConfig.Builder> implements ci {
    public static final AnimationConfig DEFAULT_INSTANCE;
    private static volatile cq<AnimationConfig> PARSER;
    /**
     * entries starts as ap.b, a value shared by every new instance until the field is reassigned.
     */
    public ba entries = ap.b;

    private AnimationConfig() {
    }

    public static final class Builder extends ar.b<AnimationConfig, AnimationConfig.Builder> implements ci {
        Builder() {
            super(AnimationConfig.DEFAULT_INSTANCE);
        }
    }

    static {
        AnimationConfig defaultInstance = new AnimationConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ar.a(AnimationConfig.class, defaultInstance);
    }

    // Handles the generated-message operation selected by the method code.
    @Override
    protected final Object a(int i, Object argument) {
        // Method codes start at 1, so code 1 lands in case 0 and code 7 in case 6; 0, negative
        // codes and codes above 7 throw UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                // This type keeps no memoized state, so case 0 always reports 1 and case 1 ignores
                // its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[1];
                objArr[0] = "";
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AnimationConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two racing threads from each building a
                // parser.
                cq<AnimationConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (AnimationConfig.class) {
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
