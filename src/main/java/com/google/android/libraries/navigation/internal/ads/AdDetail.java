/*
 * Declares a message type with an int type, a String text and an int bit field, plus a Builder
 * seeded from DEFAULT_INSTANCE. The dispatch method a chooses by index among reporting
 * initialization, building the message info, creating new objects, returning the default instance
 * and returning a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class AdDetail extends ar<AdDetail, AdDetail.Builder> implements ci {
    private static volatile cq<AdDetail> PARSER;
    public static final AdDetail DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * type starts at -1, not 0, so an AdDetail whose type was never set carries -1; text starts
     * empty rather than null.
     */
    public int type = -1;
    public String text = "";

    static {
        AdDetail adDetail = new AdDetail();
        DEFAULT_INSTANCE = adDetail;
        ar.a(AdDetail.class, adDetail);
    }

    private AdDetail() {
    }

    // Generated message operations selected by index: initialization state, message info,
    // new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // This type keeps no memoized initialization byte, so case 0 always answers 1 and
                // case 1 ignores its argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Unlike most neighbouring types, the info array here holds the verifier returned
                // by DetailType.internalGetVerifier as its third element.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", com.google.android.libraries.navigation.internal.detail.DetailType.internalGetVerifier(), ""});
            case 3:
                return new AdDetail();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<AdDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (AdDetail.class) {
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

    public static final class Builder extends ar.b<AdDetail, AdDetail.Builder> implements ci {
        Builder() {
            super(AdDetail.DEFAULT_INSTANCE);
        }
    }
}
