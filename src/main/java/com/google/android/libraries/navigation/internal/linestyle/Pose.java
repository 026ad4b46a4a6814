/*
 * Holds a kind int and two floats, scale and rotation, behind the index-dispatched hook, which
 * here also keeps a memo byte. Case 0 reads memoizedIsInitialized, and case 1 sets it to 0 for a
 * null obj and to 1 otherwise. Case 2 feeds a three-entry array to the static a overload, and the
 * later cases create a Pose or Builder, return DEFAULT_INSTANCE, or lazily create the parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Pose extends ar<Pose, Pose.Builder> implements ci {
    private static volatile cq<Pose> PARSER;
    public static final Pose DEFAULT_INSTANCE = new Pose();
    public int kind;
    /**
     * scale and rotation have no initializer, so they are 0.0f on new instances and on
     * DEFAULT_INSTANCE.
     */
    public float scale;
    public float rotation;
    /**
     * Case 0 returns this starting 2 until case 1 first stores 0 or 1.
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
                // Trace: a(2, null) leaves initialized at 0 and stores it; any non-null obj keeps
                // 1.
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Pose();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while PARSER is null, and the repeated read inside
                // ensures just one parser is stored.
                cq<Pose> parser = PARSER;
                if (parser == null) {
                    synchronized (Pose.class) {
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

    private Pose() {
    }

    public static final class Builder extends ar.b<Pose, Builder> implements ci {
        Builder() {
            super(Pose.DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE's initializer, since static initialization follows textual
        // order.
        ar.a(Pose.class, DEFAULT_INSTANCE);
    }
}
