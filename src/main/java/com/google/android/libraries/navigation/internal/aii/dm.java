/*
 * Defines a message type that has no fields. Its single shared instance is made in the static
 * initializer and passed with the class to ar.a. Calls to a with indexes 1 to 7 return a constant
 * 1, nothing, an empty-table result, new instances or builders, the shared instance, or a cq
 * created lazily and cached.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class dm extends ar<dm, dm.a_2> implements ci {
    public static final dm a;
    private static volatile cq<dm> b;

    static {
        a = new dm();
        ar.a(dm.class, a);
    }

    private dm() {
    }

    // Handles the message runtime's operations, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        // Index values below 1 or above 7 match no case and end in UnsupportedOperationException.
        switch (i - 1) {
            case 0: {
                return Byte.valueOf(((byte) 1));
            }
            // The argument is ignored, and case 0 keeps returning 1 afterwards.
            case 1: {
                return null;
            }
            case 2: {
                // A zero-length array is passed, matching the absence of declared fields.
                Object[] objects = new Object[0];
                return a(dm.a, "", objects);
            }
            case 3: {
                return new dm();
            }
            case 4: {
                return new dm.a_2();
            }
            case 5: {
                return dm.a;
            }
            case 6: {
                cq<dm> parser = dm.b;
                // The volatile field lets later callers skip the lock. The second null check under
                // dm.class stops racing threads from each creating and storing their own cq.
                if (parser == null) {
                    synchronized (dm.class) {
                        parser = dm.b;
                        if (parser == null) {
                            parser = new ar.a_2<>(dm.a);
                            dm.b = parser;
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

    public static final class a_2 extends ar.b<dm, dm.a_2> implements ci {
        a_2() {
            super(dm.a);
        }
    }

}
