/*
 * Defines an extendable message with an int count, three NavigationUpdate fields (start, middle
 * and end) and one CommonProtos.Attributes field. It extends the extendable message base, and its
 * Builder uses the matching extendable builder base. Every runtime request goes through
 * dynamicMethod, keyed by an integer selector. The default instance made in the static block seeds
 * both the builder and the parser, which is created lazily.
 */
package com.google.android.libraries.navigation.internal.navproto;

import com.google.android.libraries.navigation.internal.common.CommonProtos;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

public final class Directions2 extends ProtoMessage.ExtendableMessage<Directions2, Directions2.Builder>
        implements ProtoMessage.ExtendableMessageOrBuilder<Directions2, Directions2.Builder> {
    public static final Directions2 DEFAULT_INSTANCE;
    public int count;
    public NavigationUpdate end;
    public CommonProtos.Attributes extra;
    public NavigationUpdate middle;
    public NavigationUpdate start;
    private static volatile Parser<Directions2> PARSER;
    /**
     * Holds 2 until case 1 stores 0 or 1; case 0 returns whichever value is current.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object) {
        // Selector 6 becomes case 5 and returns DEFAULT_INSTANCE itself rather than a new object,
        // so every caller shares that one instance.
        switch (methodToInvoke - 1) {
            case 0: { // memoized initialization state
                return this.memoizedIsInitialized;
            }
            case 1: { // store initialization state
                this.memoizedIsInitialized = (byte) (object == null ? 0 : 1);
                return null;
            }
            case 2: { // message layout
                Object[] objectArray = new Object[]{"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: { // new mutable instance
                return new Directions2();
            }
            case 4: { // new builder
                return new Builder();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // lazily created parser
                Parser<Directions2> parser = PARSER;
                // The unlocked check lets calls after the first skip synchronization entirely.
                if (parser == null) {
                    synchronized (Directions2.class) {
                        parser = PARSER;
                        // Re-checked under the Directions2 class lock, so exactly one parser is
                        // stored even when threads race here.
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<Directions2>(DEFAULT_INSTANCE);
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
     * Private, so new Directions2 objects come only from the static block and case 3.
     */
    private Directions2() {
    }

    static {
        DEFAULT_INSTANCE = new Directions2();
        // Registration follows assignment so the registry is handed a non-null default.
        ProtoMessage.registerDefaultInstance(Directions2.class, DEFAULT_INSTANCE);
    }

    /**
     * Uses the extendable builder base, the counterpart of the extendable message base that
     * Directions2 extends.
     */
    public static final class Builder
            extends ProtoMessage.ExtendableBuilder<Directions2, Builder>
            implements ProtoMessage.ExtendableMessageOrBuilder<Directions2, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
