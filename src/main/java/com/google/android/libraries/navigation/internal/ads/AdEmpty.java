/*
 * Describes a message type with no fields, so its only state is the shared DEFAULT_INSTANCE passed
 * to ar.a in the static initializer. The dispatch method a returns that instance, new instances,
 * new Builders, an empty info array, or a parser created once and cached in the volatile PARSER
 * field.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class AdEmpty extends ar<AdEmpty, AdEmpty.Builder> implements ci {
    private static volatile cq<AdEmpty> PARSER;
    public static final AdEmpty DEFAULT_INSTANCE;

    static {
        AdEmpty adEmpty = new AdEmpty();
        DEFAULT_INSTANCE = adEmpty;
        ar.a(AdEmpty.class, adEmpty);
    }

    private AdEmpty() {
    }

    // Generated message operations selected by index: initialization state, message info,
    // new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // With no fields there is nothing to list, so the info array passed to a is empty.
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AdEmpty();
            case 4:
                return new Builder();
            case 5:
                // Every call returns the same object, unlike case 3, which allocates a new one
                // each time.
                return DEFAULT_INSTANCE;
            case 6:
                cq<AdEmpty> parser = PARSER;
                if (parser == null) {
                    synchronized (AdEmpty.class) {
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

    public static final class Builder extends ar.b<AdEmpty, AdEmpty.Builder> implements ci {
        Builder() {
            super(AdEmpty.DEFAULT_INSTANCE);
        }
    }
}
