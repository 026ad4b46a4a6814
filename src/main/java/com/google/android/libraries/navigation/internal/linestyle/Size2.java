/*
 * Size2 is a message type with int x and y and an AnimationConfig offset that starts null. Its
 * Builder passes DEFAULT_INSTANCE to its superclass, and the dispatcher a(int, Object) returns
 * constants, new objects or a parser created once.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Size2 extends ar<Size2, Size2.Builder> implements ci {
    private static volatile cq<Size2> parser;
    public static final Size2 DEFAULT_INSTANCE = new Size2();
    /**
     * Has no initializer, so offset stays null until set, as do Container's Size2 slots; readers
     * must handle null.
     */
    public AnimationConfig offset;
    public int x;
    public int y;

    public static final class Builder extends ar.b<Size2, Size2.Builder> implements ci {
        Builder() {
            super(Size2.DEFAULT_INSTANCE);
        }
    }

    private Size2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // methodToInvoke is shifted down by one, so code 4 reaches case 3 and returns a new Size2;
        // unknown codes throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Size2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<Size2> parser2 = parser;
                // Double-checked under Size2.class so concurrent first callers get the same
                // parser.
                if (parser2 == null) {
                    synchronized (Size2.class) {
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
        ar.a(Size2.class, DEFAULT_INSTANCE);
    }
}
