/*
 * Holds a message whose entries_ map goes from Long keys to nested Entry messages, and Entry in
 * turn holds a String-to-String labels_ map. Each of the two classes has its own default instance,
 * Builder, lazily made parser and dispatch method a with the same seven codes. Each map's default
 * entry sits in a small holder class whose static initializer runs only when its field is first
 * read, which happens on code 3 of the owning a.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class EntryMap extends ar<EntryMap, EntryMap.Builder> implements ci {
    public static final EntryMap DEFAULT_INSTANCE;
    private static volatile cq<EntryMap> PARSER;
    /**
     * Every new EntryMap starts out referencing the static cb.a, cast to Long keys and Entry
     * values.
     */
    public cb<Long, Entry> entries_ = (cb<Long, Entry>) cb.a;

    static {
        EntryMap entryMap = new EntryMap();
        DEFAULT_INSTANCE = entryMap;
        // Called after DEFAULT_INSTANCE is assigned, so ar.a and the field see one object.
        ar.a(EntryMap.class, entryMap);
    }

    private EntryMap() {
    }

    // Generated-message operations, selected by methodId.
    @Override
    protected final Object a(int methodId, Object arg) {
        Object result;
        // Codes 1 to 7 become op 0 to 6; any other code throws.
        int op = methodId - 1;
        if (op != 0) {
            if (op != 1) {
                if (op != 2) {
                    if (op != 3) {
                        if (op != 4) {
                            if (op != 5) {
                                if (op != 6) {
                                    throw new UnsupportedOperationException();
                                }
                                // Double-checked locking on EntryMap.class keeps PARSER to one
                                // stored parser under concurrent first calls.
                                cq<EntryMap> parser = PARSER;
                                if (parser == null) {
                                    synchronized (EntryMap.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new Builder();
                    }
                    return new EntryMap();
                }
                // The second element is the default entry of entries_; this read is what first
                // initializes EntryDefaults.
                result = a(DEFAULT_INSTANCE, "", new Object[]{"", EntryDefaults.DEFAULT_ENTRY});
            } else {
                result = null;
            }
            return result;
        }
        return (byte) 1;
    }

    public static final class Entry extends ar<EntryMap.Entry, EntryMap.Entry.Builder> implements ci {
        public static final Entry DEFAULT_INSTANCE;
        private static volatile cq<Entry> PARSER;
        /**
         * Starts as the static cb.a, cast to String keys and values, just as entries_ does in the
         * outer class.
         */
        public cb<String, String> labels_ = (cb<String, String>) cb.a;

        static {
            Entry entry = new Entry();
            DEFAULT_INSTANCE = entry;
            ar.a(Entry.class, entry);
        }

        private Entry() {
        }

        // Generated-message operations, selected by methodId.
        @Override
        protected final Object a(int methodId, Object arg) {
            Object result;
            // Same mapping as the outer a: codes 1 to 7 become op 0 to 6, anything else throws.
            int op = methodId - 1;
            if (op != 0) {
                if (op != 1) {
                    if (op != 2) {
                        if (op != 3) {
                            if (op != 4) {
                                if (op != 5) {
                                    if (op != 6) {
                                        throw new UnsupportedOperationException();
                                    }
                                    // Entry has its own PARSER and locks on Entry.class,
                                    // independent of the outer class's parser.
                                    cq<Entry> parser = PARSER;
                                    if (parser == null) {
                                        synchronized (Entry.class) {
                                            parser = PARSER;
                                            if (parser == null) {
                                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                                PARSER = parser;
                                            }
                                        }
                                    }
                                    return parser;
                                }
                                return DEFAULT_INSTANCE;
                            }
                            return new Builder();
                        }
                        return new Entry();
                    }
                    // Pairs labels_ with LabelDefaults.DEFAULT_ENTRY, loading that holder class on
                    // first use.
                    result = a(DEFAULT_INSTANCE, "", new Object[]{"", LabelDefaults.DEFAULT_ENTRY});
                } else {
                    result = null;
                }
                return result;
            }
            return (byte) 1;
        }

        public static final class Builder extends ar.b<Entry, Builder> implements ci {
            Builder() {
                super(Entry.DEFAULT_INSTANCE);
            }
        }

        // Default entry of the string-to-string labels map.
        private static final class LabelDefaults {
            public static final bz<String, String> DEFAULT_ENTRY;

            static {
                // ek.STRING on both sides matches the String key and value types of labels_.
                DEFAULT_ENTRY = bz.a(ek.STRING, "", ek.STRING, "");
            }
        }
    }

    public static final class Builder extends ar.b<EntryMap, Builder> implements ci {
        Builder() {
            super(EntryMap.DEFAULT_INSTANCE);
        }
    }

    // Default entry of the long-to-Entry map.
    private static final class EntryDefaults {
        public static final bz<Long, Entry> DEFAULT_ENTRY;

        static {
            // Reading Entry.DEFAULT_INSTANCE here completes Entry's class initialization first if
            // needed; the boxed 0L matches the Long key type of entries_.
            DEFAULT_ENTRY = bz.a(ek.INT64, Long.valueOf(0L), ek.MESSAGE, Entry.DEFAULT_INSTANCE);
        }
    }
}
