/*
 * Groups int flags, eight RouteOptionValues.Value fields, two RouteOptionValues.ValueSet fields
 * and a NestedContainerMessage into one message. Its dispatch method answers one-based operation
 * codes, keeping an init flag per instance and a parser created once per class. The static block
 * builds the default instance that builders and parsers start from.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.protoruntime.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;

public final class RouteOptions extends ProtoMessage<RouteOptions, RouteOptions.Builder> implements MessageOrBuilder {
    public static final RouteOptions DEFAULT_INSTANCE;
    private static volatile Parser<RouteOptions> PARSER = null;
    public int flags;
    public RouteOptionValues.Value start;
    public RouteOptionValues.Value end;
    public RouteOptionValues.Value via;
    /**
     * One of the two ValueSet fields, with origin; the other eight route fields each hold a single
     * Value.
     */
    public RouteOptionValues.ValueSet depart;
    public RouteOptionValues.Value arrive;
    public RouteOptionValues.Value waypoint;
    public RouteOptionValues.Value destination;
    public RouteOptionValues.ValueSet origin;
    public RouteOptionValues.Value alternate;
    public RouteOptionValues.Value fallback;
    /**
     * Null on a fresh instance, as are the ten RouteOptionValues fields; only flags and the init
     * byte are primitives.
     */
    public NestedContainerMessage extras;
    private byte memoizedIsInitialized = 2;

    @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Records only whether an argument was passed: null stores 0 and anything else
                // stores 1, overwriting the starting 2.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RouteOptions();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RouteOptions> parser = PARSER;
                if (parser == null) {
                    // Synchronizes on the class object, so two threads that both saw null above
                    // create at most one parser between them.
                    synchronized (RouteOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private RouteOptions() {
    }

    static {
        RouteOptions routeOptions = new RouteOptions();
        DEFAULT_INSTANCE = routeOptions;
        ProtoMessage.registerDefaultInstance(RouteOptions.class, routeOptions);
    }

    public static final class Builder extends ProtoMessage.ProtoBuilder<RouteOptions, Builder> implements MessageOrBuilder {
        Builder() {
            super(RouteOptions.DEFAULT_INSTANCE);
        }
    }
}
