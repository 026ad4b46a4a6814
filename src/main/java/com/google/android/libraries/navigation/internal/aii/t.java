/*
 * Message holding a list of da elements, a nested s, a bit-flag int b and a field e. Instead of
 * the constant byte returned by p and s, its dispatch reads and writes a memoized byte. Both the
 * message and its builder implement v, which gives the list's size, indexed access, the nested s
 * with a default fallback, and a test of bit 0x1. The list starts as cu.b, and the builder's two
 * adding methods call c() to swap in a mutable copy before they write.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class t extends ar<t, t.a_2> implements v {
    private static volatile cq<t> f;
    public static final t a = new t();
    public int b;
    public s d;
    /**
     * Memo byte for case 0. It starts at 2, which differs from the 0 or 1 that case 1 writes, so
     * it shows that nothing has been stored yet.
     */
    private byte g = 2;
    /**
     * Starts as cu.b cast to the element type. The builder writes only after c(), which copies the
     * list when c.c() is false.
     */
    public bh<da> c = (bh<da>) (bh) cu.b;
    public com.google.android.libraries.navigation.internal.ahb.r e = com.google.android.libraries.navigation.internal.ahb.r.a;

    static {
        ar.a(t.class, a);
    }

    @Override // com.google.android.libraries.navigation.internal.aii.v
    public final int a() {
        // List size, which is 0 for the initial list.
        return c.size();
    }

    @Override // com.google.android.libraries.navigation.internal.aii.v
    public final s b() {
        s d = this.d;
        // Falls back to the default s.a when d is unset, so callers get s.a rather than null.
        return d == null ? s.a : d;
    }

    @Override // com.google.android.libraries.navigation.internal.aii.v
    public final da b(int i) {
        // Indexes straight into the list, with no range check of its own.
        return c.get(i);
    }

    @Override // com.google.android.libraries.navigation.internal.ahb.ar
    protected final Object a(int i, Object o) {
        int initialized = 1;
        switch (i - 1) {
            case 0:
                // Returns the cached byte, which stays 2 until case 1 has run.
                return g;
            case 1:
                // Stores 0 when called with a null argument and 1 otherwise. For example, passing
                // any non-null object leaves g at 1, and case 0 then returns 1.
                g = (byte) (o == null ? 0 : initialized);
                return null;
            case 2:
                {
                    // da.class appears among the entries, matching the element type of list c.
                    Object[] objects = {"", "", da.class, "", ""};
                    return a(a,
                            "",
                            objects);
                }
            case 3:
                return new t();
            case 4:
                return new t.a_2();
            case 5:
                return a;
            case 6:
                {
                    cq f = t.f;
                    if (f == null) {
                        synchronized (t.class) {
                            f = t.f;
                            if (f == null) {
                                f = new ar.a_2<>(a);
                                t.f = f;
                            }
                        }
                    }
                    return f;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private t() {}

    // Replaces the list with a mutable copy before it is changed.
    final void c() {
        bh<da> c = this.c;
        // Copies only when c.c() is false; otherwise the current list is reused as is.
        if (!c.c()) {
            this.c = ar.a(c);
        }
    }

    @Override // com.google.android.libraries.navigation.internal.aii.v
    public final boolean d() {
        return (b & 1) != 0;
    }

    /**
     * The builder implements v as well. Each read goes through the message held in b_4, cast to t.
     */
    public static final class a_2 extends ar.b<t, t.a_2> implements v {
        @Override // com.google.android.libraries.navigation.internal.aii.v
        public final int a() {
            return ((t) b_4).c.size();
        }

        @Override // com.google.android.libraries.navigation.internal.aii.v
        public final s b() {
            t message = (t) this.b_4;
            if (message.d == null) {
                return s.a;
            }
            return message.d;
        }

        public final t.a_2 a(Iterable<? extends da> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            t message = (t) this.b_4;
            // Ensures message.c has been put through c() before elements are appended to it.
            message.c();
            // Hands iterable and the list to ahb.a_2.a, then returns this so calls can chain.
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, message.c);
            return this;
        }

        public final t.a_2 a(da.a_2 builder) {
            if (!this.b_4.B()) {
                r();
            }
            t message = (t) this.b_4;
            // Builds the element from the given builder with p().
            da element = (da) (ar) builder.p();
            // getClass() on a null element throws NullPointerException. Because c() and add come
            // later, a null element leaves the list unchanged.
            element.getClass();
            message.c();
            message.c.add(element);
            return this;
        }

        @Override // com.google.android.libraries.navigation.internal.aii.v
        public final da b(int i) {
            return ((t) b_4).c.get(i);
        }

        a_2() {
            super(t.a);
        }

        @Override // com.google.android.libraries.navigation.internal.aii.v
        public final boolean d() {
            // Bit 0x1 of the held message's b, as in t.d().
            return (((t) b_4).b & 1) != 0;
        }
    }
}
