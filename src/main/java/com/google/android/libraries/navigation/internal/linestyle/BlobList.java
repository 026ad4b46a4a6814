/*
 * Defines a protobuf-lite message holding a repeated list of DataBlob messages. One default
 * instance is built and registered when the class loads. The dispatch method hands the runtime the
 * schema, new instances, builders, that default instance and a shared parser created on first
 * request, and builders start from the default instance.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtobufList;

public final class BlobList extends GeneratedMessageLite<BlobList, BlobList.BlobListBuilder> implements MessageLiteOrBuilder {
    public static final BlobList DEFAULT_INSTANCE;
    private static volatile Parser<BlobList> PARSER = null;
    /**
     * Starts as the shared empty list, so it must be replaced by a modifiable list before anything
     * is added to it.
     */
    public ProtobufList<DataBlob> items = (ProtobufList<DataBlob>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        BlobList defaultInstance = new BlobList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BlobList.class, defaultInstance);
    }

    // Generated-message operations, selected by their index starting at 1.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                // Reports the byte 1 for every instance, since this message keeps no memoized
                // initialization state and case 1 ignores its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // DataBlob.class tells the schema the element type of the repeated field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", DataBlob.class});
            case 3:
                return new BlobList();
            case 4:
                return new BlobListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BlobList> parser = PARSER;
                if (parser == null) {
                    // The second null check under the lock stops two threads that both saw null
                    // from each creating and storing a parser.
                    synchronized (BlobList.class) {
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

    public static final class BlobListBuilder extends GeneratedMessageLite.Builder<BlobList, BlobListBuilder> implements MessageLiteOrBuilder {
        BlobListBuilder() {
            super(BlobList.DEFAULT_INSTANCE);
        }
    }

    private BlobList() {
    }
}
