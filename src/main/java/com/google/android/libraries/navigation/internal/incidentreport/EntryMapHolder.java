/*
 * Holds two collections: entriesById, keyed by Integer with EntryValue values, and typedEntries,
 * whose elements are FeatureList. The class exposes the package's index-driven a(int, Object) for
 * instances, builders, the default and a parser built once. For index 3 it passes
 * FeatureList.class and the map's defaultEntry in its Object array. That defaultEntry lives in a
 * private nested holder class, so it is built only when first read.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ek;

public final class EntryMapHolder extends com.google.android.libraries.navigation.internal.ahb.ar<EntryMapHolder, EntryMapHolder.EntryMapHolderBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
    private EntryMapHolder() { }

    public static final EntryMapHolder defaultInstance = new EntryMapHolder();

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(EntryMapHolder.class, defaultInstance);
    }

    public static final class EntryMapHolderBuilder extends com.google.android.libraries.navigation.internal.ahb.ar.b<EntryMapHolder, EntryMapHolderBuilder> implements com.google.android.libraries.navigation.internal.ahb.ci {
        EntryMapHolderBuilder() {
            super(defaultInstance);
        }
    }

    // Message runtime hooks selected by method index.
    @Override
    protected final Object a(int index, Object arg) {
        // Index 1 becomes case 0 and returns the byte 1, and index 6 becomes case 5 and returns
        // defaultInstance. Out-of-range indexes throw.
        switch (index - 1) {
        case 0:
            return (byte)1;
        case 1:
            return null;
        case 2:
            {
                // FeatureList.class matches the element type of typedEntries. defaultEntry has the
                // same Integer and EntryValue types as entriesById. Reading defaultEntry here is
                // what first initializes EntryMapDefaults.
                Object[] objects = new Object[]{"", FeatureList.class, "", EntryMapDefaults.defaultEntry};
                String info = "";
                return a(defaultInstance, info, objects);
            }
        case 3:
            return new EntryMapHolder();
        case 4:
            return new EntryMapHolderBuilder();
        case 5:
            return defaultInstance;
        case 6: {
            com.google.android.libraries.navigation.internal.ahb.cq<EntryMapHolder> parser = EntryMapHolder.parser;
            if (parser == null) {
                // Locks on EntryMapHolder.class so only one parser is ever assigned. Once it is
                // set, callers return through the volatile read without locking.
                synchronized(EntryMapHolder.class) {
                    parser = EntryMapHolder.parser;
                    if (parser == null) {
                        EntryMapHolder.parser = parser = new com.google.android.libraries.navigation.internal.ahb.
                        ar.a_2<>(defaultInstance);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Every instance starts with the one shared cb.a object, reached through an unchecked cast.
     * Nothing checks its key and value types at compile time.
     */
    public com.google.android.libraries.navigation.internal.ahb.cb<Integer, EntryValue> entriesById = (com.google.android.libraries.navigation.internal.ahb.cb<Integer, EntryValue>) com.google.android.libraries.navigation.internal.ahb.cb.a;

    /**
     * The cast goes through the raw bh type, so the compiler does not check that cu.b holds
     * FeatureList elements. Each new instance starts by sharing that single object.
     */
    public com.google.android.libraries.navigation.internal.ahb.bh<FeatureList> typedEntries = (com.google.android.libraries.navigation.internal.ahb.bh<FeatureList>) (com.google.android.libraries.navigation.internal.ahb.bh) com.google.android.libraries.navigation.internal.ahb.cu.b;

    /**
     * Java initializes this nested class only when defaultEntry is first read. So building it, and
     * touching EntryValue.defaultInstance, waits until then rather than happening when
     * EntryMapHolder loads.
     */
    private static final class EntryMapDefaults {
        public static final com.google.android.libraries.navigation.internal.ahb.bz<Integer, EntryValue> defaultEntry = com.google.android.libraries.navigation.internal.ahb.bz.a(ek.INT32, 0, ek.MESSAGE, EntryValue.defaultInstance);
    }

    private static volatile com.google.android.libraries.navigation.internal.ahb.cq<EntryMapHolder> parser;
}
