/*
 * Holds a message with an int and a boolean field plus a Builder, both typed as ConfigOrBuilder
 * and therefore also as ci. One default instance is made at class initialization. The dispatch
 * method a maps codes 1 to 7 to a byte, null, the inherited a overload's result, a new message, a
 * new Builder, that instance, or a lazily built shared parser.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class FeatureToggle extends ar<FeatureToggle, FeatureToggle.Builder> implements ConfigOrBuilder {
    public static final FeatureToggle DEFAULT_INSTANCE;
    private static volatile cq<FeatureToggle> PARSER;
    public int value_;
    public boolean enabled_;

    static {
        FeatureToggle featureToggle = new FeatureToggle();
        DEFAULT_INSTANCE = featureToggle;
        // DEFAULT_INSTANCE is already assigned when ar.a receives the same object.
        ar.a(FeatureToggle.class, featureToggle);
    }

    private FeatureToggle() {
    }

    // Generated-message operations, selected by methodId.
    @Override
    protected final Object a(int methodId, Object arg) {
        Object result;
        // Only codes 1 to 7 reach a branch; any other, including 0, throws.
        int op = methodId - 1;
        if (op != 0) {
            if (op != 1) {
                if (op != 2) {
                    if (op != 3) {
                        if (op != 4) {
                            if (op != 5) {
                                if (op != 6) {
                                    throw new UnsupportedOperationException();
                                }
                                // Double-checked locking on FeatureToggle.class keeps PARSER to a
                                // single stored parser even under concurrent first calls.
                                cq<FeatureToggle> parser = PARSER;
                                if (parser == null) {
                                    synchronized (FeatureToggle.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new Builder();
                    }
                    return new FeatureToggle();
                }
                // Two elements, matching value_ and enabled_.
                result = a(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            } else {
                result = null;
            }
            return result;
        }
        return (byte) 1;
    }

    /**
     * The package-private constructor limits creation of builders to this package, for example
     * through code 5 of a.
     */
    public static final class Builder extends ar.b<FeatureToggle, Builder> implements ConfigOrBuilder {
        Builder() {
            super(FeatureToggle.DEFAULT_INSTANCE);
        }
    }
}
