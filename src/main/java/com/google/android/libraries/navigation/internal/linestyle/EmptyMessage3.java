/*
 * Record with no fields of its own that answers the same numbered operations as the other records
 * in this package. At op 3 it passes an empty Object array with DEFAULT_INSTANCE to the inherited
 * a. The default instance is built and published in the static block, and the op 7 object is
 * created lazily and cached in PARSER. ContainerRecord.payload has this type.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ci;

public final class EmptyMessage3 extends ar<EmptyMessage3, EmptyMessage3.Builder> implements ci {
    private EmptyMessage3() {}

    public static final EmptyMessage3 DEFAULT_INSTANCE;
    public static final class Builder extends b<EmptyMessage3, Builder> implements ci {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    // Message operations, selected by index.
    @Override
    protected final Object a(int op, Object arg) {
        // op - 1 maps ops 1 to 7 onto cases 0 to 6. Anything else throws
        // UnsupportedOperationException.
        switch(op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Zero entries, unlike every sibling record, which passes at least three.
                return a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage3();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER holds the shared a_2 once any
                // thread has built it. The synchronized re-read stops a second thread from
                // replacing it.
                cq<EmptyMessage3> p = PARSER;
                if (p == null) {
                    synchronized (EmptyMessage3.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile cq<EmptyMessage3> PARSER;

    static {
        // DEFAULT_INSTANCE stays null until this line runs, so Builder must not be constructed
        // earlier in class initialization.
        final EmptyMessage3 instance = new EmptyMessage3();
        ar.a(EmptyMessage3.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
