/*
 * Holds a repeated list of LabelEntry values with three string fields, all starting empty, plus a
 * bit field. Builder.addEntries is the write path into the list: it checks the builder's current
 * message, makes the list writable through ensureEntriesMutable, then appends. The other
 * operations go through the indexed a method, as in the sibling message classes.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class LabelSet extends ar<LabelSet, LabelSet.Builder> implements ci {
    private byte memoizedIsInitialized = 2;
    public static final LabelSet DEFAULT_INSTANCE;
    private static volatile cq<LabelSet> parser;
    /**
     * Begins as the shared cu.b value, so no entry may be added until ensureEntriesMutable has
     * swapped in the result of ar.a.
     */
    public bh<LabelEntry> entries = (bh<LabelEntry>) (bh) cu.b;
    public String title = "";
    public String name = "";
    public String locale = "";
    public int bitField0;
    
    static {
        ar.a(LabelSet.class, DEFAULT_INSTANCE = new LabelSet());
    }
    
    private LabelSet() {
    }
    
    /**
     * When entries.c() is false, the list is passed to ar.a and the result replaces the field;
     * otherwise the field is left as is. Both addEntries overloads call this just before add, so
     * the shared initial value is never the list that receives the entry.
     */
    final void ensureEntriesMutable() {
        final bh<LabelEntry> entries = this.entries;
        if (!entries.c()) {
            this.entries = ar.a(entries);
        }
    }
    
    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // Shifted by one: methodToInvoke 1 to 7 select cases 0 to 6, and any other value throws.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return a(LabelSet.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", LabelEntry.class, "" });
            }
            case 3: {
                return new LabelSet();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return LabelSet.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<LabelSet> parser = LabelSet.parser;
                // A volatile read without the lock serves every call after the first, and the
                // re-read under the class lock ensures only one parser gets assigned.
                if (parser == null) {
                    synchronized (LabelSet.class) {
                        parser = LabelSet.parser;
                        if (parser == null) {
                            parser = new ar.a_2<>(LabelSet.DEFAULT_INSTANCE);
                            LabelSet.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    public static final class Builder extends ar.b<LabelSet, LabelSet.Builder> implements ci
    {
        Builder() {
            super(LabelSet.DEFAULT_INSTANCE);
        }
        
        public final Builder addEntries(final LabelEntry.Builder entryBuilder) {
            // When b_4.B() is false, r() runs before b_4 is read on the next line, so the entry
            // goes into whatever message b_4 holds once r() has returned.
            if (!this.b_4.B()) {
                this.r();
            }
            final LabelSet labelSet = (LabelSet)this.b_4;
            final LabelEntry entry = (LabelEntry)entryBuilder.p();
            // getClass() on a null entry throws NullPointerException, so the list is left
            // unchanged when given null.
            entry.getClass();
            labelSet.ensureEntriesMutable();
            labelSet.entries.add(entry);
            return this;
        }
        
        /**
         * Follows the same steps as the builder overload but takes a finished LabelEntry. A null
         * argument fails at getClass() before the list is touched.
         */
        public final Builder addEntries(final LabelEntry entry) {
            if (!this.b_4.B()) {
                this.r();
            }
            final LabelSet labelSet = (LabelSet)this.b_4;
            entry.getClass();
            labelSet.ensureEntriesMutable();
            labelSet.entries.add(entry);
            return this;
        }
    }
}
