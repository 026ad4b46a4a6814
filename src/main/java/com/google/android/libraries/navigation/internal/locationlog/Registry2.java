/*
 * Keeps a map of Long keys to Segment values next to int flags, an int version and a long lastKey.
 * Writes go through Builder.putEntry, which calls mutableEntries on the Builder's b_4 object, so
 * the put lands on the map that method returns. The EntryDefaults holder gives case 2 of a(int,
 * Object) the entry definition paired with Segment's default instance.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class Registry2 extends ar<Registry2, Registry2.Builder> implements ci {
    private static volatile cq<Registry2> parser;
    public static final Registry2 DEFAULT_INSTANCE;
    public int flags;
    public cb<Long, Segment> entries = (cb<Long, Segment>) cb.a;
    public int version;
    public long lastKey = -1;

    static {
        Registry2 registry2 = new Registry2();
        DEFAULT_INSTANCE = registry2;
        ar.a(Registry2.class, registry2);
    }

    private Registry2() {
    }

    /**
     * When the current map's b flag is false, entries is replaced by entries.a() before being
     * returned, so callers always get the map stored in the field after that check.
     */
    final cb<Long, Segment> mutableEntries() {
        if (!this.entries.b) {
            this.entries = this.entries.a();
        }
        return this.entries;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EntryDefaults.entryDefinition, ""});
            case 3:
                return new Registry2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq parser2 = parser;
                if (parser2 == null) {
                    synchronized (Registry2.class) {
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

    public static final class Builder extends ar.b<Registry2, Builder> implements ci {
        /**
         * segment.getClass() throws NullPointerException on a null segment before any state
         * changes; r() runs only when b_4.B() is false, and the key is boxed with Long.valueOf, so
         * putEntry(5L, s) stores s under Long 5.
         */
        public final Builder putEntry(long j, Segment segment) {
            segment.getClass();
            if (!this.b_4.B()) {
                r();
            }
            ((Registry2) this.b_4).mutableEntries().put(Long.valueOf(j), segment);
            return this;
        }

        Builder() {
            super(Registry2.DEFAULT_INSTANCE);
        }
    }

    private static final class EntryDefaults {
        public static final bz<Long, Segment> entryDefinition = bz.a(ek.INT64, 0L, ek.MESSAGE, Segment.DEFAULT_INSTANCE);
    }
}
