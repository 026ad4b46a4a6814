/*
 * Defines a message type extending ar.c that, unlike its sibling types, stores an initialization
 * result in memoizedInitialized and reports it through a(int, Object). Code 2 writes that byte and
 * code 1 reads it back; the other codes return DEFAULT_INSTANCE, new instances, builders and a
 * parser built once on demand.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class AnimationFlag extends ar.c<AnimationFlag, AnimationFlag.Builder> implements ar.f<AnimationFlag, AnimationFlag.Builder> {
    public static final AnimationFlag DEFAULT_INSTANCE;
    private static volatile cq<AnimationFlag> PARSER = null;
    /**
     * 2 means not yet set. Case 1 overwrites it with 1 or 0, and case 0 returns whichever value is
     * current.
     */
    private byte memoizedInitialized = 2;

    private AnimationFlag() {
    }

    public static final class Builder extends ar.d<AnimationFlag, AnimationFlag.Builder> implements ar.f<AnimationFlag, AnimationFlag.Builder> {
        Builder() {
            super(AnimationFlag.DEFAULT_INSTANCE);
        }
    }

    static {
        AnimationFlag animationFlag = new AnimationFlag();
        DEFAULT_INSTANCE = animationFlag;
        ar.a(AnimationFlag.class, animationFlag);
    }

    // Handles the generated-message operation selected by the method code.
    @Override
    protected final Object a(int i, Object argument) {
        switch (i - 1) {
            case 0:
                // Reports 2 until case 1 has run at least once.
                return Byte.valueOf(this.memoizedInitialized);
            case 1:
                // A non-null argument records 1 and null records 0. For example, a(2, null) leaves
                // memoizedInitialized at 0 and returns null, after which a(1, x) returns 0.
                byte b = 1;
                if (argument == null) {
                    b = 0;
                }
                this.memoizedInitialized = b;
                return null;
            case 2:
                // Passes null where the sibling types pass an Object array.
                return a(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AnimationFlag();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same double-checked locking as the siblings. The lock is AnimationFlag.class,
                // and the volatile field lets threads skip it once PARSER is set.
                cq<AnimationFlag> parser = PARSER;
                if (parser == null) {
                    synchronized (AnimationFlag.class) {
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
