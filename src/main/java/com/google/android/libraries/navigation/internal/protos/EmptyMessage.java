/*
 * Defines a message type with no fields, with one default instance that is created and registered
 * when the class is initialized. Every operation goes through the index-selected method a. It
 * reports the initialized state, builds message info, creates instances and builders, returns the
 * default instance, or returns a parser that is created the first time it is asked for.
 */
package com.google.android.libraries.navigation.internal.protos;

import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.ahb.Parser;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Assigned once, inside the static initializer, before registration; the Builder constructor
     * reads it, so it must exist before any builder is made.
     */
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessage> PARSER;
    
    private EmptyMessage() {
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessage, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            // A new builder starts from the shared default instance, not from a fresh object.
            super(EmptyMessage.DEFAULT_INSTANCE);
        }
    }
    
    static {
        // The assignment inside the argument sets DEFAULT_INSTANCE before registerDefaultInstance
        // receives it.
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE = new EmptyMessage());
    }
    
    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int n, Object o) {
        // The index is shifted by one, so a caller passing 1 reaches case 0 and a caller passing 7
        // reaches the parser case.
        switch (n - 1) {
            case 0: {
                // With no fields and no memoized flag, this answer is the constant 1 whatever
                // state the object is in.
                return (byte) 1;
            }
            case 1: {
                // The argument is ignored and nothing is stored.
                return null;
            }
            case 2: {
                return newMessageInfo(EmptyMessage.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new EmptyMessage();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return EmptyMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                Object o2;
                // Double-checked creation: the volatile read skips the lock once a parser exists,
                // and the second check inside the lock stops two threads from each installing
                // their own.
                if ((o2 = EmptyMessage.PARSER) == null) {
                    synchronized (EmptyMessage.class) {
                        if ((o2 = EmptyMessage.PARSER) == null) {
                            o2 = new DefaultInstanceBasedParser<>(EmptyMessage.DEFAULT_INSTANCE);
                            EmptyMessage.PARSER = (Parser<EmptyMessage>)o2;
                        }
                    }
                }
                return o2;
            }
            default: {
                // Any index outside 1 to 7 ends here.
                throw new UnsupportedOperationException();
            }
        }
    }
}
