/*
 * A protobuf lite message that has no fields and is operated entirely through the numbered
 * dispatch method. It reports initialized every time, builds message info from an empty array, and
 * creates instances and builders. It also returns the default instance and a single lazily built
 * parser. The builder is seeded from the default instance.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class PowerSnapshot extends GeneratedMessageLite<PowerSnapshot, PowerSnapshot.PowerSnapshotBuilder> implements MessageLiteOrBuilder {
    private static volatile Parser<PowerSnapshot> PARSER;
    public static final PowerSnapshot DEFAULT_INSTANCE;

    // Generated message operations, selected by number.
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        // Operation numbers 1 to 7 arrive at cases 0 to 6 after the shift, for example 5 creates a
        // builder, and other values throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                // No initialization state is kept, so nothing is recorded.
                return null;
            case 2:
                Object[] objArr = new Object[0];
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PowerSnapshot();
            case 4:
                return new PowerSnapshotBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checked outside and inside the class lock, so at most one parser is created and
                // every thread receives it.
                Parser<PowerSnapshot> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerSnapshot.class) {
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

    static {
        // Creates and registers the default in the static initializer so it exists before first
        // use.
        PowerSnapshot powerSnapshot = new PowerSnapshot();
        DEFAULT_INSTANCE = powerSnapshot;
        registerDefaultInstance(PowerSnapshot.class, powerSnapshot);
    }

    private PowerSnapshot() {
    }

    public static final class PowerSnapshotBuilder extends GeneratedMessageLite.Builder<PowerSnapshot, PowerSnapshotBuilder> implements MessageLiteOrBuilder {
        PowerSnapshotBuilder() {
            super(PowerSnapshot.DEFAULT_INSTANCE);
        }
    }
}
