/*
 * Defines a message wrapping one values field, with a Builder whose addValue feeds ints into it
 * one at a time. Each addValue call runs r() when b_4.B() is false, then ensureValuesMutable so
 * values stops being the shared av.b, and then passes i to values.d. a(int, Object) provides the
 * default instance, new instances, builders and a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class IntList extends ar<IntList, IntList.Builder> implements ci {
    public static final IntList DEFAULT_INSTANCE;
    private static volatile cq<IntList> PARSER;
    /**
     * values starts as av.b, which every new IntList shares until ensureValuesMutable replaces it.
     */
    public bd values = av.b;

    private IntList() {
    }

    public static final class Builder extends ar.b<IntList, IntList.Builder> implements ci {
        public final Builder addValue(int i) {
            // This check runs before the cast below, so addValue reads b_4 only after r() has had
            // its chance to run.
            if (!this.b_4.B()) {
                r();
            }
            IntList intList = (IntList) this.b_4;
            // Must come before values.d(i), since values may still be the av.b value shared with
            // other instances.
            intList.ensureValuesMutable();
            // i is passed through unchanged. Zero, negative values and repeats are not filtered,
            // so addValue(3) twice hands 3 to d twice.
            intList.values.d(i);
            return this;
        }

        Builder() {
            super(IntList.DEFAULT_INSTANCE);
        }
    }

    static {
        IntList intList = new IntList();
        DEFAULT_INSTANCE = intList;
        ar.a(IntList.class, intList);
    }

    /**
     * Replaces values with ar.a(values) only when values.c() is false; otherwise the field keeps
     * its current value.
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
                return new IntList();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock and the recheck make sure only one parser is ever stored in PARSER,
                // even when the first calls race.
                cq<IntList> parser = PARSER;
                if (parser == null) {
                    synchronized (IntList.class) {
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
