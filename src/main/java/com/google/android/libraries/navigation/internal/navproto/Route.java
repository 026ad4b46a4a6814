/*
 * Defines an extendable message with an int count, a NavigationUpdate first, a
 * CommonProtos.Attributes second and a RouteMessages.RouteDirections header. It and its Builder
 * extend the extendable base classes as a matched pair. Every runtime request goes through
 * dynamicMethod by integer selector, returning or storing the initialization byte, layout info,
 * fresh instances or builders, the shared default instance, or a parser created lazily under a
 * lock.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.common.CommonProtos;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Route extends ProtoMessage.ExtendableMessage<Route, Route.Builder>
        implements ProtoMessage.ExtendableMessageOrBuilder<Route, Route.Builder> {
    public static final Route DEFAULT_INSTANCE;
    public int count;
    public NavigationUpdate first;
    public CommonProtos.Attributes second;
    public RouteMessages.RouteDirections header;
    private static volatile Parser<Route> PARSER;
    /**
     * 2 marks nothing recorded yet; case 1 replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object) {
        // Selector 5 becomes case 4 and returns a fresh Builder; selectors outside 1 to 7 reach
        // the exception.
        switch (methodToInvoke - 1) {
            case 0: { // memoized initialization state
                return this.memoizedIsInitialized;
            }
            case 1: { // store initialization state
                // Records only whether the argument is null: 0 if so, 1 otherwise.
                this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
            }
            case 2: { // message layout
                Object[] objectArray = new Object[]{"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: { // new mutable instance
                return new Route();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                Parser<Route> parser = PARSER;
                // Unlocked read first, so repeat calls skip the lock.
                if (parser == null) {
                    synchronized (Route.class) {
                        parser = PARSER;
                        // Re-read inside the lock so that two threads both seeing null still
                        // publish only one parser.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Route>(DEFAULT_INSTANCE);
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
     * Private, so Route objects come only from the static block and case 3.
     */
    private Route() {
    }

    static {
        DEFAULT_INSTANCE = new Route();
        // Registration after assignment guarantees a non-null default is registered.
        ProtoMessage.registerDefaultInstance(Route.class, DEFAULT_INSTANCE);
    }

    /**
     * Extendable builder, matching the extendable message base that Route extends.
     */
    public static final class Builder
            extends ProtoMessage.ExtendableBuilder<Route, Route.Builder>
            implements ProtoMessage.ExtendableMessageOrBuilder<Route, Route.Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
