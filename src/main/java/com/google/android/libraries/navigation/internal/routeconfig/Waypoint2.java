/*
 * A protobuf-lite waypoint message with a numeric weight, a direction-info origin and an anchor
 * destination, used as the element type of the route option lists. Its Builder only supplies the
 * default-instance starting point.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.roadrules.Anchor;
import com.google.android.libraries.navigation.internal.roadrules.DirectionInfo;

public final class Waypoint2 extends GeneratedMessageLite<Waypoint2, Waypoint2.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Waypoint2> PARSER;
    public static final Waypoint2 DEFAULT_INSTANCE = new Waypoint2();
    /**
     * Weight defaults to 0.0, while the two message fields default to null.
     */
    public double weight = 0.0d;
    public DirectionInfo origin = null;
    public Anchor destination = null;

    private Waypoint2() {
    }

    // Protobuf runtime hooks, selected by a one-based method index.
    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Parser<Waypoint2> created;
        // Case 3 creates a fresh instance on each call, whereas case 5 returns the single shared
        // default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new Waypoint2();
            case 4:
                return new Waypoint2.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Waypoint2> parser = PARSER;
                // The class monitor guards creation, so concurrent first requests still end up
                // with one shared parser.
                if (parser == null) {
                    synchronized (Waypoint2.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    parser = created;
                }
                return parser;
            default:
                // Index values outside the seven handled hooks are rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Waypoint2, Waypoint2.Builder> implements MessageLiteOrBuilder {
        /**
         * Declares no setters; it only seeds the builder with the shared default.
         */
        Builder() {
            super(Waypoint2.DEFAULT_INSTANCE);
        }
    }

    static {
        // Registration follows the initialization of the default, so the runtime can map this
        // class to a non-null default.
        GeneratedMessageLite.registerDefaultInstance(Waypoint2.class, DEFAULT_INSTANCE);
    }
}
