/*
 * Entry is a message type carrying an int id and a nested Messages.Payload. The framework reaches
 * it only through the dispatch method a, which maps a one-based operation number to one of several
 * results: the memoized flag, a schema call, a fresh Entry or Builder, the shared default
 * instance, or a lazily built parser. The static block creates the default instance once. Builder
 * and operation 6 then reuse that instance.
 */
package com.google.android.libraries.navigation.internal.attributes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Entry extends ar<Entry, Entry.Builder> implements ci {
    public static final Entry DEFAULT_INSTANCE;
    private static volatile cq<Entry> PARSER;
    public int id;
    public Messages.Payload payload;
    /**
     * Starts at 2, a value the store branch never writes. It therefore means that no result has
     * been recorded yet. After a(2, null) it holds 0, and a(1, x) then returns Byte 0.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<Entry, Builder> implements ci {
        Builder() {
            super(Entry.DEFAULT_INSTANCE);
        }
    }

    static {
        Entry entry = new Entry();
        DEFAULT_INSTANCE = entry;
        ar.a(Entry.class, DEFAULT_INSTANCE);
    }

    private Entry() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        byte b = 1;
        // Operation numbers run from 1 to 7. They select cases 0 to 6, so i = 7 lands in case 6
        // and returns the parser. Any other i, including 0 or 8, throws
        // UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // Has as many elements as Entry has data fields (two: id and payload).
                Object[] objArr = {"", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Entry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Entry> parser = PARSER;
                if (parser == null) {
                    // Without the re-read of PARSER under the class lock, two threads that both
                    // saw null could each build a parser. The volatile field lets the unlocked
                    // read above skip locking once a parser exists.
                    synchronized (Entry.class) {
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
