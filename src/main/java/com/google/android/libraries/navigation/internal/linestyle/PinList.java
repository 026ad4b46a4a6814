/*
 * Defines a message wrapping a values field, with a Builder whose only add method is addLargePin.
 * The Builder follows the IntList steps: r() when b_4.B() is false, then ensureValuesMutable, then
 * values.d. The difference is that the number passed on is fixed, whatever the caller supplies.
 * a(int, Object) provides the default instance, new instances, builders and a lazily built parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class PinList extends ar<PinList, PinList.Builder> implements ci {
    public static final PinList DEFAULT_INSTANCE;
    private static volatile cq<PinList> PARSER;
    public bd values = av.b;

    private PinList() {
    }

    public static final class Builder extends ar.b<PinList, PinList.Builder> implements ci {
        // Always appends 10 (ANIMATION_CLASS_LARGE_PHOTO_PIN); the argument is not used.
        public final Builder addLargePin(int i) {
            // Runs r() when b_4.B() is false, before the next line casts b_4 to PinList and writes
            // to it.
            if (!this.b_4.B()) {
                r();
            }
            PinList pinList = (PinList) this.b_4;
            // values may still be the av.b value shared with other instances, so it is replaced
            // before the write.
            pinList.ensureValuesMutable();
            // For example, addLargePin(0), addLargePin(5) and addLargePin(7) each pass the same 10
            // to d.
            pinList.values.d(10);
            return this;
        }

        Builder() {
            super(PinList.DEFAULT_INSTANCE);
        }
    }

    static {
        PinList pinList = new PinList();
        DEFAULT_INSTANCE = pinList;
        ar.a(PinList.class, pinList);
    }

    /**
     * Reassigns values to ar.a(values) only when values.c() is false; addLargePin calls this
     * before each write.
     */
    final void ensureValuesMutable() {
        bd list = this.values;
        if (!list.c()) {
            this.values = ar.a(list);
        }
    }

    // Handles the generated-message operation selected by the method code.
    @Override
    protected final Object a(int i, Object argument) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[1];
                objArr[0] = "";
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PinList();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on PinList.class means at most one parser is ever stored,
                // and the volatile field publishes it to other threads.
                cq<PinList> parser = PARSER;
                if (parser == null) {
                    synchronized (PinList.class) {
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
