/*
 * Defines a message with one NavigationUpdate child and an int count; Segment keeps a repeated
 * list of these in its records field. Runtime requests arrive at dynamicMethod as an integer
 * selector, which returns or stores the initialization byte, returns layout info, creates
 * instances or builders, or hands out the shared default instance or a lazily built parser.
 * Everything seeded from the default depends on the static block having run.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.protobuf.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Landmark2 extends ProtoMessage<Landmark2, Landmark2.Builder>
        implements MessageOrBuilder {
    public static final Landmark2 DEFAULT_INSTANCE;
    public NavigationUpdate child;
    public int count;
    private static volatile Parser<Landmark2> PARSER;
    /**
     * 2 means not yet recorded; case 1 overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object) {
        // Valid selectors are 1 to 7; for example, selector 2 becomes case 1 and records the
        // argument's presence.
        switch (methodToInvoke - 1) {
            case 0: { // memoized initialization state
                return this.memoizedIsInitialized;
            }
            case 1: { // store initialization state
                // A null argument yields 0 and a non-null one yields 1.
                this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
            }
            case 2: { // message layout
                Object[] objectArray = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: { // new mutable instance
                return new Landmark2();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                Parser<Landmark2> parser = PARSER;
                // The fast path avoids the lock when the parser already exists.
                if (parser == null) {
                    synchronized (Landmark2.class) {
                        parser = PARSER;
                        // Re-reading under the lock keeps PARSER from being replaced by a second
                        // parser when threads race.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Landmark2>(DEFAULT_INSTANCE);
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
     * Private, so instances come only from case 3 and the static block.
     */
    private Landmark2() {
    }

    static {
        DEFAULT_INSTANCE = new Landmark2();
        // Registered after assignment, so the registry never receives null.
        ProtoMessage.registerDefaultInstance(Landmark2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ProtoMessage.MessageBuilder<Landmark2, Builder>
            implements MessageOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
