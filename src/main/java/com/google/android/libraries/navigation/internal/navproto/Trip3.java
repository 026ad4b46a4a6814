/*
 * Defines a message with an int count, three RouteLabels fields (alpha, beta and gamma) and a
 * PairHolder.BoundsPair delta. Every runtime request reaches dynamicMethod as an integer selector,
 * which reads or stores the initialization byte, returns layout info, creates instances or
 * builders, or returns the shared default instance or a parser built at most once.
 * DEFAULT_INSTANCE is created and registered in the static block before anything is derived from
 * it.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.links.PairHolder;
import com.google.android.libraries.navigation.internal.protobuf.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Trip3 extends ProtoMessage<Trip3, Trip3.Builder> implements MessageOrBuilder {
    public static final Trip3 DEFAULT_INSTANCE;
    public PairHolder.BoundsPair delta;
    public RouteLabels gamma;
    public int count;
    public RouteLabels alpha;
    public RouteLabels beta;
    private static volatile Parser<Trip3> PARSER;
    /**
     * Value 2 is outside the 0 or 1 that case 1 writes, so it shows nothing has been recorded.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object) {
        // Selector 3 becomes case 2 and builds layout info from the default instance; unlisted
        // selectors throw.
        switch (methodToInvoke - 1) {
            case 0: { // memoized initialization state
                return this.memoizedIsInitialized;
            }
            case 1: { // store initialization state
                // Null gives 0; any non-null argument gives 1.
                this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
            }
            case 2: { // message layout
                Object[] objectArray = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: { // new mutable instance
                return new Trip3();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                Parser<Trip3> parser = PARSER;
                // Skips locking when PARSER is already published.
                if (parser == null) {
                    synchronized (Trip3.class) {
                        parser = PARSER;
                        // Checked again under the lock so that only one parser is created.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Trip3>(DEFAULT_INSTANCE);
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
    private Trip3() {
    }

    static {
        DEFAULT_INSTANCE = new Trip3();
        // Registered only after DEFAULT_INSTANCE is assigned.
        ProtoMessage.registerDefaultInstance(Trip3.class, DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends ProtoMessage.MessageBuilder<Trip3, Builder>
            implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
