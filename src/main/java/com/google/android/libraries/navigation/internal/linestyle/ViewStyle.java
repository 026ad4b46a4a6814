/*
 * ViewStyle is a message type with int bounds and sizes, a String label, two NamedValue points
 * starting null, and a values list starting as av.b. Its Builder's addAllValues first runs r()
 * when b_4.B() is false, then ensureValuesMutable, then hands the iterable and the list to
 * ahb.a_2.a.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ViewStyle extends ar<ViewStyle, ViewStyle.Builder> implements ci {
    private static volatile cq<ViewStyle> parser;
    public static final ViewStyle DEFAULT_INSTANCE = new ViewStyle();
    public int bottom;
    public int depth;
    public NamedValue endPoint;
    public int height;
    public String label = "";
    public int left;
    public int right;
    public NamedValue startPoint;
    public int top;
    public bd values = av.b;
    public int width;

    public static final class Builder extends ar.b<ViewStyle, ViewStyle.Builder> implements ci {
        public final Builder addAllValues(Iterable<? extends Integer> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            ViewStyle messageType = (ViewStyle) this.b_4;
            // Must come before the append so that the list handed to a_2.a is the one
            // ensureValuesMutable left in values.
            messageType.ensureValuesMutable();
            // Fully qualified because the bare name a_2 in this package resolves to linestyle's
            // own a_2, the one used to build parsers below.
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, messageType.values);
            return this;
        }

        Builder() {
            super(ViewStyle.DEFAULT_INSTANCE);
        }
    }

    private ViewStyle() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Uses 1-based codes as in the sibling types: 1 gives 1, 2 gives null, 7 gives the parser,
        // and others throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ViewStyle();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<ViewStyle> parser2 = parser;
                // Double-checked under ViewStyle.class, so the parser is created at most once.
                if (parser2 == null) {
                    synchronized (ViewStyle.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new a_2<>(DEFAULT_INSTANCE);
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
        ar.a(ViewStyle.class, DEFAULT_INSTANCE);
    }

    /**
     * values is replaced by ar.a(values) only when c() returns false; otherwise the same list
     * stays.
     */
    final void ensureValuesMutable() {
        bd tmp = this.values;
        if (!tmp.c()) {
            this.values = ar.a(tmp);
        }
    }
}
