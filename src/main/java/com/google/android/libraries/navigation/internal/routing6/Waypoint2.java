/*
 * Message class for a stop with a LatLng2 location, a stop order and a bitField0 int. Its
 * dynamicMethod answers the same seven operation codes as the other message classes here, but
 * keeps no init-state byte: code 1 always reports 1 and code 2 ignores its argument. The default
 * instance is registered at class load and seeds every builder.
 */
package com.google.android.libraries.navigation.internal.routing6;

import com.google.android.libraries.navigation.internal.geo.LatLng2;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class Waypoint2 extends ProtoMessage<Waypoint2, Waypoint2.WaypointBuilder> implements ProtoMessageOrBuilder {
    public static final Waypoint2 DEFAULT_INSTANCE = new Waypoint2();
    private static volatile Parser<Waypoint2> PARSER;
    public int bitField0;
    public LatLng2 location;
    public int stopOrder;

    private Waypoint2() {
    }
    
    // Operation codes 1 to 7: read init state, set init state, message info, new message,
    // new builder, default instance, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting one maps codes 1 to 7 onto cases 0 to 6; any other code throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                // Fixed answer, since there is no memoized field to read or write.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Waypoint2();
            case 4:
                return new WaypointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Waypoint2> parser = PARSER;
                if (parser == null) {
                    // The volatile PARSER is re-read under the class lock so concurrent first
                    // calls end up sharing one parser.
                    synchronized (Waypoint2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(Waypoint2.class, DEFAULT_INSTANCE);
    }

    public static final class WaypointBuilder extends ProtoMessage.Builder<Waypoint2, WaypointBuilder> implements ProtoMessageOrBuilder {
        WaypointBuilder() {
            super(Waypoint2.DEFAULT_INSTANCE);
        }
    }
}
