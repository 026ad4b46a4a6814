/*
 * Message type with a target and a visibility type code, together with the nested enum
 * Visibility2, which maps three codes to NONE, HIDE and UNHIDE. Visibility2.internalGetVerifier
 * supplies the VisibilityVerifier singleton, which goes into the array that case 2 of a(int,
 * Object) passes along with the default instance. The rest of a(int, Object) follows the shared
 * scheme: new instances and builders, the default instance, and one lazily built parser.
 */
package com.google.android.libraries.navigation.internal.abu.routing;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class VisibilityOuterClass extends ar<VisibilityOuterClass, VisibilityOuterClass.Builder> implements ci {
    public static final VisibilityOuterClass DEFAULT_INSTANCE;
    private static volatile cq<VisibilityOuterClass> PARSER;
    public int target_;
    public int visibilityType_;

    /**
     * Each constant keeps its code in number, returned by a(); forNumber reverses the mapping, and
     * toString prints the identity hash, code and name rather than just the name.
     */
    public enum Visibility2 implements az {
        NONE(0),
        HIDE(1),
        UNHIDE(2);

        public final int number;

        Visibility2(int i) {
            this.number = i;
        }

        @Override
        public final int a() {
            return this.number;
        }

        /**
         * Codes 0, 1 and 2 give NONE, HIDE and UNHIDE; anything else, such as 5 or -1, gives null,
         * which VisibilityVerifier turns into false.
         */
        public static Visibility2 forNumber(int i) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return null;
                    }
                    return UNHIDE;
                }
                return HIDE;
            }
            return NONE;
        }

        public static bb internalGetVerifier() {
            return VisibilityVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("<");
            sb.append(getClass().getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.number);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }
    }

    static {
        VisibilityOuterClass visibilityOuterClass = new VisibilityOuterClass();
        DEFAULT_INSTANCE = visibilityOuterClass;
        ar.a(VisibilityOuterClass.class, visibilityOuterClass);
    }

    private VisibilityOuterClass() {
    }

    // Serves the runtime's per-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        cq<VisibilityOuterClass> parser;
        // Valid arguments are 1 to 7 after the shift; cases 0 and 1 return fixed values and ignore
        // obj, and anything past case 6 throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", Visibility2.internalGetVerifier()});
            case 3:
                return new VisibilityOuterClass();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<VisibilityOuterClass> parser2 = PARSER;
                // The unlocked check avoids locking on every call after creation; the locked
                // re-check stops two threads from each installing their own parser.
                if (parser2 == null) {
                    synchronized (VisibilityOuterClass.class) {
                        parser = PARSER;
                        if (parser == null) {
                            a_2 newParser = new a_2(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ar.b<VisibilityOuterClass, Builder> implements ci {
        Builder() {
            super(VisibilityOuterClass.DEFAULT_INSTANCE);
        }
    }
}
