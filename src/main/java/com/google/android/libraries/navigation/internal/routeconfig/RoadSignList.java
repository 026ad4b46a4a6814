/*
 * Message type holding a Revision named info and a list of Restriction entries named signs. The
 * private constructor starts info as null and signs as cu.b. addAllSigns runs ensureSignsMutable
 * before appending. The dispatch method a supplies the default instance, new instances, builders
 * and a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.roadrules.Restriction;

public final class RoadSignList extends ar<RoadSignList, RoadSignList.RoadSignListBuilder> implements ci {
    private RoadSignList() {
        this.info = null;
        this.signs = (bh<Restriction>) (bh) cu.b;
    }

    public static final RoadSignList DEFAULT_INSTANCE;

    static {
        // The default instance is created and registered through ar.a during class initialisation,
        // before RoadSignListBuilder or the parser can ask for it.
        RoadSignList defaultInstance = new RoadSignList();
        DEFAULT_INSTANCE = defaultInstance;

        ar.a(RoadSignList.class, defaultInstance);
    }

    public Revision info;

    public bh<Restriction> signs;

    public static final class RoadSignListBuilder extends ar.b<RoadSignList, RoadSignListBuilder> implements ci {
        /**
         * Appends every value to signs in iteration order, keeping duplicates, and returns the
         * builder for chaining.
         */
        public final RoadSignListBuilder addAllSigns(Iterable<? extends Restriction> values) {
            if (!this.b_4.B()) {
                this.r();
            }
            ((RoadSignList) this.b_4).ensureSignsMutable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(values, ((RoadSignList) this.b_4).signs);
            return this;
        }

        RoadSignListBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        cq<RoadSignList> parser;
        // Dispatches on methodToInvoke minus 1: 0 gives (byte) 1, 1 gives null, 2 the result built
        // from the objects array, 3 a new message, 4 a new builder, 5 DEFAULT_INSTANCE and 6 the
        // parser. Any other value throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"", "", Restriction.class};
                return a(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new RoadSignList();

            case 4:
                return new RoadSignListBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                parser = PARSER;
                // Double-checked locking on the class: because PARSER is volatile, the second read
                // inside the lock sees a parser created by another thread, so only one parser is
                // ever stored.
                if (parser == null) {
                    synchronized (RoadSignList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    final void ensureSignsMutable() {
        bh<Restriction> tmp = this.signs;
        // Replaces signs with ar.a(signs) when signs.c() is false, so later appends go into the
        // replacement rather than into the list the instance started with.
        if (!tmp.c()) {
            this.signs = ar.a(tmp);
        }
    }


    private static volatile cq<RoadSignList> PARSER;
}
