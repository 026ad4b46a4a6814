/*
 * Defines a message with an int count and a Polyline point, dispatching runtime requests through
 * dynamicMethod by integer selector. The cases return or store the initialization byte, return
 * layout info, create instances or builders, and return the shared default instance or a parser
 * created once under the Leg class lock. The static block must run before any builder or parser
 * exists, because both start from DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.protobuf.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Leg extends ProtoMessage<Leg, Leg.Builder> implements MessageOrBuilder {
    public static final Leg DEFAULT_INSTANCE;
    public int count;
    private static volatile Parser<Leg> PARSER;
    public Polyline point;
    /**
     * Starts at 2, which neither branch of case 1 produces, so it marks an unrecorded state.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object obj) {
        // Selector minus one picks the case; selector 3 reaches case 2 and returns the layout,
        // while an unlisted selector throws.
        switch (methodToInvoke - 1) {
            case 0: { // memoized initialization state
                return this.memoizedIsInitialized;
            }
            case 1: { // store initialization state
                // Only the argument's presence counts: null gives 0, anything else gives 1.
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            }
            case 2: { // message layout
                Object[] objArray = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArray);
            }
            case 3: { // new mutable instance
                return new Leg();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                Parser<Leg> parser = PARSER;
                // Lock-free check for an existing parser.
                if (parser == null) {
                    synchronized (Leg.class) {
                        parser = PARSER;
                        // Second check under the lock so only one DefaultParser is ever published.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Leg>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Private, so construction goes through the static block or case 3.
     */
    private Leg() {
    }

    static {
        DEFAULT_INSTANCE = new Leg();
        // Registration follows creation so the registry gets the finished default.
        ProtoMessage.registerDefaultInstance(Leg.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ProtoMessage.MessageBuilder<Leg, Builder>
            implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
