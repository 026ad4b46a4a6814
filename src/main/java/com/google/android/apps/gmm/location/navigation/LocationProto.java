package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LocationProto extends com.google.android.libraries.navigation.internal.ahb.ar<LocationProto, LocationProto.Builder> implements ci {
    private static volatile cq<LocationProto> parser;
    public static final LocationProto DEFAULT_INSTANCE = new LocationProto();

    private LocationProto() {
    }

    public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<LocationProto, Builder> implements ci {
        Builder() {
            super(LocationProto.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "\u0001\0", new Object[0]);
            case 3:
                return new LocationProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<LocationProto> dkVar = parser;
                if (dkVar == null) {
                    synchronized (LocationProto.class) {
                        dkVar = parser;
                        if (dkVar == null) {
                            dkVar = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(DEFAULT_INSTANCE);
                            parser = dkVar;
                        }
                    }
                }
                return dkVar;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.android.libraries.navigation.internal.ahb.ar.a(LocationProto.class, DEFAULT_INSTANCE);
    }
}
