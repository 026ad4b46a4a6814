/*
 * Holds a public int flags value and a Target reference in a message type whose default instance
 * is built and registered during class initialization. The index-selected method a gives access to
 * every operation. It reports or records the initialized byte, builds message info, creates
 * instances and builders, returns the default instance, or returns the one parser, which is
 * created lazily under a lock.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.model.Target;

public final class TargetSpec extends GeneratedMessageLite<TargetSpec, TargetSpec.Builder> implements MessageLiteOrBuilder {
    public static final TargetSpec DEFAULT_INSTANCE;
    private static volatile Parser<TargetSpec> PARSER;
    /**
     * Public and mutable; a new instance starts with flags 0 and target null.
     */
    public int flags;
    public Target target;
    /**
     * Starts at 2, which case 1 never writes; case 1 sets it to 0 for a null argument and 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;
    
    private TargetSpec() {
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<TargetSpec, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            super(TargetSpec.DEFAULT_INSTANCE);
        }
    }
    
    static {
        // DEFAULT_INSTANCE is assigned inside the argument, so it is set before registration.
        GeneratedMessageLite.registerDefaultInstance(TargetSpec.class, DEFAULT_INSTANCE = new TargetSpec());
    }
    
    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        // The caller's index minus one picks the case; index 6 returns DEFAULT_INSTANCE.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Only whether the argument is null is kept.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(TargetSpec.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new TargetSpec();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return TargetSpec.DEFAULT_INSTANCE;
            }
            case 6: {
                Object o2;
                // Creation is double-checked: threads that find PARSER set skip the lock, and the
                // locked recheck keeps it to one parser per class.
                if ((o2 = TargetSpec.PARSER) == null) {
                    synchronized (TargetSpec.class) {
                        if ((o2 = TargetSpec.PARSER) == null) {
                            o2 = new DefaultInstanceBasedParser<>(TargetSpec.DEFAULT_INSTANCE);
                            TargetSpec.PARSER = (Parser<TargetSpec>)o2;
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
