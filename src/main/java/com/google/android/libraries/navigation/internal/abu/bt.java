/*
 * Defines bt, a message type with an int b, a nested abw.a_2.a_3 value c and a string d, plus a
 * byte f holding initialization state. a(int, Object) reads f for code 1 and writes it for code 2.
 * Other codes build the three-string table, new instances, builders, the default instance or the
 * shared cq. bu.b keeps a list of bt values and adds to it through bt.a_2 builders.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bt
    extends ar<bt, bt.a_2>
    implements ci {
    public static final bt a;
    private static volatile cq<bt> e;
    public int b;
    public com.google.android.libraries.navigation.internal.abw.a_2.a_3 c;
    // Initialization state: starts at 2, set to 0 or 1 through a(2, ...).
    private byte f = 2;
    public String d;

    private bt() {
        // d starts as the empty string, so a new instance never holds null there.
        this.d = "";
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return f;
            case 1:
                // Any non-null argument stores 1 and null stores 0; f stays 2 until this case
                // runs.
                f = (byte) (argument == null ? 0 : 1);
                return null;
            case 2:
                // Three string entries, with no class or verifier entries.
                Object[] fields =
                    new Object[] {
                        "",
                        "",
                        "",
                    };
                return a(
                    a,
                    "",
                    fields);
            case 3:
                return new bt();
            case 4:
                return new bt.a_2();
            case 5:
                return a;
            case 6:
                // The second read under the lock stops two threads from each storing their own cq
                // in e.
                cq<bt> parser = e;
                if (parser == null) {
                    synchronized (bt.class) {
                        parser = e;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            e = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2
        extends ar.b<bt, bt.a_2>
        implements ci {
        a_2() {
            super(bt.a);
        }
    }

    static {
        bt ref = new bt();
        a = ref;
        ar.a(bt.class, ref);
    }
}
