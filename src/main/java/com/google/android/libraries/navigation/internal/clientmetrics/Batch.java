/*
 * Batch holds a Filter2 header_, a version_ and a list of BatchItem values in items_, and answers
 * request codes through a(int, Object). BatchBuilder.addItem appends to items_ only after calling
 * ensureItemsMutable.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Batch extends ar<Batch, Batch.BatchBuilder> implements ci {
    public static final Batch DEFAULT_INSTANCE;
    private static volatile cq<Batch> PARSER = null;
    public int bitField0_;
    public Filter2 header_;
    public bh<BatchItem> items_ = (bh<BatchItem>) (bh) cu.b;
    public int version_;

    /**
     * When items_.c() is false, items_ is replaced by a(items_), so addItem must call this before
     * add and then use items_ afterward, not an older reference.
     */
    final void ensureItemsMutable() {
        bh<BatchItem> protoList = this.items_;
        if (!protoList.c()) {
            this.items_ = a(protoList);
        }
    }

    private Batch() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Codes are shifted down by one: request 4 hits case 3 and returns a new Batch, and
        // request 7 hits case 6.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", BatchItem.class, "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Batch();
            case 4:
                return new BatchBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Batch> parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock stops two threads from each publishing a
                    // parser; the volatile first read skips the lock once PARSER is set.
                    synchronized (Batch.class) {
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

    static {
        Batch defaultInstance = new Batch();
        DEFAULT_INSTANCE = defaultInstance;
        a(Batch.class, defaultInstance);
    }

    public static final class BatchBuilder extends ar.b<Batch, BatchBuilder> implements ci {
        public final BatchBuilder addItem(BatchItem value) {
            if (!this.b_4.B())
                r();

            Batch batch = (Batch) this.b_4;
            // Throws NullPointerException on a null value before items_ is touched, which leaves
            // the list unchanged.
            value.getClass();
            batch.ensureItemsMutable();
            batch.items_.add(value);
            return this;
        }

        BatchBuilder() {
            super(Batch.DEFAULT_INSTANCE);
        }
    }
}
