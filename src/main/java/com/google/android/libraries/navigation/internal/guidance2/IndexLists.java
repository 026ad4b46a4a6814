/*
 * Defines a message type carrying two int lists, numbers and otherNumbers, and a Builder that adds
 * to them one value at a time. Both lists start as the shared av.b object. Before any write the
 * owning instance checks the list with c() and, when that is false, swaps in the result of ar.a
 * for that list alone. Each Builder add first calls r() when B() on its held instance b_4 is
 * false, then casts b_4, runs the matching ensure method and calls d with the value.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class IndexLists extends ar<IndexLists, IndexLists.Builder> implements ci {
    public static final IndexLists DEFAULT_INSTANCE;
    private static volatile cq<IndexLists> PARSER;
    public bd numbers;
    public bd otherNumbers;

    private IndexLists() {
        // Both fields start as the same av.b object, so DEFAULT_INSTANCE and every fresh instance
        // share it until an ensure method replaces it.
        this.numbers = av.b;
        this.otherNumbers = av.b;
    }

    static {
        DEFAULT_INSTANCE = new IndexLists();
        a(IndexLists.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch: the argument selects the requested operation.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // Code 1 is case 0; codes below 1 or above 7 throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return a(IndexLists.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new IndexLists();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return IndexLists.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<IndexLists> parser;
                // Double-checked locking on the volatile PARSER field, so at most one object is
                // stored even under concurrent first calls.
                if ((parser = IndexLists.PARSER) == null) {
                    synchronized (IndexLists.class) {
                        if ((parser = IndexLists.PARSER) == null) {
                            parser = new ar.a_2<>(IndexLists.DEFAULT_INSTANCE);
                            IndexLists.PARSER = parser;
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

    // Replaces an immutable list with a mutable copy before it is modified.
    final void ensureNumbersMutable() {
        final bd numbers;
        if (!(numbers = this.numbers).c()) {
            this.numbers = ar.a(numbers);
        }
    }

    /**
     * Same rule as ensureNumbersMutable, applied to otherNumbers; each list is checked on its own,
     * so replacing one leaves the other untouched.
     */
    final void ensureOtherNumbersMutable() {
        final bd otherNumbers;
        if (!(otherNumbers = this.otherNumbers).c()) {
            this.otherNumbers = ar.a(otherNumbers);
        }
    }

    public static final class Builder extends ar.b<IndexLists, Builder> implements ci {
        Builder() {
            super(IndexLists.DEFAULT_INSTANCE);
        }

        /**
         * Takes one int; the Builder is returned so calls can be chained.
         */
        public final Builder addNumber(final int i) {
            // r() runs only when B() on b_4 is false, and it must come first because the cast and
            // write below act on whatever b_4 holds afterwards.
            if (!this.b_4.B()) {
                this.r();
            }
            final IndexLists indexLists = (IndexLists)this.b_4;
            // ensureNumbersMutable runs before d(i) so that d is called on the list the ensure
            // step leaves in the field, not on the starting av.b object.
            indexLists.ensureNumbersMutable();
            indexLists.numbers.d(i);
            return this;
        }

        /**
         * Mirrors addNumber step for step, but with ensureOtherNumbersMutable and otherNumbers,
         * and likewise returns this for chaining.
         */
        public final Builder addOtherNumber(final int i) {
            if (!this.b_4.B()) {
                this.r();
            }
            final IndexLists indexLists = (IndexLists)this.b_4;
            indexLists.ensureOtherNumbersMutable();
            indexLists.otherNumbers.d(i);
            return this;
        }
    }
}
