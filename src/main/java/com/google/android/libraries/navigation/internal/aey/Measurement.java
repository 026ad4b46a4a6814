/*
 * Stores a long timestampMillis, a boolean enabled and an int sampleCount, all starting at zero or
 * false, as a message type with a shared default instance and a Builder seeded from it. The a(int,
 * Object) dispatcher answers request numbers 1 through 7 and throws UnsupportedOperationException
 * for any other number.
 */
package com.google.android.libraries.navigation.internal.aey;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Measurement extends ar<Measurement, Measurement.Builder> implements ci {
    public static final Measurement defaultInstance = new Measurement();
    private static volatile cq<Measurement> parser;
    public long timestampMillis = 0;
    public boolean enabled = false;
    public int sampleCount = 0;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 yields the byte 1, boxed as a Byte because the method returns Object.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return a(defaultInstance, "", objects);
            case 3:
                return new Measurement();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                cq<Measurement> parser2 = parser;
                if (parser2 == null) {
                    synchronized (Measurement.class) {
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
        // Runs after defaultInstance is initialized, so the object passed in is the same one that
        // case 5 returns.
        ar.a(Measurement.class, defaultInstance);
    }

    private Measurement() {
    }

    public static final class Builder extends ar.b<Measurement, Builder> implements ci {
        Builder() {
            super(Measurement.defaultInstance);
        }
    }
}
