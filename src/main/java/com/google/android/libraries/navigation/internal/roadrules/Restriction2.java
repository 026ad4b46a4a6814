/*
 * Restriction2 holds a Rule in zone_ and an ordered list of SegmentHolder values in rules. Its
 * Builder appends through addRule, which builds a SegmentHolder from a SegmentHolder.Builder via
 * p(), runs ensureRulesMutable, and then adds it. Instances and the parser come from the numbered
 * dispatch in a(int, Object).
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Restriction2 extends ar<Restriction2, Restriction2.Builder> implements ci {
    private Restriction2() {}
    /**
     * rules starts as the static cu.b, one object shared by all fresh instances. When c() on the
     * list returns false, the field is swapped for ar.a's result before any add. addRule depends
     * on this running before it appends.
     */
    final void ensureRulesMutable() {
        bh<SegmentHolder> protobufList = this.rules;
        if (!protobufList.c()) {
            this.rules = ar.a(protobufList);
        }
    }

    public static final class Builder extends ar.b<Restriction2, Builder> implements ci {
        /**
         * A null builder fails at builder.p(), and a null result from p() fails at getClass();
         * both throw NullPointerException before the list changes. Each call adds the
         * SegmentHolder returned by that call to p(). Returning this allows chaining.
         */
        public final Builder addRule(SegmentHolder.Builder builder) {
            // The B()/r() step comes before b_4 is read into a local, so the add goes to the
            // instance b_4 refers to after r().
            if (!this.b_4.B()) {
                r();
            }
            Restriction2 restriction2 = (Restriction2) this.b_4;
            SegmentHolder segmentHolder = (SegmentHolder) builder.p();
            segmentHolder.getClass();
            restriction2.ensureRulesMutable();
            restriction2.rules.add(segmentHolder);
            return this;
        }

        Builder() {
            super(Restriction2.DEFAULT_INSTANCE);
        }
    }
    /**
     * Case 2 passes a three-entry array ending in SegmentHolder.class. The other codes follow the
     * shared 1-to-7 mapping, and anything else throws.
     */
    @Override
    protected final Object a(int methodToInvoke, Object obj) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", SegmentHolder.class});
            case 3:
                return new Restriction2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Restriction2> parser = PARSER;
                // Double-checked creation on the volatile PARSER, locked on Restriction2.class.
                if (parser == null) {
                    synchronized (Restriction2.class) {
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

    public static final Restriction2 DEFAULT_INSTANCE;
    private static volatile cq<Restriction2> PARSER;
    /**
     * zone_ is null by default. rules starts as the shared cu.b, which is why ensureRulesMutable
     * is needed before appending.
     */
    public Rule zone_;
    public bh<SegmentHolder> rules = (bh<SegmentHolder>) (bh) cu.b;

    static {
        Restriction2 restriction2 = new Restriction2();
        DEFAULT_INSTANCE = restriction2;
        ar.a(Restriction2.class, restriction2);
    }
}
