/*
 * Wraps a single LinkedObject target and follows the same shape as the other data classes here. It
 * has a private constructor, a DEFAULT_INSTANCE made in the static block, a builder seeded from
 * it, and a dispatch method a keyed by code.
 */
package com.google.android.libraries.navigation.internal.roadrules;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * A link to another object.
 */
public final class ObjectLink extends ar<ObjectLink, ObjectLink.ObjectLinkBuilder> implements ci {
    private static volatile cq<ObjectLink> PARSER;
    public static final ObjectLink DEFAULT_INSTANCE;
    /**
     * Starts null in every new instance, DEFAULT_INSTANCE included, because nothing in this class
     * assigns it.
     */
    public LinkedObject target;

    public static final class ObjectLinkBuilder extends ar.b<ObjectLink, ObjectLink.ObjectLinkBuilder> implements ci {
        ObjectLinkBuilder() {
            super(ObjectLink.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // A single entry, matching the single instance field.
                Object[] objects = {""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ObjectLink();
            case 4:
                return new ObjectLinkBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<ObjectLink> parser = PARSER;
                if (parser == null) {
                    synchronized (ObjectLink.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Created from DEFAULT_INSTANCE and published through the volatile
                            // field, so later callers take the unlocked path and get this same
                            // object.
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

    private ObjectLink() {}

    static {
        // DEFAULT_INSTANCE is assigned before the two-argument a call, so the field is already set
        // when that call receives the instance.
        ObjectLink defaultInstance = new ObjectLink();
        DEFAULT_INSTANCE = defaultInstance;
        a(ObjectLink.class, defaultInstance);
    }
}
