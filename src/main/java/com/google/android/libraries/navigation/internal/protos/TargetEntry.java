/*
 * Holds a public int flags value and a Target reference in a message type built on the plain
 * message and builder bases. Class initialization creates and registers the one default instance.
 * Every other operation goes through the index-selected method a: reporting or recording the
 * initialized state, building message info, creating instances and builders, returning the default
 * instance, or returning a parser made on first request.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.model.Target;

public final class TargetEntry extends GeneratedMessageLite<TargetEntry, TargetEntry.Builder> implements MessageLiteOrBuilder {
    public static final TargetEntry DEFAULT_INSTANCE;
    private static volatile Parser<TargetEntry> PARSER;
    /**
     * Both fields are public and mutable; a new instance has flags 0 and target null.
     */
    public int flags;
    public Target target;
    /**
     * Value 2 means case 1 has not run on this object yet; afterwards it is 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    
    private TargetEntry() {
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<TargetEntry, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            // Builders are seeded from DEFAULT_INSTANCE, which the static initializer sets.
            super(TargetEntry.DEFAULT_INSTANCE);
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(TargetEntry.class, DEFAULT_INSTANCE = new TargetEntry());
    }
    
    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        // The shift by one means an index of 0 or below, or 8 and above, falls through to the
        // exception.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Records 0 when the argument is null and 1 otherwise; case 0 returns whatever was
                // last stored.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(TargetEntry.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new TargetEntry();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return TargetEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                Object o2;
                // The parser is created lazily under the class lock and published through the
                // volatile field, so every caller gets the same instance.
                if ((o2 = TargetEntry.PARSER) == null) {
                    synchronized (TargetEntry.class) {
                        if ((o2 = TargetEntry.PARSER) == null) {
                            o2 = new DefaultInstanceBasedParser<>(TargetEntry.DEFAULT_INSTANCE);
                            TargetEntry.PARSER = (Parser<TargetEntry>)o2;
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
