/*
 * Payload holds payload_, which starts as the static r.a rather than null, and an int version_,
 * which starts at 0. Its Builder starts from DEFAULT_INSTANCE. Instances, builders and the parser
 * come from the numbered dispatch in a(int, Object).
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class Payload extends ar<Payload, Payload.Builder> implements ci {
    private Payload() {
    }

    public static final class Builder extends ar.b<Payload, Builder> implements ci {
        Builder() {
            super(Payload.DEFAULT_INSTANCE);
        }
    }
    /**
     * Code 1 gives the byte 1 and code 2 gives null. Code 3 gives the inherited a(...) result for
     * a two-entry array. Codes 4 to 7 give a new Payload, a new Builder, DEFAULT_INSTANCE and the
     * parser. Other codes throw.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Payload();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Payload> parser = PARSER;
                // PARSER is read once without the lock and once inside it, so only one parser is
                // ever stored.
                if (parser == null) {
                    synchronized (Payload.class) {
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

    public static final Payload DEFAULT_INSTANCE;
    private static volatile cq<Payload> PARSER;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with the same r.a object. payload_ is
     * therefore non-null unless something assigns null.
     */
    public r payload_ = r.a;
    public int version_;

    static {
        Payload payload = new Payload();
        DEFAULT_INSTANCE = payload;
        ar.a(Payload.class, payload);
    }
}
