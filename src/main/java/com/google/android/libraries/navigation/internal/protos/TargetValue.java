/*
 * Holds a public int flags value and a Target reference in a message type whose shared default
 * instance is created and registered when the class initializes. Every operation goes through the
 * index-selected method a. It gets or sets the memoized initialized byte, builds message info,
 * creates fresh instances or builders, returns the default instance, or returns a parser that is
 * created on first request and reused afterwards.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.model.Target;

public final class TargetValue extends GeneratedMessageLite<TargetValue, TargetValue.Builder> implements MessageLiteOrBuilder {
    public static final TargetValue DEFAULT_INSTANCE;
    private static volatile Parser<TargetValue> PARSER;
    /**
     * Directly accessible fields: flags is 0 and target is null until assigned.
     */
    public int flags;
    public Target target;
    /**
     * Value 2 means case 1 has not yet recorded anything; afterwards the byte is 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    
    /**
     * Private, so instances are made only by the static initializer and by case 3 of a.
     */
    private TargetValue() {
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<TargetValue, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            // The builder starts from the registered default instance.
            super(TargetValue.DEFAULT_INSTANCE);
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(TargetValue.class, DEFAULT_INSTANCE = new TargetValue());
    }
    
    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        // Valid caller indexes are 1 to 7; for example, 4 reaches case 3 and returns a new
        // TargetValue.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A null argument records 0; anything else records 1.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(TargetValue.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new TargetValue();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return TargetValue.DEFAULT_INSTANCE;
            }
            case 6: {
                Object o2;
                // The lazily built parser is published through the volatile field after a locked
                // recheck, so concurrent first calls still share one parser.
                if ((o2 = TargetValue.PARSER) == null) {
                    synchronized (TargetValue.class) {
                        if ((o2 = TargetValue.PARSER) == null) {
                            o2 = new DefaultInstanceBasedParser<>(TargetValue.DEFAULT_INSTANCE);
                            TargetValue.PARSER = (Parser<TargetValue>)o2;
                        }
                    }
                }
                return o2;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
