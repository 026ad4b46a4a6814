/*
 * ViewAttributeSetters is a message type combining an int id, an Entry, and a TextViewSpec.
 * Through Entry it also reaches a Messages.Payload. Its dispatch method a is the only behaviour:
 * it reports or sets the memoized flag, passes a three-element array to the schema call, and
 * creates fresh objects or builders. It also returns the shared default instance built in the
 * static block and gives out a parser that is created once and then reused.
 */
package com.google.android.libraries.navigation.internal.attributes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ViewAttributeSetters extends ar<ViewAttributeSetters, ViewAttributeSetters.Builder> implements ci {
    public static final ViewAttributeSetters DEFAULT_INSTANCE;
    private static volatile cq<ViewAttributeSetters> PARSER;
    public int id;
    /**
     * Entry and textSpec are plain public references with no setter logic. Both are null on a new
     * instance until assigned.
     */
    public Entry entry;
    public TextViewSpec textSpec;
    /**
     * Starts at 2 to mean no stored result. Operation 2 replaces it with 0 or 1 based only on
     * whether obj is null.
     */
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends ar.b<ViewAttributeSetters, Builder> implements ci {
        Builder() {
            super(ViewAttributeSetters.DEFAULT_INSTANCE);
        }
    }

    static {
        ViewAttributeSetters viewAttributeSetters = new ViewAttributeSetters();
        DEFAULT_INSTANCE = viewAttributeSetters;
        ar.a(ViewAttributeSetters.class, DEFAULT_INSTANCE);
    }

    private ViewAttributeSetters() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        byte b = 1;
        // One-based dispatch: a(5, null) lands in case 4 and returns a new Builder.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // For example, a(2, "x") stores 1 and a(2, null) stores 0. Either way the method
                // returns null.
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // Three elements, one for each data field count: id, entry and textSpec.
                Object[] objArr = {"", "", ""};
                return a(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ViewAttributeSetters();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is copied into a local so that the fast path reads it once.
                // The lock and second check then guard the one-time creation.
                cq<ViewAttributeSetters> parser = PARSER;
                if (parser == null) {
                    synchronized (ViewAttributeSetters.class) {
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
