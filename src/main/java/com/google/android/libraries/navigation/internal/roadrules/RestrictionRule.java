/*
 * Message for one rule, made of an int kind, a value typed as Object and a traffic sign. Its
 * builder adds no setters of its own, and Restriction.addRules accepts either this builder or a
 * built rule.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Proto message for a single rule of a {@link Restriction}.
 */
public final class RestrictionRule extends ar<RestrictionRule, RestrictionRule.RestrictionRuleBuilder> implements
        ci {
    public int kind;
    /**
     * Declared as Object, so readers need a cast; the object array in a(int, Object) lists
     * RestrictionType.class and RuleValue.class.
     */
    public Object value;
    public TrafficSign trafficSign;
    public static final RestrictionRule DEFAULT_INSTANCE;
    private static volatile cq<RestrictionRule> PARSER;

    private RestrictionRule() {}

    @Override
    protected final Object a(int i, Object obj) {
        // Maps i - 1 onto seven cases; for example i = 4 gives case 3 and a new empty
        // RestrictionRule, while i = 0 or i = 8 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = { "", "", "", RestrictionType.class, RuleValue.class };
                return a(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new RestrictionRule();
            case 4:
                return new RestrictionRuleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq<RestrictionRule> parser = PARSER;
                if (parser == null) {
                    synchronized (RestrictionRule.class) {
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
        RestrictionRule defaultInstance = new RestrictionRule();
        // The shared default is stored in DEFAULT_INSTANCE before a(RestrictionRule.class,
        // defaultInstance) is called with it.
        DEFAULT_INSTANCE = defaultInstance;
        a(RestrictionRule.class, defaultInstance);
    }

    /**
     * Builder for {@link RestrictionRule}.
     */
    public static final class RestrictionRuleBuilder extends
            ar.b<RestrictionRule, RestrictionRuleBuilder> implements ci {
        RestrictionRuleBuilder() {
            super(RestrictionRule.DEFAULT_INSTANCE);
        }
    }
}
