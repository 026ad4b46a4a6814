/*
 * Defines a protobuf-lite message carrying an integer size, a string label and a byte payload;
 * BlobList stores these as its repeated items. The class-load block builds the registered default
 * instance that the dispatch method, builders and parser all derive from.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.ByteString;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class DataBlob extends GeneratedMessageLite<DataBlob, DataBlob.DataBlobBuilder> implements MessageLiteOrBuilder {
    public static final DataBlob DEFAULT_INSTANCE;
    private static volatile Parser<DataBlob> PARSER = null;
    /**
     * Left at zero by the constructor; nothing in this class ties it to the length of payload.
     */
    public int size;
    public String label;
    public ByteString payload;

    static {
        DataBlob defaultInstance = new DataBlob();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DataBlob.class, defaultInstance);
    }

    // Generated-message operations, selected by their index starting at 1.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Supplies the field descriptions from which the runtime builds this message's
                // schema.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DataBlob();
            case 4:
                return new DataBlobBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DataBlob> parser = PARSER;
                if (parser == null) {
                    // Locks on the class so at most one parser is stored even when several threads
                    // make their first call at once.
                    synchronized (DataBlob.class) {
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

    public static final class DataBlobBuilder extends GeneratedMessageLite.Builder<DataBlob, DataBlobBuilder> implements MessageLiteOrBuilder {
        DataBlobBuilder() {
            super(DataBlob.DEFAULT_INSTANCE);
        }
    }

    private DataBlob() {
        // label and payload get empty values instead of null, so readers of an unset message see
        // "" and ByteString.EMPTY.
        this.label = "";
        this.payload = ByteString.EMPTY;
    }
}
