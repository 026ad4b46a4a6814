/*
 * Defines a message with two public fields, count and details, starting at 0 and null. A
 * DEFAULT_INSTANCE built at class load is passed to ar.a and becomes the starting point for every
 * Builder. The method a(int, Object) handles each request by index: it reads or sets a cached
 * initialization byte, builds a two-entry field table, makes an instance or Builder, returns the
 * default, or returns a parser created once on first use.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.common.DetailsMessage;

public final class ResultMessage extends ar<ResultMessage, ResultMessage.Builder>
        implements ci {
    public int count;
    public DetailsMessage details;

    private ResultMessage() {}

    private static volatile cq<ResultMessage> parser;
    /**
     * Built before the static block, so ar.a receives a constructed instance.
     */
    public static final ResultMessage DEFAULT_INSTANCE = new ResultMessage();

    static {
        ar.a(ResultMessage.class, DEFAULT_INSTANCE);
    }

    // Handles the generated message operations selected by the method index.
    @Override
    protected final Object a(int method, Object arg) {
        int isInitializedValue = 1;
        // Subtracting one maps method 5 to case 4, which returns a new Builder; indexes outside 1
        // to 7 throw.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // A null arg caches 0 and any other arg caches 1.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : isInitializedValue);
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ResultMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local copy avoids a second volatile read, and the locked recheck ensures at
                // most one parser is created.
                cq<ResultMessage> parser = ResultMessage.parser;
                if (parser == null) {
                    synchronized (ResultMessage.class) {
                        parser = ResultMessage.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            ResultMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts at 2, a value case 1 never writes.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<ResultMessage, Builder>
            implements ci {

        Builder() {
            super(ResultMessage.DEFAULT_INSTANCE);
        }
    }
}
