/*
 * Defines a message type without fields. A shared instance is built at class load and passed with
 * the class to ar.a. The method a handles requests chosen by a one-based index: it returns 1, the
 * shared instance, new instances or builders, or a cq made on first request and kept in b.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class dl extends ar<dl, dl.a_2> implements ci {
    public static final dl a;
    private static volatile cq<dl> b;

    static {
        a = new dl();
        ar.a(dl.class, a);
    }

    private dl() {
    }

    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        // For example, i = 6 selects case 5 and returns the shared instance. An i of 0 or 8
        // matches no case and throws.
        switch (i - 1) {
            case 0: {
                // The answer is a constant, because no byte exists here for case 1 to set.
                return Byte.valueOf(((byte) 1));
            }
            case 1: {
                return null;
            }
            case 2: {
                // An empty table goes with the shared instance, since the class has no fields.
                Object[] objects = new Object[0];
                return a(dl.a, "", objects);
            }
            case 3: {
                return new dl();
            }
            case 4: {
                return new dl.a_2();
            }
            case 5: {
                return dl.a;
            }
            case 6: {
                cq<dl> parser = dl.b;
                // Re-reading b inside the class lock means a thread that waited on the lock
                // returns the cq the first thread stored instead of building another.
                if (parser == null) {
                    synchronized (dl.class) {
                        parser = dl.b;
                        if (parser == null) {
                            parser = new ar.a_2<>(dl.a);
                            dl.b = parser;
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

    public static final class a_2 extends ar.b<dl, dl.a_2> implements ci {
        a_2() {
            super(dl.a);
        }
    }

}
