/*
 * Message with a single point field of type Point, and a builder that adds no setters of its own.
 * The a(int, Object) dispatcher maps i - 1 onto cases that return a marker byte, null, a value
 * built from the default instance, a new Place, a new PlaceBuilder, the default instance itself or
 * the shared parser.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Proto message holding a single {@link Point}.
 */
public final class Place extends ar<Place, Place.PlaceBuilder> implements ci {
    public Point point;
    public static final Place DEFAULT_INSTANCE;
    private static volatile cq<Place> PARSER;

    private Place() {}

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {""};
                return a(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new Place();
            case 4:
                return new PlaceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq<Place> parser = PARSER;
                if (parser == null) {
                    synchronized (Place.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        Place defaultInstance = new Place();
        // DEFAULT_INSTANCE is assigned before a(Place.class, defaultInstance) runs. PlaceBuilder's
        // constructor reads it, which under Java class initialisation makes this block finish
        // before the first builder is constructed.
        DEFAULT_INSTANCE = defaultInstance;
        a(Place.class, defaultInstance);
    }

    /**
     * Builder for {@link Place}.
     */
    public static final class PlaceBuilder extends ar.b<Place, PlaceBuilder> implements ci {
        PlaceBuilder() {
            super(Place.DEFAULT_INSTANCE);
        }
    }
}
