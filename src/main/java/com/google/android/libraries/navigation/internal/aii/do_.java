/*
 * Defines a message type with no fields. A single shared instance is built in the static
 * initializer and passed with the class to ar.a. The method a answers one-based index requests
 * with a constant 1, nothing, the empty-table result, a new instance or builder, the shared
 * instance, or a cq created once under the class lock and then reused.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class do_ extends ar<do_, do_.a_2> implements ci {
    public static final do_ a;
    private static volatile cq<do_> b;

    static {
        a = new do_();
        ar.a(do_.class, a);
    }

    private do_() {
    }

    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        // With i = 4 the switch picks case 3 and returns a new instance. With i = 0 or 8 it throws
        // below.
        switch (i - 1) {
            case 0: {
                // There is no stored byte, so case 1 can never change this result.
                return Byte.valueOf(((byte) 1));
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[0];
                // An empty array is passed because the class declares no fields.
                return a(do_.a, "", objects);
            }
            case 3: {
                return new do_();
            }
            case 4: {
                return new do_.a_2();
            }
            case 5: {
                return do_.a;
            }
            case 6: {
                cq<do_> parser = do_.b;
                // The first unlocked read skips synchronization after creation. The second read
                // inside the lock keeps two threads from each storing a different cq in b.
                if (parser == null) {
                    synchronized (do_.class) {
                        parser = do_.b;
                        if (parser == null) {
                            parser = new ar.a_2<>(do_.a);
                            do_.b = parser;
                            return parser;
                        }

                        return parser;
                    }
                }

                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class a_2 extends ar.b<do_, do_.a_2> implements ci {
        a_2() {
            super(do_.a);
        }
    }

}
