/*
 * A message holding three int insets: bottom, left and top. It comes with a shared default
 * instance, a builder seeded from that instance, and a parser created on first request. The base
 * class drives it through dynamicMethod, which answers each request by an operation index.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessageOrBuilder;

public final class EdgeInsets extends ProtoMessage<EdgeInsets, EdgeInsets.EdgeInsetsBuilder> implements ProtoMessageOrBuilder {
    public int bottom;
    public int left;
    public int top;
    private static volatile Parser<EdgeInsets> PARSER;
    public static final EdgeInsets DEFAULT_INSTANCE = new EdgeInsets();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        ProtoMessage.registerDefaultInstance(EdgeInsets.class, DEFAULT_INSTANCE);
    }

    private EdgeInsets() {
    }

    @Override // com.google.android.libraries.navigation.internal.protobuf.ProtoMessage
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No memoized check is kept here. Initialization is reported as 1 on every call,
                // and case 1 ignores its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EdgeInsets();
            case 4:
                return new EdgeInsetsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile read skips the lock once PARSER is
                // set, and the second read under the lock keeps two threads from each publishing a
                // parser.
                Parser<EdgeInsets> parser = PARSER;
                if (parser == null) {
                    synchronized (EdgeInsets.class) {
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

    public static final class EdgeInsetsBuilder extends ProtoMessage.Builder<EdgeInsets, EdgeInsetsBuilder> implements ProtoMessageOrBuilder {
        EdgeInsetsBuilder() {
            super(EdgeInsets.DEFAULT_INSTANCE);
        }
    }
}
