/*
 * Defines a final type with no fields of its own, whose single method a(int, Object) answers
 * integer codes. Class initialization creates and registers the shared instance a. Unlike the
 * types with a flag field, case 0 always returns 1 and case 1 ignores its argument, so nothing is
 * cached between calls. Case 6 builds one cq from a on first use and returns the same one
 * afterwards.
 */
package com.google.android.libraries.navigation.internal.aes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class eh extends
        ar<eh, eh.a_2> implements
        ci {
    private eh() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The code is reduced by one before matching, so valid codes run from 1 to 7; anything
        // else throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {

                    // An empty array is passed because this type declares no fields.
                    Object[] objArr = new Object[0];
                    return a(a, "", objArr);
                }
            case 3:
                return new eh();
            case 4:
                return new a_2();
            case 5:
                return a;
            case 6:
                {
                    cq<eh> parser = b;
                    // Checked once without the lock, then again while holding the class lock, so
                    // concurrent first calls still publish only one cq.
                    if (parser == null) {
                        synchronized (eh.class) {
                            parser = b;
                            if (parser == null) {
                                parser = new ar.a_2(a);
                                b = parser;
                            }
                        }
                    }
                    return parser;
                }
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends b<eh, a_2> implements ci {
        a_2() {
            super(eh.a);
        }
    }

    /**
     * Shared default instance.
     */
    public static final eh a;
    private static volatile cq<eh> b;

    static {
        eh instance = new eh();
        a = instance;
        // Runs after a is assigned, so the instance handed over here is the same one that case 5
        // and a_2 use.
        ar.a(eh.class, instance);
    }
}
