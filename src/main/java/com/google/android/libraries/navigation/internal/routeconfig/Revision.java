/*
 * A protobuf-lite message carrying a single integer count. It has the same runtime hooks as the
 * other route messages, and its Builder adds nothing beyond starting from the default instance.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.protobuf.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;

public final class Revision extends GeneratedMessageLite<Revision, Revision.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Revision> PARSER;
    public static final Revision DEFAULT_INSTANCE = new Revision();
    /**
     * Defaults to 0 until a value is set or parsed.
     */
    public int count = 0;

    private Revision() {
    }

    // Protobuf runtime hooks, selected by a one-based method index.
    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Parser<Revision> created;
        // Subtracting one lines the runtime's one-based index up with the zero-based cases; any
        // index outside 1 to 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = {""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new Revision();
            case 4:
                return new Revision.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Revision> parser = PARSER;
                if (parser == null) {
                    synchronized (Revision.class) {
                        // Re-read under the lock, because another thread may have set PARSER
                        // between the unlocked check and acquiring the monitor.
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    parser = created;
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Revision, Revision.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(Revision.DEFAULT_INSTANCE);
        }
    }

    static {
        // Registered after DEFAULT_INSTANCE is initialized, so a lookup by class finds a real
        // instance.
        GeneratedMessageLite.registerDefaultInstance(Revision.class, DEFAULT_INSTANCE);
    }
}
