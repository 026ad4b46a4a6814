/*
 * Defines Options, a ProtoMessage subtype whose fields are an int flags, six booleans and a
 * ProtoList of items. Through dynamicMethod it answers the one-based codes shared by the other
 * messages here. Initialization is fixed at 1 and nothing is recorded. The parser is created once
 * on demand and then reused.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoList;
import com.google.android.libraries.navigation.internal.proto.ProtoLists;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;

public final class Options extends ProtoMessage<Options, Options.OptionsBuilder>
        implements MessageOrBuilder {
    private static volatile Parser<Options> PARSER;
    public static final Options DEFAULT_INSTANCE = new Options();

    public int flags;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
    public boolean sixthFlag;
    /**
     * Starts as the shared ProtoLists.EMPTY object, so every new instance refers to that same list
     * until items is reassigned.
     */
    public ProtoList items = ProtoLists.EMPTY;

    static {
        // Registration follows the DEFAULT_INSTANCE assignment, because static initializers run in
        // textual order.
        ProtoMessage.registerDefaultInstance(Options.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // No memoized byte exists, so code 1 always returns 1 and code 2 stores nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Eight entries are passed, the same as the number of instance fields declared
                // above.
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", objects);
            }
            case 3:
                return new Options();
            case 4:
                return new OptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser p = PARSER;
                if (p == null) {
                    // The lock is taken only while PARSER is still null; once it is set, callers
                    // return it without synchronizing.
                    synchronized (Options.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Private, so new objects come only from code 4 of dynamicMethod or the builder's seed.
     */
    private Options() {
    }

    public static final class OptionsBuilder extends ProtoMessage.Builder<Options, Options.OptionsBuilder>
            implements MessageOrBuilder {
        OptionsBuilder() {
            super(Options.DEFAULT_INSTANCE);
        }
    }
}
