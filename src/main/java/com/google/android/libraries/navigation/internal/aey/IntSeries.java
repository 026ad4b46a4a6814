/*
 * Keeps two independent int lists, values and weights, in a message type whose Builder appends to
 * either one. Each add method first checks b_4 with B() and calls r() when that is false, then has
 * the message make the target list mutable, and then passes the int to d on that list. Unlike the
 * other message types here, defaultInstance is assigned in the static block rather than at its
 * declaration, and that same object is then handed to ar.a.
 */
package com.google.android.libraries.navigation.internal.aey;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class IntSeries extends ar<IntSeries, IntSeries.Builder> implements ci {
    public static final IntSeries defaultInstance;
    private static volatile cq<IntSeries> parser;
    /**
     * Both lists start as the static av.b object, shared by every instance including
     * defaultInstance, so each add method calls its ensure method before passing a value to d.
     */
    public bd values = av.b;
    public bd weights = av.b;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return a(defaultInstance, "", objects);
            case 3:
                return new IntSeries();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                cq<IntSeries> parser2 = parser;
                if (parser2 == null) {
                    synchronized (IntSeries.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ar.a_2<>(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Assigning the final field here, before ar.a is called, means ar.a never receives a null
        // default instance.
        IntSeries intSeries = new IntSeries();
        defaultInstance = intSeries;
        ar.a(IntSeries.class, intSeries);
    }

    private IntSeries() {
    }

    // Replaces the values list with a mutable copy if it cannot be modified.
    final void ensureValuesMutable() {
        bd tmp = this.values;
        if (!tmp.c()) {
            this.values = ar.a(tmp);
        }
    }

    // Replaces the weights list with a mutable copy if it cannot be modified.
    final void ensureWeightsMutable() {
        bd tmp = this.weights;
        if (!tmp.c()) {
            this.weights = ar.a(tmp);
        }
    }

    public static final class Builder extends ar.b<IntSeries, Builder> implements ci {
        /**
         * Returns this, so calls such as addValues then addWeights can be chained on one Builder.
         */
        public final Builder addValues(int value) {
            if (!this.b_4.B()) {
                r();
            }
            IntSeries message = (IntSeries) this.b_4;
            message.ensureValuesMutable();
            message.values.d(value);
            return this;
        }

        /**
         * Works like addValues but touches only weights; nothing here ties the lengths of the two
         * lists together.
         */
        public final Builder addWeights(int value) {
            if (!this.b_4.B()) {
                r();
            }
            IntSeries message = (IntSeries) this.b_4;
            message.ensureWeightsMutable();
            message.weights.d(value);
            return this;
        }

        Builder() {
            super(IntSeries.defaultInstance);
        }
    }
}
