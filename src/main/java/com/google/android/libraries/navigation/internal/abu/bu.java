/*
 * Defines bu, a batch with two lists: b_5 of bu.b entries and c of abs.af.c entries. The nested
 * bu.b holds its own list d of bt values. Every list starts as the shared cu.b value. Before any
 * add, b(), a() or bu.b.a() replaces a list whose c() is false with ar.a(list). Each builder add
 * first calls r() when B() is false on b_4, builds the sub-builder with p(), rejects null through
 * getClass(), prepares the list and appends. Both types keep an initialization byte that code 1
 * reads and code 2 sets.
 */
package com.google.android.libraries.navigation.internal.abu;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class bu
    extends ar<bu, bu.a_2>
    implements ci {
    public static final bu a;
    private static volatile cq<bu> d;
    // Initialization state: starts at 2, set to 0 or 1 through a(2, ...).
    private byte e = 2;
    public bh<bu.b> b_5;
    public bh<com.google.android.libraries.navigation.internal.abs.af.c> c;

    private bu() {
        // Both lists share the cu.b value at first. The add methods in a_2 call b() or a() before
        // changing them, so that value is replaced rather than appended to.
        this.b_5 = (bh<bu.b>) (bh) cu.b;
        this.c = (bh<com.google.android.libraries.navigation.internal.abs.af.c>) (bh) cu.b;
    }

    @Override
    protected final Object a(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return e;
            case 1:
                // Null stores 0 and non-null stores 1, replacing the starting value 2.
                e = (byte) (argument == null ? 0 : 1);
                return null;
            case 2:
                // Each list is paired with its element class, bu.b.class and abs.af.c.class, in
                // table order.
                Object[] fields =
                    new Object[] {
                        "",
                        bu.b.class,
                        "",
                        com.google.android.libraries.navigation.internal.abs.af.c.class,
                    };
                return a(
                    a,
                    "",
                    fields);
            case 3:
                return new bu();
            case 4:
                return new bu.a_2();
            case 5:
                return a;
            case 6:
                cq<bu> parser = d;
                if (parser == null) {
                    synchronized (bu.class) {
                        parser = d;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            d = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    final void b() {
        bh<bu.b> list = this.b_5;
        // Skips the swap when c() is true, so later adds reuse the same list. Only a list
        // reporting false is replaced by ar.a(list).
        if (!list.c()) {
            this.b_5 = ar.a(list);
        }
    }

    final void a() {
        bh<com.google.android.libraries.navigation.internal.abs.af.c> list = this.c;
        if (!list.c()) {
            this.c = ar.a(list);
        }
    }

    public static final class a_2
        extends ar.b<bu, bu.a_2>
        implements ci {
        public final bu.a_2 a(bu.b.a_2 builder) {
            // r() runs before b_4 is read, so the cast and the edits below act on whatever r()
            // leaves in b_4.
            if (!this.b_4.B()) {
                r();
            }
            bu batch = (bu) this.b_4;
            // p() builds the sub-builder into a bu.b. getClass() on the next line throws
            // NullPointerException if that result is null, before b_5 is touched.
            bu.b obs = (bu.b) builder.p();
            obs.getClass();
            // Prepares b_5 before the add; skipping it would aim the add at the shared starting
            // list.
            batch.b();
            batch.b_5.add(obs);
            return this;
        }

        /**
         * Follows the same steps as the bu.b overload, but targets list c and its preparer a().
         */
        public final bu.a_2 a(com.google.android.libraries.navigation.internal.abs.af.c.a_2 builder) {
            if (!this.b_4.B()) {
                r();
            }
            bu batch = (bu) this.b_4;
            com.google.android.libraries.navigation.internal.abs.af.c sign =
                (com.google.android.libraries.navigation.internal.abs.af.c) builder.p();
            sign.getClass();
            batch.a();
            batch.c.add(sign);
            return this;
        }

        a_2() {
            super(bu.a);
        }
    }

    static {
        bu batch = new bu();
        a = batch;
        ar.a(bu.class, batch);
    }

    public static final class b
        extends ar<bu.b, bu.b.a_2>
        implements ci {
        public static final bu.b a;
        private static volatile cq<bu.b> h;
        public int b_5;
        public long e;
        public com.google.android.libraries.navigation.internal.abs.x g;
        // Initialization state: starts at 2, set to 0 or 1 through a(2, ...).
        private byte i = 2;
        public String c;
        public bh<bt> d;
        public int f;

        private b() {
            this.c = "";
            this.d = (bh<bt>) (bh) cu.b;
            // f starts at -1, not 0, so a fresh bu.b reports -1 until the field is set.
            this.f = -1;
        }

        @Override
        protected final Object a(int method, Object argument) {
            switch (method - 1) {
                case 0:
                    return this.i;
                case 1:
                    this.i = (byte) (argument == null ? 0 : 1);
                    return null;
                case 2:
                    // Seven entries; bt.class is the single class entry, matching the element type
                    // of list d.
                    Object[] fields =
                        new Object[] {
                            "",
                            "",
                            "",
                            bt.class,
                            "",
                            "",
                            "",
                        };
                    return a(
                        a,
                        "",
                        fields);
                case 3:
                    return new bu.b();
                case 4:
                    return new bu.b.a_2();
                case 5:
                    return a;
                case 6:
                    cq<bu.b> parser = h;
                    if (parser == null) {
                        synchronized (bu.b.class) {
                            parser = h;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                h = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        final void a() {
            bh<bt> list = this.d;
            // Same rule as bu.b(): only a list whose c() is false is replaced before an add.
            if (!list.c()) {
                this.d = ar.a(list);
            }
        }

        public static final class a_2
            extends ar.b<bu.b, bu.b.a_2>
            implements ci {
            /**
             * Appends a built bt to d. It calls r() when B() is false, builds with p(), checks for
             * null, prepares d with a(), then adds.
             */
            public final bu.b.a_2 a(bt.a_2 builder) {
                if (!this.b_4.B()) {
                    r();
                }
                bu.b obs = (bu.b) this.b_4;
                bt ref = (bt) builder.p();
                ref.getClass();
                obs.a();
                obs.d.add(ref);
                return this;
            }

            a_2() {
                super(bu.b.a);
            }
        }

        static {
            bu.b obs = new bu.b();
            a = obs;
            ar.a(bu.b.class, obs);
        }
    }
}
