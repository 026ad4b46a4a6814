/*
 * Holds a count, an index and a name string, using the same hook pattern as Label. Case 0 always
 * answers 1, case 1 does nothing, and case 2 hands a three-entry array with DEFAULT_INSTANCE to
 * the static a overload. The remaining cases create a NamedValue or Builder, return
 * DEFAULT_INSTANCE, or create the parser on first request and reuse it afterwards.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class NamedValue extends ar<NamedValue, NamedValue.Builder>
        implements ci {
    private static volatile cq<NamedValue> PARSER;
    public static final NamedValue DEFAULT_INSTANCE = new NamedValue();
    public int count;
    public int index;
    /**
     * Starts as an empty string so name is non-null on fresh and default instances.
     */
    public String name = "";

    // Runtime hook: answers each message operation by its index.
    @Override
    protected final Object a(int i, Object obj) {
        // Switching on i - 1 means the valid indices run from 1 to 7; for example, i = 6 returns
        // DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new NamedValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the parser once: a null check outside the lock keeps later calls
                // lock-free, and the re-check inside stops a duplicate.
                cq<NamedValue> parser = PARSER;
                if (parser == null) {
                    synchronized (NamedValue.class) {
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

    /**
     * Private, so within this file instances come only from DEFAULT_INSTANCE's initializer and
     * case 3 of the hook.
     */
    private NamedValue() {
    }

    public static final class Builder extends ar.b<NamedValue, Builder> implements ci {
        Builder() {
            super(NamedValue.DEFAULT_INSTANCE);
        }
    }

    static {
        // Comes after DEFAULT_INSTANCE in textual order, so ar.a receives the constructed instance
        // rather than null.
        ar.a(NamedValue.class, DEFAULT_INSTANCE);
    }
}
