/*
 * Defines a message with a completed flag and a message string, held as public mutable fields. A
 * shared defaultInstance seeds the package-private Builder and the lazily built parser. The base
 * class reaches all of them through the index switch in dynamicMethod.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessageOrBuilder;

public final class ReportInfo extends ProtoMessage<ReportInfo, ReportInfo.Builder> implements ProtoMessageOrBuilder {
    private static volatile Parser<ReportInfo> parser;
    public static final ReportInfo defaultInstance = new ReportInfo();
    public int bitField0;
    public boolean completed;
    /**
     * Starts as a non-null literal, so a fresh or default instance can be read without a null
     * check. completed starts false.
     */
    public String message = "";

    private ReportInfo() {}

    static {
        // Because of source order, this runs after defaultInstance is assigned, so the registered
        // value is never null.
        registerDefaultInstance(ReportInfo.class, defaultInstance);
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i = 1 maps to case 0. For example, i = 6 reaches case 5 and returns the shared
        // defaultInstance rather than a copy.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ReportInfo();
            case 4:
                return new ReportInfo.Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazy creation under ReportInfo.class. The null check is repeated inside the
                // lock, so only the first thread to enter creates and stores a parser.
                Parser parser = ReportInfo.parser;
                if (parser == null) {
                    synchronized (ReportInfo.class) {
                        parser = ReportInfo.parser;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
                            ReportInfo.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ProtoMessage.Builder<ReportInfo, ReportInfo.Builder> implements ProtoMessageOrBuilder {
        Builder() {
            super(ReportInfo.defaultInstance);
        }
    }
}
