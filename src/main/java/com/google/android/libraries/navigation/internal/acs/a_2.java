/*
 * Defines a message type whose only list, c, holds nested a_3 messages, and hands its default
 * instance a to ar, both for the class itself and to create the afr.b extension b_5. Each message
 * class answers generic requests through a(int, Object): it reads or stores an initialization
 * byte, describes its fields, makes new instances or builders, and returns the shared default and
 * a parser built on first use. A builder adds entries in a fixed order: it first lets r() run when
 * B() is false, then calls the message's a() so the list may be changed, and only then adds.
 */
package com.google.android.libraries.navigation.internal.acs;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class a_2 extends
        ar<a_2, a_2.b> implements
        ci {
    /**
     * Filled in by case 6 at most once; it is volatile, so a thread that reads it as non-null also
     * sees the finished parser.
     */
    private static volatile cq<a_2> d;

    public static final a_2 a = new a_2();

    // Message extension of afr.b with field number 361814206.
    public static final ar.h<com.google.android.libraries.navigation.internal.afr.b, a_2> b_5;

    /**
     * Starts at 2, a value case 1 never stores, so "not yet recorded" stays distinct from the 0 or
     * 1 written later.
     */
    private byte e = 2;

    /**
     * Every new message starts on the shared cu.b list, so anything that adds to c must call a()
     * first, as both builder methods do.
     */
    public bh<a_3> c = (bh<a_3>) (bh) cu.b;

    static {
        ar.a(a_2.class, a);
        b_5 = ar.a(com.google.android.libraries.navigation.internal.afr.b.a, a, a, null, 361814206, ek.MESSAGE,
                a_2.class);
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        int initialized = 1;
        // Request numbers start at 1, so request 1 reaches case 0 and request 7 reaches case 6;
        // any other number throws.
        switch (method - 1) {
        case 0: {
            return e;
        }
        case 1: {
            // Stores 0 for a null argument and 1 otherwise; for example, a(2, x) with a non-null x
            // leaves e at 1, and a(1, null) then returns 1.
            e = (byte) (arg == null ? 0 : initialized);
            return null;
        }
        case 2: {
            // a_3.class matches the element type of list c.
            Object[] objects = { "", a_3.class };
            return a(a, "", objects);
        }
        case 3: {
            return new a_2();
        }
        case 4: {
            return new a_2.b();
        }
        case 5: {
            return a;
        }
        case 6: {
            // Double-checked locking: later calls skip the lock through the unsynchronized read,
            // and the second read under the class lock stops two threads from both storing a
            // parser.
            cq parser = d;
            if (parser == null) {
                synchronized (a_2.class) {
                    parser = d;
                    if (parser == null) {
                        parser = new ar.a_2<>(a);
                        d = parser;
                    }
                }
            }
            return parser;
        }
        default:
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Private, so instances come only from the static default a and from case 3.
     */
    private a_2() {
    }

    // Ensures the list is not shared before it is changed.
    final void a() {
        bh<a_3> list = this.c;
        if (!list.c()) {
            this.c = ar.a(list);
        }
    }

    /**
     * Nested message with an int b, an acs.b message c and a list d of acs.d, following the same
     * request numbering as its outer class.
     */
    public static final class a_3
            extends
            ar<a_3, a_3.a_4>
            implements ci {
        private static volatile cq<a_3> e;

        public static final a_3 a = new a_3();

        public int b;

        public com.google.android.libraries.navigation.internal.acs.b c;

        /**
         * Same scheme as the outer e: 2 until case 1 stores 0 or 1.
         */
        private byte f = 2;

        /**
         * Shares cu.b until a() gives this message its own list, just as the outer c does.
         */
        public bh<com.google.android.libraries.navigation.internal.acs.d> d = (bh<com.google.android.libraries.navigation.internal.acs.d>) (bh) cu.b;

        static {
            ar.a(a_3.class, a);
        }

        // Generated message operations, selected by index.
        @Override
        protected final Object a(int method, Object arg) {
            int initialized = 1;
            switch (method - 1) {
            case 0: {
                return f;
            }
            case 1: {
                f = (byte) (arg == null ? 0 : initialized);
                return null;
            }
            case 2: {
                Object[] objects = { "", "", "", com.google.android.libraries.navigation.internal.acs.d.class };
                return a(a, "", objects);
            }
            case 3: {
                return new a_3();
            }
            case 4: {
                return new a_4();
            }
            case 5: {
                return a;
            }
            case 6: {
                // Same lazy, lock-guarded parser creation as in the outer class, but it locks on
                // a_3.class.
                cq parser = a_3.e;
                if (parser == null) {
                    synchronized (a_3.class) {
                        parser = a_3.e;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            a_3.e = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
            }
        }

        private a_3() {
        }

        // Ensures the list is not shared before it is changed.
        final void a() {
            bh<com.google.android.libraries.navigation.internal.acs.d> list = d;
            if (!list.c()) {
                d = ar.a(list);
            }
        }

        public static final class a_4
                extends
                ar.b<a_3, a_4>
                implements ci {
            /**
             * Adds every element of values to d in one call, calling a() first so that the shared
             * starting list is never changed in place.
             */
            public final a_4 a(
                    Iterable<? extends com.google.android.libraries.navigation.internal.acs.d> values) {
                // This check runs before b_4 is read on the next lines, so the cast sees whatever
                // instance r() leaves there.
                if (!this.b_4.B()) {
                    r();
                }
                a_3 message = (a_3) this.b_4;
                message.a();
                com.google.android.libraries.navigation.internal.ahb.a_2.a(values, message.d);
                return this;
            }

            a_4() {
                super(a_3.a);
            }
        }
    }

    /**
     * Builder for the outer message; both a overloads append a single a_3 to c and return this
     * builder, so calls can be chained.
     */
    public static final class b
            extends
            ar.b<a_2, a_2.b>
            implements ci {
        public final a_2.b a(a_3.a_4 builder) {
            if (!this.b_4.B()) {
                r();
            }
            a_2 message = (a_2) this.b_4;
            // p() on the given builder yields the a_3 value that is appended.
            a_3 value = (a_3) (ar) builder.p();
            // getClass() throws NullPointerException if p() returned null, before the list is
            // touched.
            value.getClass();
            message.a();
            message.c.add(value);
            return this;
        }

        public final a_2.b a(a_3 value) {
            if (!this.b_4.B()) {
                r();
            }
            a_2 message = (a_2) this.b_4;
            // A null value throws here, so neither add method in this builder puts null into c.
            value.getClass();
            message.a();
            message.c.add(value);
            return this;
        }

        b() {
            super(a_2.a);
        }
    }
}
