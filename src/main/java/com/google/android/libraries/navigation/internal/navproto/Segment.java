/*
 * Defines a message holding a repeated list of Landmark2 records; Corridor keeps a list of these
 * Segments. Runtime requests pass through dynamicMethod as an integer selector, which returns or
 * stores the initialization byte, returns layout info naming Landmark2 as the list element type,
 * creates instances or builders, or returns the shared default instance or a lazily made parser.
 * The static block's default instance seeds the builder and the parser.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.protobuf.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoArrayList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoList;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Segment extends ProtoMessage<Segment, Segment.Builder>
        implements MessageOrBuilder {
    public static final Segment DEFAULT_INSTANCE;
    private static volatile Parser<Segment> PARSER;
    /**
     * Starts at 2 and changes only through case 1.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Non-null from construction onward, because the constructor assigns the shared empty list.
     */
    public ProtoList<Landmark2> records;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object) {
        // Selector 1 becomes case 0 and returns the current byte, which is 2 until something
        // stores 0 or 1.
        switch (methodToInvoke - 1) {
            case 0: { // memoized initialization state
                return this.memoizedIsInitialized;
            }
            case 1: { // store initialization state
                this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
            }
            case 2: { // message layout
                // The Landmark2 class literal gives the layout the element type of records.
                Object[] objectArray = new Object[]{"", Landmark2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: { // new mutable instance
                return new Segment();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                Parser<Segment> parser = PARSER;
                // Avoids the lock once a parser exists.
                if (parser == null) {
                    synchronized (Segment.class) {
                        parser = PARSER;
                        // The locked re-check keeps PARSER from being assigned twice.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Segment>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private Segment() {
        // Casting through the raw type lets the single shared empty list start out as a list typed
        // to Landmark2.
        this.records = (ProtoList<Landmark2>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    }

    static {
        DEFAULT_INSTANCE = new Segment();
        // Registered once DEFAULT_INSTANCE is built, so it is never null in the registry.
        ProtoMessage.registerDefaultInstance(Segment.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ProtoMessage.MessageBuilder<Segment, Builder>
            implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
