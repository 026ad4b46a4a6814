/*
 * Message wrapping a single body field of type RuleSetBody, with a builder that adds no setters.
 * The a(int, Object) dispatcher returns, by case, a marker byte, null, a value built from the
 * default instance and a one-entry object array, a new RuleSet, a new builder, the shared default,
 * or a parser created once under the class lock.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * Proto message holding a single {@link RuleSetBody}.
 */
public final class RuleSet extends ar<RuleSet, RuleSet.RuleSetBuilder> implements ci {
    public RuleSetBody body;
    public static final RuleSet DEFAULT_INSTANCE;
    private static volatile cq<RuleSet> PARSER;

    private RuleSet() {}

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {""};
                return a(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new RuleSet();
            case 4:
                return new RuleSetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                cq<RuleSet> parser = PARSER;
                if (parser == null) {
                    synchronized (RuleSet.class) {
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
        // The static block creates the shared default, publishes it in DEFAULT_INSTANCE and then
        // passes it to a(RuleSet.class, defaultInstance). RuleSetBuilder's constructor reads
        // DEFAULT_INSTANCE, so this block completes first.
        RuleSet defaultInstance = new RuleSet();
        DEFAULT_INSTANCE = defaultInstance;
        a(RuleSet.class, defaultInstance);
    }

    /**
     * Builder for {@link RuleSet}.
     */
    public static final class RuleSetBuilder extends ar.b<RuleSet, RuleSetBuilder> implements ci {
        RuleSetBuilder() {
            super(RuleSet.DEFAULT_INSTANCE);
        }
    }
}
