/*
 * Declares a request message with an int type and references to a nested Section and to
 * AdLocation, AdRequestOptions, AdRequestHeader and AdTargeting messages, none of them
 * initialized, so all start null. Section wraps a repeated list of SectionItem that starts as the
 * shared cu.b value. Unlike the simpler types in this package, both AdRequest and Section keep a
 * memoizedIsInitialized byte: it starts at 2, case 0 of the dispatch method a reports it, and case
 * 1 overwrites it with 1 or 0 depending on whether its argument is null.
 */
package com.google.android.libraries.navigation.internal.ads;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class AdRequest extends ar<AdRequest, AdRequest.Builder> implements ci {
    private static volatile cq<AdRequest> PARSER;
    public static final AdRequest DEFAULT_INSTANCE;
    /**
     * Takes one of three values: 2 from the constructor, then 1 or 0 once case 1 of a has run.
     */
    private byte memoizedIsInitialized;
    public AdRequest.Section sections;
    public int type;
    public AdLocation location;
    public AdRequestOptions options;
    public AdRequestHeader header;
    public AdTargeting targeting;

    public static final class Section extends ar<AdRequest.Section, AdRequest.Section.Builder> implements ci {
        private static volatile cq<AdRequest.Section> PARSER;
        public static final AdRequest.Section DEFAULT_INSTANCE;
        public bh<SectionItem> items;
        private byte memoizedIsInitialized;

        static {
            AdRequest.Section section = new AdRequest.Section();
            DEFAULT_INSTANCE = section;
            ar.a(AdRequest.Section.class, section);
        }

        private Section() {
            // Section starts its own memoized byte at 2, the same as AdRequest, and its items list
            // at cu.b instead of null.
            this.memoizedIsInitialized = (byte) 2;
            this.items = (bh<SectionItem>) (bh) cu.b;
        }

        // Generated message operations selected by index: initialization state, message info,
        // new instance, builder, default instance and parser.
        @Override
        protected final Object a(int i, Object obj) {
            int i2 = 1;
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // A non-null argument records 1 and a null argument records 0; i2 starts at 1,
                    // so only the null case changes it.
                    if (obj == null) {
                        i2 = 0;
                    }
                    this.memoizedIsInitialized = (byte) i2;
                    return null;
                case 2:
                    // The info array ends with SectionItem.class, after a single string entry.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", SectionItem.class});
                case 3:
                    return new AdRequest.Section();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<AdRequest.Section> parser = PARSER;
                    if (parser == null) {
                        synchronized (AdRequest.Section.class) {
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

        public static final class Builder extends ar.b<AdRequest.Section, Builder> implements ci {
            Builder() {
                super(AdRequest.Section.DEFAULT_INSTANCE);
            }
        }
    }

    private AdRequest() {
        // Only the memoized byte needs setting here; the message fields keep their Java defaults
        // of null and 0.
        this.memoizedIsInitialized = (byte) 2;
    }

    public static final class Builder extends ar.b<AdRequest, AdRequest.Builder> implements ci {
        Builder() {
            super(AdRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        AdRequest adRequest = new AdRequest();
        DEFAULT_INSTANCE = adRequest;
        ar.a(AdRequest.class, adRequest);
    }

    // Generated message operations selected by index: initialization state, message info,
    // new instance, builder, default instance and parser.
    @Override
    protected final Object a(int i, Object obj) {
        // i2 is declared before the switch so that case 1 can lower it to 0 when obj is null; the
        // other cases ignore it.
        int i2 = 1;
        switch (i - 1) {
            case 0:
                // Byte.valueOf boxes the stored byte, so callers see 2 until case 1 has recorded a
                // result.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    i2 = 0;
                }
                this.memoizedIsInitialized = (byte) i2;
                return null;
            case 2:
                // Six string entries, with no verifier for the int type field.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new AdRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<AdRequest> parser = PARSER;
                if (parser == null) {
                    // Uses the same double-checked creation as Section, but locks on
                    // AdRequest.class, so the two parsers never share a lock.
                    synchronized (AdRequest.class) {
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
