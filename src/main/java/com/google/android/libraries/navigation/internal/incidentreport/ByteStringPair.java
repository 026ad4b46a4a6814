/*
 * Holds two public fields, firstBytes and secondBytes, on a class whose private constructor is
 * called only for the shared defaultInstance and for new objects returned by a(int, Object).
 * Callers pick an action by passing an index from 1 to 7 to a. That index can return a new
 * instance, a builder started from defaultInstance, or one parser that is created the first time
 * it is asked for and reused after that.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

public final class ByteStringPair extends com.google.android.libraries.navigation.internal.ahb.ar<ByteStringPair, ByteStringPair.ByteStringPairBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    private ByteStringPair() { }

    public static final class ByteStringPairBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<ByteStringPair, ByteStringPairBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        ByteStringPairBuilder() {
            super(defaultInstance);
        }
    }

    // Message runtime hooks selected by method index.
    @Override
    protected final Object a(int index, Object arg) {
        // The index is shifted down by one, so index 1 reaches case 0 and index 7 reaches case 6.
        // Index 0 or 8 matches no case and drops to the exception at the end.
        switch (index - 1) {
        case 0:
            return (byte)1;
        case 1:
            return null;
        case 2:
            {
                Object[] objects = new Object[]{"", ""};
                String info = "";
                return a(defaultInstance, info, objects);
            }
        case 3:
            return new ByteStringPair();
        case 4:
            return new ByteStringPairBuilder();
        case 5:
            return defaultInstance;
        case 6: {
            com.google.android.libraries.navigation.internal.ahb.cq<ByteStringPair> parser = ByteStringPair.parser;
            if (parser == null) {
                // This is double-checked locking. The volatile read above skips the lock once a
                // parser exists, and the second read inside the lock stops two racing threads from
                // each building one.
                synchronized(ByteStringPair.class) {
                    parser = ByteStringPair.parser;
                    if (parser == null) {
                        ByteStringPair.parser = parser = new com.google.android.libraries.navigation.internal.ahb.
                        ar.a_2<>(defaultInstance);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    public static final ByteStringPair defaultInstance = new ByteStringPair();

    /**
     * Both fields start as the shared av.b reference, so defaultInstance and every new instance
     * hold that same object until the field is reassigned.
     */
    public com.google.android.libraries.navigation.internal.ahb.bd firstBytes = com.google.android.libraries.navigation.internal.ahb.av.b;

    public com.google.android.libraries.navigation.internal.ahb.bd secondBytes = com.google.android.libraries.navigation.internal.ahb.av.b;

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(ByteStringPair.class, defaultInstance);
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<ByteStringPair> parser;
}
