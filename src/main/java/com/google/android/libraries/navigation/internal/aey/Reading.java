/*
 * Holds an int level, a float score and an int sequence, each starting at zero, in a message type
 * built around one shared default instance. a(int, Object) maps request numbers to results, and
 * its parser case uses double-checked locking on Reading.class so that one parser is built and
 * shared by all callers.
 */
package com.google.android.libraries.navigation.internal.aey;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Reading extends ar<Reading, Reading.Builder> implements ci {
    public static final Reading defaultInstance = new Reading();
    private static volatile cq<Reading> parser;
    public int level = 0;
    public float score = 0.0f;
    public int sequence = 0;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // Request 2 returns null and does no other work.
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return a(defaultInstance, "", objects);
            case 3:
                return new Reading();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                cq<Reading> parser2 = parser;
                // If two threads reach this point together, the lock runs them one at a time, and
                // the recheck inside makes the later thread reuse the parser the first one stored.
                if (parser2 == null) {
                    synchronized (Reading.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ar.a(Reading.class, defaultInstance);
    }

    /**
     * Private: a new Reading comes only from the defaultInstance initializer or from request 4 of
     * a.
     */
    private Reading() {
    }

    public static final class Builder extends ar.b<Reading, Builder> implements ci {
        Builder() {
            super(Reading.defaultInstance);
        }
    }
}
