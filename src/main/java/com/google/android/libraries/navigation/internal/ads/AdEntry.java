/*
 * Holds an AdDetail, an int value, a String text and an int bit field, with a Builder seeded from
 * DEFAULT_INSTANCE. AdBundle keeps an AdEntry in its entry field, and AdEntry keeps an AdDetail,
 * so the three types form a chain of nested messages.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class AdEntry extends ar<AdEntry, AdEntry.Builder> implements ci {
    private static volatile cq<AdEntry> PARSER;
    public static final AdEntry DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * detail has no initializer and stays null until assigned, while text starts empty and value
     * starts at 0.
     */
    public AdDetail detail;
    public int value;
    public String text = "";

    static {
        AdEntry adEntry = new AdEntry();
        DEFAULT_INSTANCE = adEntry;
        ar.a(AdEntry.class, adEntry);
    }

    private AdEntry() {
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
                // The info array holds four entries, all strings, and no verifier.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new AdEntry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<AdEntry> parser = PARSER;
                // The lock is only taken while PARSER is still null; once it is set, callers
                // return the cached parser without synchronizing.
                if (parser == null) {
                    synchronized (AdEntry.class) {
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

    public static final class Builder extends ar.b<AdEntry, AdEntry.Builder> implements ci {
        Builder() {
            super(AdEntry.DEFAULT_INSTANCE);
        }
    }
}
