/*
 * Defines two message types: Entries, whose one field is a bh of Entry, and Entry itself, with two
 * strings and an int. Each type has its own dispatch method a that reports a fixed initialization
 * byte of 1, builds instances and builders, and returns its own default instance or its own lazily
 * created parser. Each static block runs when its own class is initialized, so the Entry default
 * need not exist before the Entries default, and the Entries constructor reads cu.b.
 */
package com.google.android.libraries.navigation.internal.aht;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Entries extends ar<Entries, Entries.EntriesBuilder> implements ci {
    public static final Entries DEFAULT_INSTANCE;
    private static volatile cq<Entries> PARSER;
    /**
     * Holds the cu.b object right after construction, so every new Entries, DEFAULT_INSTANCE
     * included, starts with that same reference until code replaces it.
     */
    public bh<Entries.Entry> entries;

    @Override
    protected final Object a(int method, Object arg) {
        switch(method - 1) {
            case 0:
                // Always 1, with case 1 ignoring arg, so Entries keeps no memoized initialization
                // byte.
                return (byte)1;
            case 1:
                return null;
            case 2:
                // Pairs a string with Entries.Entry.class, the only Class object in any info array
                // in this document, tying the element type of entries to this type's description.
                Object[] info = new Object[]{"", Entries.Entry.class};
                return a(DEFAULT_INSTANCE, "", info);
            case 3:
                return new Entries();
            case 4:
                return new Entries.EntriesBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                cq parser = PARSER;
                if (parser == null) {
                    synchronized(Entries.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Only the thread that still finds PARSER null after taking the lock
                            // creates the parser; all others return the stored one.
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

    private Entries() {
        // The raw cast to bh lets the static cu.b be stored in the typed field; this cast is
        // unchecked, so the element type is not verified here.
        entries = (bh<Entries.Entry>) (bh) cu.b;
    }

    static {
        Entries instance = new Entries();
        DEFAULT_INSTANCE = instance;
        // Assigns DEFAULT_INSTANCE before passing it to the inherited static a, so dispatch cases
        // and EntriesBuilder never read null.
        a(Entries.class, instance);
    }

    public static final class EntriesBuilder extends ar.b<Entries, Entries.EntriesBuilder> implements ci {
        EntriesBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * One element type for the entries field, with its own default instance, parser and builder,
     * independent of those of Entries.
     */
    public static final class Entry extends ar<Entries.Entry, Entries.Entry.EntryBuilder> implements ci {
        public static final Entries.Entry DEFAULT_INSTANCE;
        private static volatile cq<Entries.Entry> PARSER;
        /**
         * The constructor sets name and label to empty strings so neither starts as null; number
         * starts at 0.
         */
        public String name;
        public String label;
        public int number;

        @Override
        protected final Object a(int method, Object arg) {
            switch(method - 1) {
                case 0:
                    // Like Entries, reports a fixed 1 and stores nothing in case 1.
                    return (byte)1;
                case 1:
                    return null;
                case 2:
                    // Three elements, one per data field of Entry.
                    Object[] info = new Object[]{"", "", ""};
                    return a(DEFAULT_INSTANCE, "", info);
                case 3:
                    return new Entries.Entry();
                case 4:
                    return new Entries.Entry.EntryBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Lazily creates the shared parser with double-checked locking.
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized(Entries.Entry.class) {
                            parser = PARSER;
                            // The second check under the class lock stops concurrent first calls
                            // from creating two parsers for Entry.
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

        private Entry() {
            name = "";
            label = "";
        }

        static {
            Entries.Entry instance = new Entries.Entry();
            DEFAULT_INSTANCE = instance;
            // DEFAULT_INSTANCE is set before the call, so EntryBuilder and cases 2, 5 and 6 see a
            // constructed instance.
            a(Entries.Entry.class, instance);
        }

        public static final class EntryBuilder extends ar.b<Entries.Entry, Entries.Entry.EntryBuilder> implements ci {
            EntryBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
