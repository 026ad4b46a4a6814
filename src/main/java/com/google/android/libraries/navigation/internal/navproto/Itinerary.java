/*
 * Defines a message with an int count, a RouteInfo2 origin and a RouteFares destination, and
 * routes every runtime request through dynamicMethod. The selector chooses among the
 * initialization byte, layout info, new instances and builders, the shared default instance, and a
 * parser built at most once. The static block creates and registers DEFAULT_INSTANCE, which later
 * Builder and parser construction rely on.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.protobuf.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Itinerary extends ProtoMessage<Itinerary, Itinerary.Builder> implements MessageOrBuilder {
    public static final Itinerary DEFAULT_INSTANCE;
    public RouteFares destination;
    public int count;
    public RouteInfo2 origin;
    private static volatile Parser<Itinerary> PARSER;
    /**
     * The initial value 2 differs from both values case 1 can store, so it shows that nothing has
     * been recorded yet.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object) {
        // The selector is shifted down by one, so selector 4 reaches case 3 and returns a new
        // Itinerary with a zero count and null origin and destination.
        switch (methodToInvoke - 1) {
            case 0: { // memoized initialization state
                return this.memoizedIsInitialized;
            }
            case 1: { // store initialization state
                // Stores 0 for a null argument and 1 otherwise.
                this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
            }
            case 2: { // message layout
                Object[] objectArray = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: { // new mutable instance
                return new Itinerary();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                Parser<Itinerary> parser = PARSER;
                // Skips the lock once PARSER has been published.
                if (parser == null) {
                    synchronized (Itinerary.class) {
                        parser = PARSER;
                        // Checked again inside the lock so a thread that waited on the lock reuses
                        // the parser another thread just made.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Itinerary>(DEFAULT_INSTANCE);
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
     * Private, so callers get instances through Builder or the parser, not directly.
     */
    private Itinerary() {
    }

    static {
        DEFAULT_INSTANCE = new Itinerary();
        // Runs after DEFAULT_INSTANCE is set, so registration always sees the finished default.
        ProtoMessage.registerDefaultInstance(Itinerary.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts from DEFAULT_INSTANCE, so class initialization must complete before any builder is
     * made.
     */
    public static final class Builder
            extends ProtoMessage.MessageBuilder<Itinerary, Builder>
            implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
