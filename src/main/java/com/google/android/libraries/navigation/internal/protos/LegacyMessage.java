/*
 * Defines a deprecated message with two public fields, count and details, both starting at Java
 * defaults. One DEFAULT_INSTANCE is built at class load, passed to ar.a, and used as the base of
 * each Builder. The method a(int, Object) handles every lifecycle request by index: reading or
 * setting a cached initialization byte, building a field table, creating an instance or Builder,
 * returning the default, or returning a single parser created on first request.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.common.DetailsMessage;

@Deprecated
public final class LegacyMessage extends ar<LegacyMessage, LegacyMessage.Builder>
        implements ci {
    public int count;
    public DetailsMessage details;

    private LegacyMessage() {}

    private static volatile cq<LegacyMessage> parser;
    public static final LegacyMessage DEFAULT_INSTANCE = new LegacyMessage();

    static {
        ar.a(LegacyMessage.class, DEFAULT_INSTANCE);
    }

    // Handles the generated message operations selected by the method index.
    @Override
    protected final Object a(int method, Object arg) {
        int isInitializedValue = 1;
        // Indexes start at 1; for example method 3 becomes case 2 and builds the field table, and
        // an index outside 1 to 7 throws.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // A null arg stores 0; any other arg stores 1.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : isInitializedValue);
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LegacyMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The local has its own name, so the bare name parser here means the static
                // volatile field; it is read once, then rechecked under the class lock before a
                // parser is created.
                cq<LegacyMessage> parserInstance = parser;
                if (parserInstance == null) {
                    synchronized (LegacyMessage.class) {
                        parserInstance = parser;
                        if (parserInstance == null) {
                            parserInstance = new ar.a_2<>(DEFAULT_INSTANCE);
                            parser = parserInstance;
                        }
                    }
                }
                return parserInstance;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Initial value 2 is neither value case 1 stores.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<LegacyMessage, Builder>
            implements ci {
        Builder() {
            super(LegacyMessage.DEFAULT_INSTANCE);
        }
    }
}
