/*
 * Defines a message with an int count, a RouteTripSettings bounds field and a DirectionsRequest
 * metadata field; Leg.point and Step2.anchor both hold one. Unlike the other messages here, it
 * keeps no initialization byte: its dispatch reports 1 on every read and ignores stores. The other
 * selectors create instances and builders, return layout info, and return the default instance or
 * a parser built once under a lock.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.guidance2.DirectionsRequest;
import com.google.android.libraries.navigation.internal.protobuf.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Polyline extends ProtoMessage<Polyline, Polyline.Builder> implements MessageOrBuilder {
    public static final Polyline DEFAULT_INSTANCE;
    public int count;
    public RouteMessages.RouteTripSettings bounds;
    public DirectionsRequest metadata;
    /**
     * No memoizedIsInitialized field accompanies this, because cases 0 and 1 never read or write
     * one.
     */
    private static volatile Parser<Polyline> PARSER;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object) {
        switch (methodToInvoke - 1) {
            case 0: { // always initialized
                // Constant 1 regardless of field contents, so an initialization check on this type
                // always reports initialized.
                return (byte) 1;
            }
            case 1: { // nothing to store
                // The argument is ignored; there is no field to update.
                return null;
            }
            case 2: { // message layout
                Object[] objectArray = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: { // new mutable instance
                return new Polyline();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                Parser<Polyline> parser = PARSER;
                // Skips synchronization once PARSER is set.
                if (parser == null) {
                    synchronized (Polyline.class) {
                        parser = PARSER;
                        // Re-checked under the lock so racing threads share one parser.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Polyline>(DEFAULT_INSTANCE);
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
     * Private, so instances come from the static block or case 3.
     */
    private Polyline() {
    }

    static {
        DEFAULT_INSTANCE = new Polyline();
        // Registered only after DEFAULT_INSTANCE is assigned.
        ProtoMessage.registerDefaultInstance(Polyline.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends ProtoMessage.MessageBuilder<Polyline, Builder>
            implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
