/*
 * Holds a public int flags value and a Target reference in a message type whose default instance
 * is made and registered once when the class initializes. All further behaviour comes from the
 * index-selected method a. It can report or set the initialized byte, supply message info, make
 * new instances or builders, return the default instance, or create on first use a parser that
 * later calls share.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.model.Target;

public final class TargetRecord extends GeneratedMessageLite<TargetRecord, TargetRecord.Builder> implements MessageLiteOrBuilder {
    public static final TargetRecord DEFAULT_INSTANCE;
    private static volatile Parser<TargetRecord> PARSER;
    /**
     * Public mutable state: flags defaults to 0 and target to null.
     */
    public int flags;
    public Target target;
    /**
     * Holds 2 until case 1 runs, then 0 or 1 depending on whether its argument was null.
     */
    private byte memoizedIsInitialized = 2;
    
    private TargetRecord() {
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<TargetRecord, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            // The builder wraps the shared default instance from the static initializer.
            super(TargetRecord.DEFAULT_INSTANCE);
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(TargetRecord.class, DEFAULT_INSTANCE = new TargetRecord());
    }
    
    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        // Indexes 1 through 7 are valid; any other value reaches the default branch and throws.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // The stored byte depends only on whether the argument is null, not on its
                // contents.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(TargetRecord.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new TargetRecord();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return TargetRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                Object o2;
                // Lazy double-checked creation keyed on the class lock; once set, PARSER is
                // returned without locking.
                if ((o2 = TargetRecord.PARSER) == null) {
                    synchronized (TargetRecord.class) {
                        if ((o2 = TargetRecord.PARSER) == null) {
                            o2 = new DefaultInstanceBasedParser<>(TargetRecord.DEFAULT_INSTANCE);
                            TargetRecord.PARSER = (Parser<TargetRecord>)o2;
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
