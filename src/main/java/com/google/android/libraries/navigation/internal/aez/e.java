/*
 * Defines e, which holds a list c of nested e.b entries, a boolean and an int. The nested e.b
 * carries two ints and an Object field, plus an enum b_2 that maps the numbers 0 to 7 onto event
 * kinds. Both e and e.b keep a default instance created in their static blocks, and both dispatch
 * through a one-based switch in a(int, Object). The entries array of each class names the classes
 * it refers to.
 */
package com.google.android.libraries.navigation.internal.aez;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class e extends ar<e, e.a_2> implements ci {
    public static final e a;
    private static volatile cq<e> e_3;
    public bh<e.b> c;
    public boolean d;
    public int b_5;
    static {
        // The instance goes into a local first, so a and the inherited a(Class, instance) call
        // receive the same object.
        e instance = new e();
        a = instance;
        a(e.class, instance);
    }
    @Override
    protected final Object a(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", e.b.class, ""};
                return a(a, "", objects);
            case 3:
                return new e();
            case 4:
                return new e.a_2();
            case 5:
                return a;
            case 6:
                cq parser = e_3;
                if (parser == null) {
                    synchronized(e.class) {
                        parser = e_3;
                        if (parser == null) {
                            parser = new ar.a_2<>(a);
                            e_3 = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    private e() {
        // Every new e, including the default instance, starts with c pointing at the one static
        // cu.b object.
        c = (bh<e.b>) (bh) cu.b;
    }
    public static final class b extends ar<e.b, e.b.a_2> implements ci {
        public static final e.b a;
        private static volatile cq<e.b> e_3;
        public int c;
        public int b_5;
        public Object d;
        static {
            e.b instance = new e.b();
            a = instance;
            a(e.b.class, instance);
        }
        @Override
        protected final Object a(int method, Object arg) {
            switch(method - 1) {
                case 0:
                    return (byte)1;
                case 1:
                    return null;
                case 2:
                    // Five entries: three strings, then the classes c and a_2 from this package,
                    // so the entries for e.b refer to those two types.
                    Object[] objects = {"", "", "", com.google.android.libraries.navigation.internal.aez.c.class,
                            com.google.android.libraries.navigation.internal.aez.a_2.class};
                    return a(a, "", objects);
                case 3:
                    return new e.b();
                case 4:
                    return new e.b.a_2();
                case 5:
                    return a;
                case 6:
                    // This e_3 is separate from the outer class's field of the same name, so e and
                    // e.b each cache their own object.
                    cq parser = e_3;
                    if (parser == null) {
                        synchronized(e.b.class) {
                            parser = e_3;
                            if (parser == null) {
                                parser = new ar.a_2<>(a);
                                e_3 = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        private b() {
            // Sets c to 0 explicitly, which is also the Java default for an int field.
            this.c = 0;
        }
        /**
         * Pairs each event kind with a number, with 0 standing for EVENT_NOT_SET.
         */
        public enum b_2 {
            GUIDANCE_EVENT(1),
            APPROACHING_GUIDANCE_EVENT(2),
            REROUTE_REQUESTED_EVENT(3),
            ROUTE_CHANGED_EVENT(4),
            PROGRESS_NAVIGATION_EVENT(5),
            STEP_CHANGED_EVENT(6),
            ROUTE_COMPLETED_SUCCESSFULLY_EVENT(7),
            EVENT_NOT_SET(0);
            /**
             * Tests each number in turn. For example, a(4) returns ROUTE_CHANGED_EVENT and a(0)
             * returns EVENT_NOT_SET, while a(8) or a(-1) fails the last test and returns null, so
             * callers must handle null.
             */
            public static b_2 a(int number) {
                if (number == 0) {
                    return EVENT_NOT_SET;
                }
                if (number == 1) {
                    return GUIDANCE_EVENT;
                }
                if (number == 2) {
                    return APPROACHING_GUIDANCE_EVENT;
                }
                if (number == 3) {
                    return REROUTE_REQUESTED_EVENT;
                }
                if (number == 4) {
                    return ROUTE_CHANGED_EVENT;
                }
                if (number == 5) {
                    return PROGRESS_NAVIGATION_EVENT;
                }
                if (number == 6) {
                    return STEP_CHANGED_EVENT;
                }
                // Only 7 gets past this test; any other number not matched above returns null.
                if (number != 7) {
                    return null;
                }
                return ROUTE_COMPLETED_SUCCESSFULLY_EVENT;
            }

            b_2(int value) {
            }
        }
        /**
         * Binds to e.b.a, the nested class's own default instance, not to the outer e.a.
         */
        public static final class a_2 extends ar.b<e.b, e.b.a_2> implements ci {
            a_2() {
                super(e.b.a);
            }
        }
    }
    /**
     * Passes e.a to its superclass constructor; reading e.a first runs e's static block.
     */
    public static final class a_2 extends ar.b<e, e.a_2> implements ci {
        a_2() {
            super(e.a);
        }
    }
}
