/*
 * A protobuf-lite message that pairs origin and destination surface info and a segment-info
 * options value with a repeated list of RoadSignList entries. The runtime reaches it through
 * dynamicMethod. The Builder can only append entries, and it detaches from immutable instances
 * first.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.protobuf.AbstractMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufList;
import com.google.android.libraries.navigation.internal.roadrules.SegmentInfo;
import com.google.android.libraries.navigation.internal.roadrules.SurfaceInfo;

public final class RouteRequest extends GeneratedMessageLite<RouteRequest, RouteRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Explicitly null, the same as the default for a static field; the parser is still created
     * lazily.
     */
    private static volatile Parser<RouteRequest> PARSER = null;
    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();
    public ProtobufList<RoadSignList> entries = (ProtobufList<RoadSignList>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    /**
     * Singular message fields are null by default rather than pointing at a default instance.
     */
    public SurfaceInfo origin = null;
    public SurfaceInfo destination = null;
    public SegmentInfo options = null;

    private RouteRequest() {
    }

    // Protobuf runtime hooks, selected by a one-based method index.
    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Parser<RouteRequest> created;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // RoadSignList.class lets the runtime create elements of the repeated entries
                // field.
                Object[] fieldInfo = {"", "", "", "", RoadSignList.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new RouteRequest();
            case 4:
                return new RouteRequest.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RouteRequest> parser = PARSER;
                // Only the first request takes the lock; later calls return the cached parser from
                // the volatile read.
                if (parser == null) {
                    synchronized (RouteRequest.class) {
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
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RouteRequest, RouteRequest.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(RouteRequest.DEFAULT_INSTANCE);
        }

        public final RouteRequest.Builder addAllEntries(Iterable<? extends RoadSignList> iterable) {
            // Ensures the builder owns a mutable instance before any list change, so the default
            // and built messages are left intact.
            if (!this.instance.isMutable()) {
                copyOnWriteInternal();
            }
            RouteRequest routeRequest = (RouteRequest) this.instance;
            // Must come before addAll, which writes into the list, because the starting list is
            // the shared unmodifiable empty one.
            routeRequest.ensureEntriesMutable();
            AbstractMessageLite.addAll(iterable, routeRequest.entries);
            return this;
        }
    }

    /**
     * Leaves an already modifiable list as it is, so entries added by earlier calls survive.
     */
    final void ensureEntriesMutable() {
        ProtobufList<RoadSignList> list = this.entries;
        if (!list.isModifiable()) {
            this.entries = GeneratedMessageLite.mutableCopy(list);
        }
    }

    static {
        // Makes this default findable by class; it runs after DEFAULT_INSTANCE is assigned.
        GeneratedMessageLite.registerDefaultInstance(RouteRequest.class, DEFAULT_INSTANCE);
    }
}
