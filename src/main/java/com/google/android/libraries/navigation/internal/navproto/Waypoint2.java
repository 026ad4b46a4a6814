/*
 * Defines a message with int flags and a CameraProtos.Options field, dispatching runtime requests
 * through dynamicMethod by integer selector. The cases cover the initialization byte, layout info,
 * new instances and builders, the shared default instance, and a parser created once under the
 * Waypoint2 class lock. The static block must run first, since Builder and the parser both start
 * from DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.camera3.CameraProtos;
import com.google.android.libraries.navigation.internal.protobuf.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Waypoint2 extends ProtoMessage<Waypoint2, Waypoint2.Builder> implements MessageOrBuilder {
    public static final Waypoint2 DEFAULT_INSTANCE;
    private static volatile Parser<Waypoint2> PARSER;
    public int flags;
    public CameraProtos.Options options;
    /**
     * Starts at 2, a value case 1 never writes, so it signals an unrecorded state.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg1) {
        // Selector minus one picks the case; selector 6 reaches case 5 and returns the shared
        // default instance itself.
        switch (methodToInvoke - 1) {
            case 0: { // memoized initialization state
                return this.memoizedIsInitialized;
            }
            case 1: { // store initialization state
                // Only the argument's presence matters: null stores 0, anything else stores 1.
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: { // message layout
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: { // new mutable instance
                return new Waypoint2();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                Parser<Waypoint2> parser = PARSER;
                // Fast path without the lock once the parser exists.
                if (parser == null) {
                    synchronized (Waypoint2.class) {
                        parser = PARSER;
                        // Re-reading under the lock prevents a second parser from replacing the
                        // first.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Waypoint2>(DEFAULT_INSTANCE);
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
     * Private, so construction happens only in the static block and case 3.
     */
    private Waypoint2() {
    }

    static {
        DEFAULT_INSTANCE = new Waypoint2();
        // Registration comes after assignment, so the registry never gets null.
        ProtoMessage.registerDefaultInstance(Waypoint2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ProtoMessage.MessageBuilder<Waypoint2, Builder> implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
