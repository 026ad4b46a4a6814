/*
 * Bundles a SpeedSample anchor, int width, height and version, float heading, pitch, zoom and
 * speed, a boolean enabled, a tags field of type ba and a map of Long keys to Reading values. All
 * of these start at their defaults in DEFAULT_INSTANCE, and the Builder starts from that instance.
 * a(int, Object) gives case 2 an array whose ninth slot holds the entry definition from
 * EntryDefaults.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.aey.Reading;
import com.google.android.libraries.navigation.internal.ahb.ap;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ba;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class Snapshot extends ar<Snapshot, Snapshot.Builder> implements ci {
    private static volatile cq<Snapshot> parser;
    public static final Snapshot DEFAULT_INSTANCE;
    public SpeedSample anchor;
    public int height;
    public float heading;
    public float pitch;
    public float zoom;
    public float speed;
    public int version;
    public int width;
    public ba tags = ap.b;
    public boolean enabled;
    /**
     * Starts as the shared cb.a constant cast to the Long-to-Reading type, the same starting
     * object Registry2 uses for its entries field.
     */
    public cb<Long, Reading> entries = (cb<Long, Reading>) cb.a;

    static {
        Snapshot snapshot = new Snapshot();
        DEFAULT_INSTANCE = snapshot;
        ar.a(Snapshot.class, snapshot);
    }

    private Snapshot() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", EntryDefaults.entryDefinition, "", "", ""});
            case 3:
                return new Snapshot();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq parser2 = parser;
                if (parser2 == null) {
                    synchronized (Snapshot.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<Snapshot, Builder> implements ci {
        Builder() {
            super(Snapshot.DEFAULT_INSTANCE);
        }
    }

    /**
     * As a nested holder, entryDefinition is built only when EntryDefaults is first used, here
     * from case 2 of a; it pairs ek.SFIXED64 and 0L with ek.MESSAGE and Reading.defaultInstance,
     * where Registry2 pairs ek.INT64 with Segment's default.
     */
    private static final class EntryDefaults {
        public static final bz<Long, Reading> entryDefinition = bz.a(ek.SFIXED64, 0L, ek.MESSAGE, Reading.defaultInstance);
    }
}
