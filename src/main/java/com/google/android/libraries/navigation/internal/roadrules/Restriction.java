/*
 * Message pairing a condition with a repeated rules field of RestrictionRule entries.
 * RestrictionBuilder appends rules through two addRules overloads: one takes a
 * RestrictionRuleBuilder and uses its p() result, and the other takes a finished RestrictionRule.
 * Both run the same B()/r() check, null check, ensureRulesMutable call and append, in that order,
 * and return the builder for chaining. The a(int, Object) dispatcher follows the same case layout
 * as the other messages in this package.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * Proto message holding a list of rules and a condition.
 */
public final class Restriction extends ar<Restriction, Restriction.RestrictionBuilder> implements
        ci {
    public Condition condition;
    /**
     * Starts as the static cu.b object shared by every new instance. ensureRulesMutable swaps in
     * a(rules) whenever c() returns false, and addRules calls it before each append.
     */
    public bh<RestrictionRule> rules = (bh<RestrictionRule>) (bh) cu.b;
    public static final Restriction DEFAULT_INSTANCE;
    private static volatile cq<Restriction> PARSER;

    private Restriction() {}

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = { "", RestrictionRule.class, "" };
                return a(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new Restriction();
            case 4:
                return new RestrictionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq<Restriction> parser = PARSER;
                // Double-checked locking on the volatile PARSER lets racing threads store at most
                // one parser.
                if (parser == null) {
                    synchronized (Restriction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        Restriction defaultInstance = new Restriction();
        DEFAULT_INSTANCE = defaultInstance;
        a(Restriction.class, defaultInstance);
    }

    final void ensureRulesMutable() {
        bh<RestrictionRule> protoList = this.rules;
        boolean isModifiable = protoList.c();
        if (!isModifiable) {
            bh<RestrictionRule> list = a(protoList);
            this.rules = list;
        }
    }

    /**
     * Builder for {@link Restriction}.
     */
    public static final class RestrictionBuilder extends
            ar.b<Restriction, RestrictionBuilder> implements ci {
        public final RestrictionBuilder addRules(RestrictionRule.RestrictionRuleBuilder restrictionRuleBuilder) {
            if (!this.b_4.B()) {
                this.r();
            }
            // b_4 is read only after the check, so any reassignment r() makes is seen before rules
            // is touched.
            Restriction instance = (Restriction) this.b_4;
            RestrictionRule restrictionRule = (RestrictionRule) (ar) restrictionRuleBuilder.p();
            // getClass() on a null rule throws NullPointerException before the list is changed.
            restrictionRule.getClass();
            instance.ensureRulesMutable();
            bh<RestrictionRule> protoList = instance.rules;
            protoList.add(restrictionRule);
            return this;
        }

        public final RestrictionBuilder addRules(RestrictionRule restrictionRule) {
            if (!this.b_4.B()) {
                this.r();
            }
            Restriction instance = (Restriction) this.b_4;
            // A null restrictionRule fails here with NullPointerException, after r() may already
            // have run but before rules changes.
            restrictionRule.getClass();
            instance.ensureRulesMutable();
            bh<RestrictionRule> protoList = instance.rules;
            protoList.add(restrictionRule);
            return this;
        }

        RestrictionBuilder() {
            super(Restriction.DEFAULT_INSTANCE);
        }
    }
}
