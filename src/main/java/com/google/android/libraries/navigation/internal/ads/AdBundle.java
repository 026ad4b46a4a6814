/*
 * Declares a message type with one AdEntry field and an int bit field, plus a Builder that starts
 * from the shared DEFAULT_INSTANCE. The static initializer builds that instance and passes it with
 * the class to ar.a. The dispatch method a returns, chosen by index, the default instance, fresh
 * instances, Builders, the info array or a parser created on first request.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class AdBundle extends ar<AdBundle, AdBundle.Builder> implements ci {
    private static volatile cq<AdBundle> PARSER;
    public static final AdBundle DEFAULT_INSTANCE;
    public int bitField0;
    public AdEntry entry;

    static {
        AdBundle adBundle = new AdBundle();
        DEFAULT_INSTANCE = adBundle;
        ar.a(AdBundle.class, adBundle);
    }

    private AdBundle() {
    }

    // Generated message operations selected by index: initialization state, message info,
    // new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        // Shifting by one maps indexes 1 to 7 onto cases 0 to 6; any other index throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new AdBundle();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<AdBundle> parser = PARSER;
                // Double-checked locking: the volatile field is re-read under the class lock, so
                // racing callers create at most one parser and all of them get the same one.
                if (parser == null) {
                    synchronized (AdBundle.class) {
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

    public static final class Builder extends ar.b<AdBundle, AdBundle.Builder> implements ci {
        Builder() {
            super(AdBundle.DEFAULT_INSTANCE);
        }
    }
}
