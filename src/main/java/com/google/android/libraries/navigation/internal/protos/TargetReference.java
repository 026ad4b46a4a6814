/*
 * Holds a public int flags value and a Target reference in a message type with a single shared
 * default instance that is created and registered when the class initializes. The index-selected
 * method a is the only operation entry point. It reads or writes the memoized initialized byte,
 * builds the message info, creates new instances and builders, returns the default instance, or
 * returns a parser that is created the first time and shared afterwards.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.model.Target;

public final class TargetReference extends GeneratedMessageLite<TargetReference, TargetReference.Builder> implements MessageLiteOrBuilder {
    public static final TargetReference DEFAULT_INSTANCE;
    private static volatile Parser<TargetReference> PARSER;
    /**
     * Public fields that callers read and write directly; a new instance has flags 0 and target
     * null.
     */
    public int flags;
    public Target target;
    /**
     * 2 marks that case 1 has not recorded a state; after it runs the byte is 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    
    private TargetReference() {
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<TargetReference, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            // Seeded from DEFAULT_INSTANCE, so the static initializer must already have run;
            // referencing it from here triggers that.
            super(TargetReference.DEFAULT_INSTANCE);
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(TargetReference.class, DEFAULT_INSTANCE = new TargetReference());
    }
    
    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        // Case numbers are one less than the caller's index, for example index 1 returns the
        // memoized byte.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A non-null argument stores 1 and null stores 0.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(TargetReference.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new TargetReference();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return TargetReference.DEFAULT_INSTANCE;
            }
            case 6: {
                Object o2;
                // The volatile read lets callers skip the lock after the first creation, and the
                // recheck under the lock allows only one parser to be installed.
                if ((o2 = TargetReference.PARSER) == null) {
                    synchronized (TargetReference.class) {
                        if ((o2 = TargetReference.PARSER) == null) {
                            o2 = new DefaultInstanceBasedParser<>(TargetReference.DEFAULT_INSTANCE);
                            TargetReference.PARSER = (Parser<TargetReference>)o2;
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
