/*
 * Holds a public int flags value and a Target reference in a message type with a single default
 * instance that is created and registered during class initialization. The index-selected method a
 * carries every operation. It returns or sets the memoized initialized byte, builds message info,
 * creates new instances or builders, returns the default instance, or returns one parser that is
 * built lazily under a lock.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.model.Target;

public final class TargetHolder extends GeneratedMessageLite<TargetHolder, TargetHolder.Builder> implements MessageLiteOrBuilder {
    public static final TargetHolder DEFAULT_INSTANCE;
    /**
     * Null until the first request for a parser; volatile so the unlocked read sees a completed
     * assignment.
     */
    private static volatile Parser<TargetHolder> PARSER;
    public int flags;
    public Target target;
    /**
     * Initial 2 is distinct from the 0 and 1 that case 1 can store.
     */
    private byte memoizedIsInitialized = 2;
    
    /**
     * Private constructor: outside the static initializer, instances come only from case 3.
     */
    private TargetHolder() {
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<TargetHolder, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            super(TargetHolder.DEFAULT_INSTANCE);
        }
    }
    
    static {
        // The default instance is assigned before it is passed to registerDefaultInstance.
        GeneratedMessageLite.registerDefaultInstance(TargetHolder.class, DEFAULT_INSTANCE = new TargetHolder());
    }
    
    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        // For example, index 5 reaches case 4 and yields a new Builder.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A null argument stores 0; any non-null argument stores 1.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(TargetHolder.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new TargetHolder();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return TargetHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                Object o2;
                // The second null check inside the synchronized block stops a thread that waited
                // on the lock from replacing a parser another thread just set.
                if ((o2 = TargetHolder.PARSER) == null) {
                    synchronized (TargetHolder.class) {
                        if ((o2 = TargetHolder.PARSER) == null) {
                            o2 = new DefaultInstanceBasedParser<>(TargetHolder.DEFAULT_INSTANCE);
                            TargetHolder.PARSER = (Parser<TargetHolder>)o2;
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
