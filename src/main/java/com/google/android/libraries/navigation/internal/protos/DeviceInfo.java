/*
 * Holds an int code and two strings in a message whose creation, default lookup and parsing all go
 * through dispatch, keyed by a one-based operation code. The default instance is built and
 * registered in the static block, and both the builder and the parser start from it.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.protoruntime.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;

public final class DeviceInfo extends ProtoMessage<DeviceInfo, DeviceInfo.Builder> implements MessageOrBuilder {
    public static final DeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser<DeviceInfo> PARSER;
    public int code;
    /**
     * Both string fields start as "" so a fresh instance does not hold null for them.
     */
    public String name_ = "";
    public String label_ = "";

    @Override // com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local so the common path, where the parser
                // already exists, costs one volatile read; the second read inside the lock makes a
                // thread that lost the race reuse the winner's parser.
                Parser<DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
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

    private DeviceInfo() {
    }

    static {
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        ProtoMessage.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }

    public static final class Builder extends ProtoMessage.ProtoBuilder<DeviceInfo, Builder> implements MessageOrBuilder {
        Builder() {
            super(DeviceInfo.DEFAULT_INSTANCE);
        }
    }
}
