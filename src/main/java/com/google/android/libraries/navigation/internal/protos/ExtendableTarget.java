/*
 * Holds a public int flags value and a Target reference in a message type built on the extendable
 * message and builder bases rather than the plain ones. One default instance is created and
 * registered during class initialization. The index-selected method a then reports or records the
 * initialized state, builds message info, creates instances and builders, returns the default
 * instance, or hands out a parser created on first request.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.model.Target;

public final class ExtendableTarget extends GeneratedMessageLite.ExtendableMessage<ExtendableTarget, ExtendableTarget.Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<ExtendableTarget, ExtendableTarget.Builder> {
    public static final ExtendableTarget DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published under the class lock is seen by threads that read it
     * without the lock.
     */
    private static volatile Parser<ExtendableTarget> PARSER;
    /**
     * Public and mutable: flags starts at 0 and target starts at null until a caller sets them.
     */
    public int flags;
    public Target target;
    /**
     * Starts at 2, a value case 1 never writes, so it shows that no state has been recorded yet;
     * case 1 replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    
    private ExtendableTarget() {
    }
    
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder<ExtendableTarget, Builder> implements GeneratedMessageLite.ExtendableMessageOrBuilder<ExtendableTarget, Builder>
    {
        Builder() {
            super(ExtendableTarget.DEFAULT_INSTANCE);
        }
    }
    
    static {
        // DEFAULT_INSTANCE is assigned inside the argument, so it is already set when registration
        // runs.
        GeneratedMessageLite.registerDefaultInstance(ExtendableTarget.class, DEFAULT_INSTANCE = new ExtendableTarget());
    }
    
    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        // Subtracting one maps caller index 1 to case 0, so valid indexes run from 1 to 7.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A null argument records 0 and any non-null argument records 1; for example,
                // passing this object stores 1, which case 0 then returns.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(ExtendableTarget.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new ExtendableTarget();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return ExtendableTarget.DEFAULT_INSTANCE;
            }
            case 6: {
                Object o2;
                // Lazy double-checked creation: only the first thread to find PARSER null inside
                // the lock builds the parser, and later calls reuse it.
                if ((o2 = ExtendableTarget.PARSER) == null) {
                    synchronized (ExtendableTarget.class) {
                        if ((o2 = ExtendableTarget.PARSER) == null) {
                            o2 = new DefaultInstanceBasedParser<>(ExtendableTarget.DEFAULT_INSTANCE);
                            ExtendableTarget.PARSER = (Parser<ExtendableTarget>)o2;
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
