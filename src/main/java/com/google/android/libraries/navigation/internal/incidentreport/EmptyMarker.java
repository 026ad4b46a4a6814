/*
 * Declares a class with no instance fields. Its shared defaultInstance is passed to ar.a when the
 * class loads, and a(int, Object) hands out new instances, builders and the default by index. For
 * index 3 it passes an empty Object array to the inherited static a, and for index 7 it returns
 * one parser created on first use.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

public final class EmptyMarker extends com.google.android.libraries.navigation.internal.ahb.ar<EmptyMarker, EmptyMarker.EmptyMarkerBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    private EmptyMarker() { }

    public static final EmptyMarker defaultInstance = new EmptyMarker();

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(EmptyMarker.class, defaultInstance);
    }

    public static final class EmptyMarkerBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<EmptyMarker, EmptyMarkerBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        EmptyMarkerBuilder() {
            super(defaultInstance);
        }
    }

    // Message runtime hooks selected by method index.
    @Override
    protected final Object a(int index, Object arg) {
        // Subtracting one maps index 4 to case 3, which returns a new EmptyMarker. Index 0 becomes
        // -1 and throws.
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
            return new EmptyMarker();
        case 4:
            return new EmptyMarkerBuilder();
        case 5:
            return defaultInstance;
        case 6: {
            com.google.android.libraries.navigation.internal.ahb.cq<EmptyMarker> parser = EmptyMarker.parser;
            if (parser == null) {
                // The second read under the lock matters, because another thread may have assigned
                // the volatile field between the first check and entering the block.
                synchronized(EmptyMarker.class) {
                    parser = EmptyMarker.parser;
                    if (parser == null) {
                        EmptyMarker.parser = parser = new com.google.android.libraries.navigation.internal.ahb.
                        ar.a_2<>(defaultInstance);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<EmptyMarker> parser;
}
