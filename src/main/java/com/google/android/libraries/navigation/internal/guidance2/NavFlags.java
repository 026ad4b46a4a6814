/*
 * Defines a small message with one boolean and one int field, using the same default-instance
 * pattern as the other messages here. The static block creates and registers DEFAULT_INSTANCE,
 * each builder starts from it, and dynamicMethod serves the numbered requests, creating one shared
 * parser on first demand.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoParser;

public final class NavFlags
        extends ProtoMessage<NavFlags, NavFlags.Builder>
        implements ProtoMessageOrBuilder {
    public static final NavFlags DEFAULT_INSTANCE;

    static {
        NavFlags defaultInstance = new NavFlags();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(NavFlags.class, defaultInstance);
    }

    private static volatile ProtoParser<NavFlags> parser;
    public boolean enabled;
    public int mode;

    private NavFlags() {
    }

    public static final class Builder
            extends ProtoMessage.BaseBuilder<NavFlags, Builder>
            implements ProtoMessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    // Dispatches the message operations by their index.
    @Override
    protected final Object dynamicMethod(int i, Object other) {
        // i - 1 selects the case. Case 0 always reports 1, and case 1 ignores other since no
        // memoized flag is kept. i = 7 returns the lazily built parser, and values outside 1–7
        // throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array holds two empty strings and no verifier objects.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new NavFlags();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, then rechecks it under the NavFlags class lock,
                // so only one parser is ever assigned.
                ProtoParser<NavFlags> localParser = parser;
                if (localParser == null) {
                    synchronized (NavFlags.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
