/*
 * Defines a message with a Polyline anchor, an int count and a repeated list of ProtoEnvelope
 * items. Runtime requests go to dynamicMethod by integer selector: the initialization byte, layout
 * info that includes ProtoEnvelope as the list element type, new instances and builders, the
 * shared default instance, and a parser created once under the Step2 class lock. The constructor
 * and the static block set up the starting state that every builder and parser begins from.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.protobuf.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Step2 extends ProtoMessage<Step2, Step2.Builder>
        implements MessageOrBuilder {
    public static final Step2 DEFAULT_INSTANCE;
    public Polyline anchor;
    public int count;
    /**
     * Starts as the shared empty list in every new instance, so it is never null after
     * construction.
     */
    public ProtoList<ProtoEnvelope> items;
    private static volatile Parser<Step2> PARSER;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object) {
        // Subtracts one from the selector, so selector 7 reaches case 6 and any selector outside 1
        // to 7 throws.
        switch (methodToInvoke - 1) {
            case 0: { // memoized initialization state
                return this.memoizedIsInitialized;
            }
            case 1: { // store initialization state
                // Stores 0 for null and 1 for any other argument.
                this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
            }
            case 2: { // message layout
                // ProtoEnvelope.class in the layout tells the runtime the element type of items.
                Object[] objectArray = new Object[]{"", "", ProtoEnvelope.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: { // new mutable instance
                return new Step2();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                Parser<Step2> parser = PARSER;
                // Lock-free check for the common case where the parser is already built.
                if (parser == null) {
                    synchronized (Step2.class) {
                        parser = PARSER;
                        // Re-checked under the lock so a waiting thread reuses the parser another
                        // thread made.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Step2>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private Step2() {
        // Casting through the raw type lets the shared empty list stand in as a list typed to
        // ProtoEnvelope.
        this.items = (ProtoList<ProtoEnvelope>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    }

    static {
        DEFAULT_INSTANCE = new Step2();
        // Runs after DEFAULT_INSTANCE is created, so a finished default is registered.
        ProtoMessage.registerDefaultInstance(Step2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends ProtoMessage.MessageBuilder<Step2, Builder>
            implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
