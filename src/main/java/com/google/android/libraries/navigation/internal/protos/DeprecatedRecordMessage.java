/*
 * Defines a deprecated message whose only fields are a public count and a DetailsMessage, both
 * left at Java defaults (0 and null). A shared DEFAULT_INSTANCE is built at class load, handed to
 * ar.a, and used as the starting point for every Builder. All lifecycle requests go through a(int,
 * Object), which dispatches on an index to read or set a cached initialization byte, supply a
 * two-entry field table, create instances or builders, return the default, or return a lazily
 * created parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.common.DetailsMessage;

@Deprecated
public final class DeprecatedRecordMessage extends ar<DeprecatedRecordMessage, DeprecatedRecordMessage.Builder>
        implements ci {
    public int count;
    public DetailsMessage details;

    private DeprecatedRecordMessage() {}

    private static volatile cq<DeprecatedRecordMessage> parser;
    /**
     * Initialized before the static block runs, so ar.a never sees null here.
     */
    public static final DeprecatedRecordMessage DEFAULT_INSTANCE = new DeprecatedRecordMessage();

    static {
        ar.a(DeprecatedRecordMessage.class, DEFAULT_INSTANCE);
    }

    // Handles the generated message operations selected by the method index.
    @Override
    protected final Object a(int method, Object arg) {
        int isInitializedValue = 1;
        // Subtracting one maps method 1 to case 0; for example method 7 becomes case 6 and returns
        // the parser, while method 8 becomes 7 and throws.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // The cached value becomes 0 for a null arg and 1 otherwise; nothing else is
                // stored.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : isInitializedValue);
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeprecatedRecordMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once: a second null check inside the class lock
                // stops two racing threads from each creating one.
                cq<DeprecatedRecordMessage> parser = DeprecatedRecordMessage.parser;
                if (parser == null) {
                    synchronized (DeprecatedRecordMessage.class) {
                        parser = DeprecatedRecordMessage.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            DeprecatedRecordMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Every instance, including DEFAULT_INSTANCE, starts at 2 because instance field initializers
     * run before the constructor body wherever they appear.
     */
    private byte memoizedIsInitialized = 2;
    public static final class Builder extends ar.b<DeprecatedRecordMessage, Builder>
            implements ci {

        Builder() {
            super(DeprecatedRecordMessage.DEFAULT_INSTANCE);
        }
    }
}
