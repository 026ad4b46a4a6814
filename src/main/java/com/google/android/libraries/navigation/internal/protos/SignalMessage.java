/*
 * Defines a message with a public count and a DetailsMessage, both left at Java defaults when
 * created. One DEFAULT_INSTANCE is made at class load, handed to ar.a, and used by each Builder as
 * its base. The dispatch method a(int, Object) serves requests by index: reading or setting a
 * cached initialization byte, building a field table, creating an instance or Builder, returning
 * the default, or lazily creating one parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.common.DetailsMessage;

public final class SignalMessage extends ar<SignalMessage, SignalMessage.Builder>
        implements ci {
    public int count;
    public DetailsMessage details;

    private SignalMessage() {}

    private static volatile cq<SignalMessage> parser;
    /**
     * Exists before the static block runs; the private constructor means case 3 is the only other
     * way to get an instance.
     */
    public static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();

    static {
        ar.a(SignalMessage.class, DEFAULT_INSTANCE);
    }

    // Handles the generated message operations selected by the method index.
    @Override
    protected final Object a(int method, Object arg) {
        int isInitializedValue = 1;
        // Method 1 reads and 2 writes the cached byte, 3 builds the field table, 4 to 7 return
        // instance, Builder, default and parser; other values throw.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Writes 0 for a null arg and 1 otherwise.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : isInitializedValue);
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SignalMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The null check is repeated under the class lock so concurrent first calls share
                // one parser.
                cq<SignalMessage> parser = SignalMessage.parser;
                if (parser == null) {
                    synchronized (SignalMessage.class) {
                        parser = SignalMessage.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            SignalMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Begins at 2 on every instance, distinct from the 0 or 1 case 1 stores.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<SignalMessage, Builder>
            implements ci {

        Builder() {
            super(SignalMessage.DEFAULT_INSTANCE);
        }
    }
}
