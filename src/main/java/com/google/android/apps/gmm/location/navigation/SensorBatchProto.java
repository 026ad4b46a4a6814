/*
 * Message type carrying a header location and two repeated lists, sensor samples and readings,
 * which NavigationLocationSource serializes and sends to the native session. A single default
 * instance is created and registered when the class loads. The a(int, Object) dispatcher serves
 * requests for new instances, builders, the default instance, the field layout and a shared
 * parser.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class SensorBatchProto extends com.google.android.libraries.navigation.internal.ahb.ar<SensorBatchProto, SensorBatchProto.Builder>
        implements ci {
    public static final SensorBatchProto DEFAULT_INSTANCE;
    private static volatile cq<SensorBatchProto> parser;
    public int bitField;
    public LocationProto header;
    /**
     * Both lists start at the same shared cu.b value rather than a fresh list per instance.
     */
    public com.google.android.libraries.navigation.internal.ahb.bh<SensorSample> samples = (com.google.android.libraries.navigation.internal.ahb.bh<SensorSample>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;
    public com.google.android.libraries.navigation.internal.ahb.bh<SensorReading> readings = (com.google.android.libraries.navigation.internal.ahb.bh<SensorReading>) (com.google.android.libraries.navigation.internal.ahb.bh) cu.b;

    public static final class Builder extends com.google.android.libraries.navigation.internal.ahb.ar.b<SensorBatchProto, Builder>
            implements ci {
        Builder() {
            super(SensorBatchProto.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object a(int i, Object obj) {
        Object info;
        // Request codes are shifted down by one, so codes 1 through 7 map to the cases and any
        // other code throws UnsupportedOperationException.
        switch (i - 1) {
        case 0:
            return Byte.valueOf((byte) 1);
        case 1:
            return null;
        case 2: {
            // Lists the element classes of the two repeated fields, SensorSample then
            // SensorReading, for the layout built from the default instance.
            Object[] objArr = new Object[]{"", "", SensorSample.class, "", "", SensorReading.class};
            info = a(
                    DEFAULT_INSTANCE,
                    "",
                    objArr);
            break;
        }
        case 3:
            return new SensorBatchProto();
        case 4:
            return new Builder();
        case 5:
            return DEFAULT_INSTANCE;
        case 6: {
            cq<SensorBatchProto> cqVar = parser;
            // The parser is created lazily, once. A second null check inside the lock, on the
            // volatile field, stops two threads from each creating one.
            if (cqVar == null) {
                synchronized (SensorBatchProto.class) {
                    cqVar = parser;
                    if (cqVar == null) {
                        cq<SensorBatchProto> created = new com.google.android.libraries.navigation.internal.ahb.ar.a_2<>(
                                DEFAULT_INSTANCE);
                        parser = created;
                        return created;
                    }
                }
            }
            return cqVar;
        }
        default:
            throw new UnsupportedOperationException();
        }
        return info;
    }

    private SensorBatchProto() {
    }

    static {
        // Created and registered in the static initializer, before the dispatcher can return the
        // default instance.
        SensorBatchProto sensorBatchProto = new SensorBatchProto();
        DEFAULT_INSTANCE = sensorBatchProto;
        com.google.android.libraries.navigation.internal.ahb.ar.a(SensorBatchProto.class, sensorBatchProto);
    }
}
