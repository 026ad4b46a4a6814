/*
 * A protobuf-lite message holding a version number and two repeated Waypoint2 lists, legs and
 * alternatives. dynamicMethod lets the runtime obtain instances, builders, the default instance
 * and a lazily created shared parser. Each of the Builder's add-all methods first detaches from an
 * immutable instance, then makes the target list mutable, then appends, and returns the builder
 * for chaining.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.protobuf.AbstractMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufList;

public final class RouteOptions extends GeneratedMessageLite<RouteOptions, RouteOptions.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RouteOptions> PARSER;
    public static final RouteOptions DEFAULT_INSTANCE = new RouteOptions();
    public int version = 0;
    /**
     * Both lists begin as the shared unmodifiable empty list cast to the element type, and become
     * mutable only when first appended to.
     */
    public ProtobufList<Waypoint2> legs = (ProtobufList<Waypoint2>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public ProtobufList<Waypoint2> alternatives = (ProtobufList<Waypoint2>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private RouteOptions() {
    }

    // Protobuf runtime hooks, selected by a one-based method index.
    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Parser<RouteOptions> created;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Waypoint2.class appears once for each repeated Waypoint2 field, so the runtime
                // can create their elements while parsing.
                Object[] fieldInfo = {"", "", Waypoint2.class, "", Waypoint2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new RouteOptions();
            case 4:
                return new RouteOptions.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RouteOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (RouteOptions.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    // Uses the value resolved under the lock instead of reading the volatile field
                    // again.
                    parser = created;
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RouteOptions, RouteOptions.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(RouteOptions.DEFAULT_INSTANCE);
        }

        public final RouteOptions.Builder addAllLegs(Iterable<? extends Waypoint2> iterable) {
            // Copy-on-write: if the current instance is immutable, it is replaced by a mutable
            // copy, so the default or a built message is not changed.
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            RouteOptions routeOptions = (RouteOptions) this.instance;
            routeOptions.ensureLegsMutable();
            // Appends rather than replaces, so two calls with two legs each leave four legs.
            AbstractMessageLite.addAll(iterable, routeOptions.legs);
            return this;
        }

        /**
         * Same sequence as addAllLegs, applied to the alternatives list; the two lists are
         * independent.
         */
        public final RouteOptions.Builder addAllAlternatives(Iterable<? extends Waypoint2> iterable) {
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            RouteOptions routeOptions = (RouteOptions) this.instance;
            routeOptions.ensureAlternativesMutable();
            AbstractMessageLite.addAll(iterable, routeOptions.alternatives);
            return this;
        }
    }

    /**
     * Copies only when needed, so the list object is replaced once and then reused for later
     * appends.
     */
    final void ensureLegsMutable() {
        ProtobufList<Waypoint2> list = this.legs;
        if (!list.isModifiable()) {
            this.legs = GeneratedMessageLite.mutableCopy(list);
        }
    }

    final void ensureAlternativesMutable() {
        ProtobufList<Waypoint2> list = this.alternatives;
        if (!list.isModifiable()) {
            this.alternatives = GeneratedMessageLite.mutableCopy(list);
        }
    }

    static {
        // Registration depends on DEFAULT_INSTANCE already being set, which textual initializer
        // order guarantees.
        GeneratedMessageLite.registerDefaultInstance(RouteOptions.class, DEFAULT_INSTANCE);
    }
}
