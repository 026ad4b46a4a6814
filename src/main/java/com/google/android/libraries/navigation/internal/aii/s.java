/*
 * Message with a bit-flag int b, five booleans, a string and two nested message fields. Both the
 * message and its builder expose it read-only through the u interface. Four methods each test a
 * single bit of b, while b(), c() and d() return boolean fields directly. On both sides, a() turns
 * an unset g into n.a instead of null. The builder reads through the message it holds in b_4, so
 * it answers exactly as that message would.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.incidentreport.bc;
import com.google.android.libraries.navigation.internal.mapconfig.n;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class s extends ar<s, s.a_2> implements u {
    /**
     * Volatile parser cache, filled once by the double-checked lock in case 6.
     */
    private static volatile cq<s> k;
    public static final s a = new s();
    public int b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public n g;
    public boolean i;
    public bc j;
    public String h = "";

    static {
        ar.a(s.class, a);
    }

    @Override // com.google.android.libraries.navigation.internal.aii.u
    public final n a() {
        n g = this.g;
        // Falls back to the default n.a when g has not been set, so callers get n.a rather than
        // null.
        return g == null ? n.a : g;
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object o) {
        // Same operation shift as p. Only case 2 differs in content, with nine description
        // entries.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"", "", "", "", "", "", "", "", ""};
                    return a(a,
                            "",
                            objects);
                }
            case 3:
                return new s();
            case 4:
                return new s.a_2();
            case 5:
                return a;
            case 6:
                {
                    // The local k shadows the field, so the field is reached as s.k both when
                    // reading and when storing.
                    cq k = s.k;
                    if (k == null) {
                        synchronized (s.class) {
                            k = s.k;
                            if (k == null) {
                                k = new ar.a_2<>(a);
                                s.k = k;
                            }
                        }
                    }
                    return k;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private s() {}

    @Override // com.google.android.libraries.navigation.internal.aii.u
    public final boolean b() {
        return e;
    }

    @Override // com.google.android.libraries.navigation.internal.aii.u
    public final boolean c() {
        return c;
    }

    @Override // com.google.android.libraries.navigation.internal.aii.u
    public final boolean d() {
        return d;
    }

    @Override // com.google.android.libraries.navigation.internal.aii.u
    public final boolean f() {
        // Bit 0x4 of b. For example, b = 5 (binary 101) makes f() and g() true and h() and i()
        // false.
        return (b & 4) != 0;
    }

    @Override // com.google.android.libraries.navigation.internal.aii.u
    public final boolean g() {
        // Bit 0x1 of b.
        return (b & 1) != 0;
    }

    @Override // com.google.android.libraries.navigation.internal.aii.u
    public final boolean h() {
        // Bit 0x2 of b.
        return (b & 2) != 0;
    }

    @Override // com.google.android.libraries.navigation.internal.aii.u
    public final boolean i() {
        // Bit 0x10 of b. With b = 16, this is the only one of the four tested bits that is set.
        return (b & 0x10) != 0;
    }

    /**
     * The builder implements u as well, so code that takes a u accepts either a message or a
     * builder. Each getter casts b_4 to s and reads from it.
     */
    public static final class a_2 extends ar.b<s, s.a_2> implements u {
        @Override // com.google.android.libraries.navigation.internal.aii.u
        public final n a() {
            // Same null fallback as s.a(), written as an explicit branch.
            s message = (s) this.b_4;
            if (message.g == null) {
                return n.a;
            }
            return message.g;
        }

        a_2() {
            super(s.a);
        }

        @Override // com.google.android.libraries.navigation.internal.aii.u
        public final boolean b() {
            return ((s) b_4).e;
        }

        @Override // com.google.android.libraries.navigation.internal.aii.u
        public final boolean c() {
            return ((s) b_4).c;
        }

        @Override // com.google.android.libraries.navigation.internal.aii.u
        public final boolean d() {
            return ((s) b_4).d;
        }

        @Override // com.google.android.libraries.navigation.internal.aii.u
        public final boolean f() {
            // Mirrors s.f(): tests bit 0x4 of the held message's b.
            return (((s) b_4).b & 4) != 0;
        }

        @Override // com.google.android.libraries.navigation.internal.aii.u
        public final boolean g() {
            return (((s) b_4).b & 1) != 0;
        }

        @Override // com.google.android.libraries.navigation.internal.aii.u
        public final boolean h() {
            return (((s) b_4).b & 2) != 0;
        }

        @Override // com.google.android.libraries.navigation.internal.aii.u
        public final boolean i() {
            return (((s) b_4).b & 0x10) != 0;
        }
    }
}
