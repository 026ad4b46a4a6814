/*
 * Defines a message type with no instance fields, all of whose behaviour runs through the single
 * dispatch method a(int, Object), keyed by n - 1 from 0 to 6. The static block creates the shared
 * DEFAULT_INSTANCE first, and Builder, case 5 and the lazily built PARSER all start from that one
 * instance.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class EmptyMessage2 extends ar<EmptyMessage2, EmptyMessage2.Builder> implements ci {
    public static final EmptyMessage2 DEFAULT_INSTANCE;
    private static volatile cq<EmptyMessage2> PARSER;

    @Override
    protected final Object a(final int n, final Object o) {
        // Cases are offset by one: n = 1 lands on case 0 and n = 7 on case 6, while any other n, 0
        // included, reaches the default and throws UnsupportedOperationException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return a(EmptyMessage2.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new EmptyMessage2();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return EmptyMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<EmptyMessage2> parser;
                if ((parser = EmptyMessage2.PARSER) == null) {
                    // Checked twice, once without the lock and once inside it, so concurrent first
                    // calls build only one ar.a_2; the volatile field makes the stored reference
                    // visible to other threads.
                    synchronized (EmptyMessage2.class) {
                        if ((parser = EmptyMessage2.PARSER) == null) {
                            parser = new ar.a_2<EmptyMessage2>(EmptyMessage2.DEFAULT_INSTANCE);
                            EmptyMessage2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private EmptyMessage2() {
    }

    static {
        a(EmptyMessage2.class, DEFAULT_INSTANCE = new EmptyMessage2());
    }

    public static final class Builder extends ar.b<EmptyMessage2, EmptyMessage2.Builder> implements ci
    {
        Builder() {
            super(EmptyMessage2.DEFAULT_INSTANCE);
        }
    }
}
