/*
 * Defines a message with two int fields, code and kind, an untyped Object value, and a
 * DetailsMessage, all starting at Java defaults, so value and details begin null. A
 * DEFAULT_INSTANCE built at class load is registered through ar.a and is the starting point of
 * every Builder. The dispatch method a(int, Object) reads or sets a cached initialization byte,
 * builds a four-entry field table, creates an instance or Builder, returns the default, or returns
 * one lazily created parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.common.DetailsMessage;

public final class VariantMessage extends ar<VariantMessage, VariantMessage.Builder>
        implements ci {
    public int code;
    public int kind;
    /**
     * Declared as Object, so any reader must cast it and check its type.
     */
    public Object value;
    public DetailsMessage details;

    private VariantMessage() {}

    private static volatile cq<VariantMessage> parser;
    public static final VariantMessage DEFAULT_INSTANCE = new VariantMessage();

    static {
        ar.a(VariantMessage.class, DEFAULT_INSTANCE);
    }

    // Handles the generated message operations selected by the method index.
    @Override
    protected final Object a(int method, Object arg) {
        int isInitializedValue = 1;
        // Method 1 reads and 2 writes the cached byte, 3 builds the field table, and 4 to 7 return
        // instance, Builder, default and parser; other indexes throw
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Caches 0 for a null arg and 1 otherwise.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : isInitializedValue);
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new VariantMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The locked recheck after the first null test prevents two threads from each
                // creating and publishing a parser.
                cq<VariantMessage> parser = VariantMessage.parser;
                if (parser == null) {
                    synchronized (VariantMessage.class) {
                        parser = VariantMessage.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            VariantMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts at 2, outside the values case 1 writes.
     */
    private byte memoizedIsInitialized = 2;
    public static final class Builder extends ar.b<VariantMessage, Builder>
            implements ci {

        Builder() {
            super(VariantMessage.DEFAULT_INSTANCE);
        }
    }
}
