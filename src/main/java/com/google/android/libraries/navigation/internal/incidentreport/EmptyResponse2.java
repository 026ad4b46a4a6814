/*
 * Declares a field-less class built through a private constructor, with one shared defaultInstance
 * passed to ar.a when the class loads. The index-selected a(int, Object) returns that default, new
 * instances, builders, or a parser that is created once and then returned for every index-7 call.
 * Index 3 sends an empty Object array with defaultInstance to the inherited static a.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

public final class EmptyResponse2 extends com.google.android.libraries.navigation.internal.ahb.ar<EmptyResponse2, EmptyResponse2.EmptyResponseBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    private EmptyResponse2() { }

    public static final EmptyResponse2 defaultInstance = new EmptyResponse2();

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(EmptyResponse2.class, defaultInstance);
    }

    public static final class EmptyResponseBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<EmptyResponse2, EmptyResponseBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        EmptyResponseBuilder() {
            super(defaultInstance);
        }
    }

    // Message runtime hooks selected by method index.
    @Override
    protected final Object a(int index, Object arg) {
        // Index 7 maps to case 6, which returns the cached parser. Index 0 maps to -1 and throws
        // UnsupportedOperationException.
        switch (index - 1) {
        case 0:
            return (byte)1;
        case 1:
            return null;
        case 2:
            {
                Object[] objects = new Object[0];
                String info = "";
                return a(defaultInstance, info, objects);
            }
        case 3:
            return new EmptyResponse2();
        case 4:
            return new EmptyResponseBuilder();
        case 5:
            return defaultInstance;
        case 6: {
            com.google.android.libraries.navigation.internal.ahb.cq<EmptyResponse2> parser = EmptyResponse2.parser;
            if (parser == null) {
                // Reading the field again under the lock keeps two threads that both saw null from
                // each assigning their own parser.
                synchronized(EmptyResponse2.class) {
                    parser = EmptyResponse2.parser;
                    if (parser == null) {
                        EmptyResponse2.parser = parser = new com.google.android.libraries.navigation.internal.ahb.
                        ar.a_2<>(defaultInstance);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<EmptyResponse2> parser;
}
