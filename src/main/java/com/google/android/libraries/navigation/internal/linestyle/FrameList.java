/*
 * Defines a protobuf-lite message holding a repeated list of FrameInfo messages, with a memoized
 * initialization byte that the runtime reads through case 0 and sets through case 1. The default
 * instance is created and registered at class load, and builders, case 5 and the parser created
 * under the class lock all start from it.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufList;

public final class FrameList extends GeneratedMessageLite<FrameList, FrameList.FrameListBuilder> implements MessageLiteOrBuilder {
    public static final FrameList DEFAULT_INSTANCE;
    private static volatile Parser<FrameList> PARSER = null;
    /**
     * Holds 2 until case 1 records a result; case 1 writes only 0 for a null argument or 1 for any
     * other argument.
     */
    private byte memoizedIsInitialized;
    /**
     * Begins as the shared immutable empty list, so every instance without entries shares it until
     * a modifiable copy is made.
     */
    public ProtobufList<FrameInfo> entries = (ProtobufList<FrameInfo>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        FrameList frameList = new FrameList();
        DEFAULT_INSTANCE = frameList;
        GeneratedMessageLite.registerDefaultInstance(FrameList.class, frameList);
    }

    // Generated-message operations, selected by their index starting at 1.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                // FrameInfo.class gives the runtime the element type of entries.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", FrameInfo.class});
            case 3:
                return new FrameList();
            case 4:
                return new FrameListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FrameList> parser = PARSER;
                if (parser == null) {
                    // Rechecking PARSER inside the lock keeps a second thread from replacing a
                    // parser another thread has just stored.
                    synchronized (FrameList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class FrameListBuilder extends GeneratedMessageLite.Builder<FrameList, FrameListBuilder> implements MessageLiteOrBuilder {
        FrameListBuilder() {
            super(FrameList.DEFAULT_INSTANCE);
        }
    }

    private FrameList() {
        this.memoizedIsInitialized = 2;
    }
}
