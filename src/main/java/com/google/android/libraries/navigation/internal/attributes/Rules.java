/*
 * Rules is a message type with an int version and an Options reference, and Restriction uses it as
 * its zone. Unlike most of its siblings, it extends ar.c and implements ar.f, and its Builder
 * extends ar.d, so it sits on a different base pair. Its dispatch method a follows the same
 * seven-operation layout: a memoized flag, a schema call, new Rules, new Builder, the default
 * instance, and a parser.
 */
package com.google.android.libraries.navigation.internal.attributes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Rules extends ar.c<Rules, Rules.Builder> implements ar.f<Rules, Rules.Builder> {
    public static final Rules DEFAULT_INSTANCE;
    private static volatile cq<Rules> PARSER;
    public int version;
    public Options options;
    private byte memoizedIsInitialized = 2;

    /**
     * The builder's base ar.d and interface ar.f pair with the message's ar.c and ar.f. Changing
     * one side requires the matching change on the other.
     */
    public static final class Builder extends ar.d<Rules, Builder> implements ar.f<Rules, Builder> {
        Builder() {
            super(Rules.DEFAULT_INSTANCE);
        }
    }

    static {
        Rules rules = new Rules();
        DEFAULT_INSTANCE = rules;
        ar.a(Rules.class, DEFAULT_INSTANCE);
    }

    /**
     * Being private, this constructor means that new Rules objects come only from the static block
     * or operation 4.
     */
    private Rules() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        byte b = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Storing 0 for null and 1 otherwise keeps the flag within 0 to 2, where 2 is the
                // untouched start value.
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // Two elements, matching the two data fields version and options.
                Object[] objArr = {"", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Rules();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Rules> parser = PARSER;
                if (parser == null) {
                    // The lock is on Rules.class, so it does not contend with the parser locks of
                    // the other types.
                    synchronized (Rules.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
