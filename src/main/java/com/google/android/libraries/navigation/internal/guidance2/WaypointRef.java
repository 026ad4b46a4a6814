/*
 * Defines a message with int flags, a Coordinate location and an int index, following the same
 * default-instance and builder pattern as the other messages here. The static block publishes
 * DEFAULT_INSTANCE before any builder can be constructed from it. dynamicMethod maps request
 * numbers 1 through 7 to the constant initialization flag, the metadata, new objects, the default
 * instance and one shared parser.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.common.Coordinate;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoParser;

public final class WaypointRef
        extends ProtoMessage<WaypointRef, WaypointRef.Builder>
        implements ProtoMessageOrBuilder {
    public static final WaypointRef DEFAULT_INSTANCE;
    private static volatile ProtoParser<WaypointRef> parser;
    public int flags;
    /**
     * Null until set; DEFAULT_INSTANCE also leaves it null.
     */
    public Coordinate location;
    public int index;

    static {
        WaypointRef defaultInstance = new WaypointRef();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(WaypointRef.class, defaultInstance);
    }

    private WaypointRef() {
    }

    public static final class Builder
            extends ProtoMessage.BaseBuilder<WaypointRef, Builder>
            implements ProtoMessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    // Dispatches the message operations by their index.
    @Override
    protected final Object dynamicMethod(int i, Object other) {
        // Request numbers outside 1–7, including 0 and 8, fall to default and throw
        // UnsupportedOperationException; i = 1 always yields 1.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Three empty strings and no verifier objects.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new WaypointRef();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, then rechecks it under the WaypointRef class
                // lock, so only one parser is ever assigned and every caller shares it.
                ProtoParser<WaypointRef> localParser = parser;
                if (localParser == null) {
                    synchronized (WaypointRef.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
