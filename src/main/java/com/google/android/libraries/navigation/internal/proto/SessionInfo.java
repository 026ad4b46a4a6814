/*
 * Message type holding an int field, a ClientName and a Build2. Its dispatch is bucket-numbered
 * like that of the other messages here; through it the runtime obtains new instances, Builders,
 * DEFAULT_INSTANCE, message info and a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.protoruntime.Parser;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessageOrBuilder;

public final class SessionInfo extends ProtoMessage<SessionInfo, SessionInfo.Builder> implements ProtoMessageOrBuilder {
    private SessionInfo() {}

    public int flags;

    /**
     * The two message fields start null on a fresh instance, since the private constructor sets
     * nothing.
     */
    public ClientName origin;

    public Build2 releaseType;

    @Override
    protected final Object dispatch(int bucket, Object obj) {
        switch (bucket - 1) {
            case 0:
                // Bucket 1 answers 1 and bucket 2 ignores obj, so no per-instance value is kept
                // here, unlike Event2.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SessionInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SessionInfo> parser = SessionInfo.parser;
                // Checked twice, outside and inside the class lock, so concurrent first calls
                // still create only one parser.
                if (parser == null) {
                    synchronized (SessionInfo.class) {
                        parser = SessionInfo.parser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            SessionInfo.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends ProtoMessage.Builder<SessionInfo, Builder> implements ProtoMessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }


    private static volatile Parser<SessionInfo> parser;
    public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();

    static {
        registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE);
    }
}
