/*
 * Declares a class that carries no instance fields but follows the package's shared shape. That
 * shape is a private constructor, a defaultInstance registered through ar.a at class load, a
 * package-private builder, and a(int, Object) switching on an index. The index picks a new object,
 * a builder, the default, an empty-array call into the inherited static a, or a lazily built
 * parser.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

public final class EmptyRequest2 extends com.google.android.libraries.navigation.internal.ahb.ar<EmptyRequest2, EmptyRequest2.EmptyRequestBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    private EmptyRequest2() { }

    public static final EmptyRequest2 defaultInstance = new EmptyRequest2();

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(EmptyRequest2.class, defaultInstance);
    }

    public static final class EmptyRequestBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<EmptyRequest2, EmptyRequestBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        EmptyRequestBuilder() {
            super(defaultInstance);
        }
    }

    // Message runtime hooks selected by method index.
    @Override
    protected final Object a(int index, Object arg) {
        // With the shift, index 5 reaches case 4 and returns a new EmptyRequestBuilder. Index 8
        // matches nothing and throws.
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
            return new EmptyRequest2();
        case 4:
            return new EmptyRequestBuilder();
        case 5:
            return defaultInstance;
        case 6: {
            com.google.android.libraries.navigation.internal.ahb.cq<EmptyRequest2> parser = EmptyRequest2.parser;
            if (parser == null) {
                // Double-checked locking on the class object. The volatile parser field makes the
                // assigned parser visible to threads that skip the lock.
                synchronized(EmptyRequest2.class) {
                    parser = EmptyRequest2.parser;
                    if (parser == null) {
                        EmptyRequest2.parser = parser = new com.google.android.libraries.navigation.internal.ahb.
                        ar.a_2<>(defaultInstance);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<EmptyRequest2> parser;
}
