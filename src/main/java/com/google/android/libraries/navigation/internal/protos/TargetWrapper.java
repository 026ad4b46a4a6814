/*
 * Holds a public int flags value and a Target reference in a message type whose single default
 * instance is created and registered during class initialization. The index-selected method a
 * handles every operation. It returns or sets the initialized byte, builds message info, creates
 * new instances or builders, returns the default instance, or hands back one parser, which is
 * built lazily under the class lock.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.model.Target;

public final class TargetWrapper extends GeneratedMessageLite<TargetWrapper, TargetWrapper.Builder> implements MessageLiteOrBuilder {
    public static final TargetWrapper DEFAULT_INSTANCE;
    private static volatile Parser<TargetWrapper> PARSER;
    /**
     * Public mutable fields with starting values 0 and null.
     */
    public int flags;
    public Target target;
    /**
     * Initial 2 differs from the 0 or 1 that case 1 stores, so it shows that no state has been
     * recorded.
     */
    private byte memoizedIsInitialized = 2;
    
    private TargetWrapper() {
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<TargetWrapper, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            // Builders wrap DEFAULT_INSTANCE, which is set in the static initializer below.
            super(TargetWrapper.DEFAULT_INSTANCE);
        }
    }
    
    static {
        // The instance is assigned to DEFAULT_INSTANCE before registerDefaultInstance receives it.
        GeneratedMessageLite.registerDefaultInstance(TargetWrapper.class, DEFAULT_INSTANCE = new TargetWrapper());
    }
    
    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        // The index is shifted down by one; index 7 reaches case 6 and yields the parser.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Stores 0 when the argument is null and 1 otherwise; case 0 reads this back.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(TargetWrapper.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new TargetWrapper();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return TargetWrapper.DEFAULT_INSTANCE;
            }
            case 6: {
                Object o2;
                // Double-checked: the fast path reads the volatile field without locking, and the
                // locked recheck prevents a second parser from being built.
                if ((o2 = TargetWrapper.PARSER) == null) {
                    synchronized (TargetWrapper.class) {
                        if ((o2 = TargetWrapper.PARSER) == null) {
                            o2 = new DefaultInstanceBasedParser<>(TargetWrapper.DEFAULT_INSTANCE);
                            TargetWrapper.PARSER = (Parser<TargetWrapper>)o2;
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
