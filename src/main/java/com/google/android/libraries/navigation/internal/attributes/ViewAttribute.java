/*
 * ViewAttribute is a message type with two ints, count and index, and a String name. Unlike most
 * of its siblings, it has no memoized flag. Operation 1 always returns 1 and operation 2 discards
 * its argument. The other operations match the shared pattern: a schema call, new instances and
 * builders, the default instance, and a lazily created parser.
 */
package com.google.android.libraries.navigation.internal.attributes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ViewAttribute extends ar<ViewAttribute, ViewAttribute.Builder> implements ci {
    /**
     * Named INSTANCE rather than DEFAULT_INSTANCE. Builder, operation 6 and the static block all
     * use this field.
     */
    public static final ViewAttribute INSTANCE;

    private static volatile cq<ViewAttribute> PARSER;
    public int count;
    public int index;
    /**
     * Initialized at declaration so the string reference starts out non-null on every new
     * instance.
     */
    public String name = "";

    public static final class Builder extends ar.b<ViewAttribute, Builder> implements ci {
        Builder() {
            super(ViewAttribute.INSTANCE);
        }
    }

    static {
        ViewAttribute viewAttribute = new ViewAttribute();
        INSTANCE = viewAttribute;
        // Passes the local variable, which refers to the same object just stored in INSTANCE.
        ar.a(ViewAttribute.class, viewAttribute);
    }

    private ViewAttribute() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // A constant 1 with no stored state, so the result never depends on an earlier
                // operation 2.
                return (byte) 1;
            case 1:
                // Ignores obj entirely. There is no field to update here.
                return null;
            case 2:
                // Three elements, the same as the number of data fields: count, index and name.
                Object[] objArr = {"", "", ""};
                return a(INSTANCE, "", objArr);
            case 3:
                return new ViewAttribute();
            case 4:
                return new Builder();
            case 5:
                return INSTANCE;
            case 6:
                cq<ViewAttribute> parser = PARSER;
                if (parser == null) {
                    // The null check is repeated inside the lock so that only one parser is built
                    // even if several threads arrive together.
                    synchronized (ViewAttribute.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(INSTANCE);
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
