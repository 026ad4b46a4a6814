/*
 * Defines a message with startHour and endHour ints on the ProtoMessage base, both 0 by default
 * and not range-checked here. A static block creates and registers the one default instance, which
 * the builder starts from and dynamicMethod returns. dynamicMethod dispatches on n - 1: it reads
 * or sets a memoized initialization byte, builds message info, creates an instance or builder,
 * returns the default, or lazily creates a parser.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.ProtoMessageOrBuilder;

public final class IntervalSettings extends ProtoMessage<IntervalSettings, IntervalSettings.IntervalSettingsBuilder> implements ProtoMessageOrBuilder {

    private static volatile Parser<IntervalSettings> parser;
    public static final IntervalSettings defaultInstance;


    /**
     * Holds 2 after construction; case 1 replaces it with 0 when o is null and with 1 otherwise.
     */
    private byte memoizedIsInitialized;

    public int startHour;

    public int endHour;

    static {
        IntervalSettings instance = new IntervalSettings();
        defaultInstance = instance;
        registerDefaultInstance(IntervalSettings.class, instance);
    }

    /**
     * n from 1 to 7 selects cases 0 to 6; any other n throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(int n, Object o) {
        switch (n - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte initialized;
                if (o == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }

                memoizedIsInitialized = initialized;
                return null;
            case 2:
                Object[] array = new Object[]{"", ""};
                return newMessageInfo(defaultInstance, "", array);
            case 3:
                return new IntervalSettings();
            case 4:
                return new IntervalSettingsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile parser field. On every path current and
                // result end up naming the same parser, and result is what gets returned.
                Parser current = parser;
                Parser result = current;
                if (current == null) {
                    synchronized (IntervalSettings.class) {
                        result = parser;
                        current = result;
                        if (result == null) {
                            current = new DefaultInstanceBasedParser(defaultInstance);
                            parser = current;
                            result = current;
                        }
                    }
                }

                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private IntervalSettings() {
        memoizedIsInitialized = 2;

    }

    public static final class IntervalSettingsBuilder extends ProtoMessage.Builder<IntervalSettings, IntervalSettingsBuilder> implements ProtoMessageOrBuilder {
        IntervalSettingsBuilder() {
            super(IntervalSettings.defaultInstance);
        }
    }
}
