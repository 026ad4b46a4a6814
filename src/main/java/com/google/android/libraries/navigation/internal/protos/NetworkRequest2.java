/*
 * Bundles a DeviceInfo header, a priority, a request id, a Decoration, a MapExportRequest target
 * and a string tag, and extends the extendable message base rather than the plain one. Its
 * dispatch method answers the runtime's one-based operation codes, keeping an init flag per
 * instance and a parser shared per class. The static block builds the default instance that the
 * builder and parser start from.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.linestyle.Decoration;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;

public final class NetworkRequest2 extends ProtoMessage.ExtendableMessage<NetworkRequest2, NetworkRequest2.Builder>
        implements ProtoMessage.ExtendableMessageOrBuilder<NetworkRequest2, NetworkRequest2.Builder> {
    public static final NetworkRequest2 DEFAULT_INSTANCE;
    private static volatile Parser<NetworkRequest2> PARSER = null;
    /**
     * Null on a fresh instance, as are track and target; of the object fields, only the tag has an
     * initializer.
     */
    public DeviceInfo header;
    public int priority;
    public int requestId;
    public Decoration track;
    public MapExportRequest target;
    public String tag = "";
    private byte memoizedIsInitialized = 2;

    @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NetworkRequest2();
            case 4:
                // Returns a Builder seeded with DEFAULT_INSTANCE, since the Builder constructor
                // passes that instance to its superclass.
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NetworkRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkRequest2.class) {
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

    private NetworkRequest2() {
    }

    static {
        NetworkRequest2 networkRequest2 = new NetworkRequest2();
        DEFAULT_INSTANCE = networkRequest2;
        ProtoMessage.registerDefaultInstance(NetworkRequest2.class, networkRequest2);
    }

    /**
     * Extends the extendable builder rather than the plain one, so the builder side matches the
     * extendable message type declared above.
     */
    public static final class Builder extends ProtoMessage.ExtendableBuilder<NetworkRequest2, Builder> implements ProtoMessage.ExtendableMessageOrBuilder<NetworkRequest2, Builder> {
        Builder() {
            super(NetworkRequest2.DEFAULT_INSTANCE);
        }
    }
}
