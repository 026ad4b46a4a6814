/*
 * Holds ten public int fields, all starting at zero, with no behaviour beyond the numbered a(int,
 * Object) dispatch the classes here share. Code 3 hands a twelve-entry array to the inherited
 * a(...), and the cq for code 7 is created once under a class lock and kept in l_3.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.protos.ee;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class bb extends ar<bb, bb.a_2> implements ci {
    public static final bb a = new bb();
    private static volatile cq<bb> l_3 = null;
    /**
     * Plain ints with no range checks in this class, so any value can be stored.
     */
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;

    private bb() {
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object obj) {
        cq<bb> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Third and fifth entries are the objects returned by ee.b() and aes.l.b(); the
                // other ten are empty strings.
                Object[] objArr = {"", "", ee.b(), "", com.google.android.libraries.navigation.internal.aes.l.b(), "", "", "", "", "", "", ""};
                return a(a, "", objArr);
            case 3:
                return new bb();
            case 4:
                return new bb.a_2();
            case 5:
                return a;
            case 6:
                cq<bb> parser2 = l_3;
                // Null check outside the lock and re-check inside, so only one cq reaches l_3 even
                // when threads race.
                if (parser2 == null) {
                    synchronized (bb.class) {
                        parser = l_3;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            l_3 = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a_2 extends ar.b<bb, bb.a_2> implements ci {
        a_2() {
            super(bb.a);
        }
    }

    static {
        ar.a(bb.class, a);
    }
}
