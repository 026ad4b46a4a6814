/*
 * Holds four public fields, two ints, an untyped Object and a Target, in a message type whose
 * default instance is built and registered when the class initializes. The index-selected method a
 * is the single entry point. It reads or sets the memoized initialized byte, builds message info,
 * creates instances and builders, returns the default instance, or lazily creates one shared
 * parser.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.model.Target;

public final class PayloadChoice extends GeneratedMessageLite<PayloadChoice, PayloadChoice.Builder> implements MessageLiteOrBuilder {
    public static final PayloadChoice DEFAULT_INSTANCE;
    private static volatile Parser<PayloadChoice> PARSER;
    /**
     * Public mutable fields: the ints start at 0, and value and payload start at null.
     */
    public int kind;
    public int number;
    /**
     * Typed Object, so the code places no limit on what it may hold.
     */
    public Object value;
    public Target payload;
    /**
     * 2 is the starting value; case 1 overwrites it with 0 for a null argument or 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    
    /**
     * Private, so new instances come only from the static initializer and from case 3 of a.
     */
    private PayloadChoice() {
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<PayloadChoice, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            super(PayloadChoice.DEFAULT_INSTANCE);
        }
    }
    
    static {
        // Registration happens once per class initialization, with DEFAULT_INSTANCE assigned
        // before the call.
        GeneratedMessageLite.registerDefaultInstance(PayloadChoice.class, DEFAULT_INSTANCE = new PayloadChoice());
    }
    
    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        // Caller index n selects case n - 1; for example, n = 2 records the initialized state.
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Only the nullness of the argument matters; its value is not kept.
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // Unlike the sibling types, whose arrays have two entries, this array has four.
                return newMessageInfo(PayloadChoice.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new PayloadChoice();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return PayloadChoice.DEFAULT_INSTANCE;
            }
            case 6: {
                Object o2;
                // The local copy avoids a second volatile read when the parser already exists, and
                // the locked recheck keeps parser creation to one thread.
                if ((o2 = PayloadChoice.PARSER) == null) {
                    synchronized (PayloadChoice.class) {
                        if ((o2 = PayloadChoice.PARSER) == null) {
                            o2 = new DefaultInstanceBasedParser<>(PayloadChoice.DEFAULT_INSTANCE);
                            PayloadChoice.PARSER = (Parser<PayloadChoice>)o2;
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
