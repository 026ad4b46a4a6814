/*
 * Defines a message with an int code and a nested Detail value, and a nested Detail type with no
 * fields. Both are driven through one dispatch method, a(int, Object). It takes a selector from 1
 * to 7 and either returns or records an init flag, builds a description through ar.a, makes a new
 * instance or Builder, returns the shared default, or lazily makes one a_2 bound to that default.
 * Each static block must set DEFAULT_INSTANCE before anything else runs, because the Builder
 * constructors and a_2 creation both read it.
 */
package com.google.android.libraries.navigation.internal.envelope;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Envelope extends ar<Envelope, Envelope.Builder> implements ci {
    public static final Envelope DEFAULT_INSTANCE;
    public int code_;
    /**
     * Not set in the constructor, so it stays null until assigned, while code_ starts at Java's
     * default of 0.
     */
    public Detail detail_;
    /**
     * Starts at 2, a value selector 2 never writes (it writes only 0 or 1), so selector 1 reports
     * 2 until selector 2 has run.
     */
    private byte memoizedIsInitialized;
    /**
     * Volatile so the unlocked first read in selector 7 sees an a_2 that another thread has fully
     * published.
     */
    private static volatile cq<Envelope> parser;

    private Envelope() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // Shifting by one maps selector 1 to case 0 and selector 7 to case 6. Selector 0 or 8
        // becomes -1 or 7 and throws.
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                // Double-checked locking: the second read inside the lock stops two threads that
                // both saw null from each creating an a_2, so at most one is stored.
                cq<Envelope> p = Envelope.parser;
                if (p == null) {
                    synchronized (Envelope.class) {
                        p = Envelope.parser;
                        if (p == null) {
                            final a_2<Envelope> newParser = new a_2<>(Envelope.DEFAULT_INSTANCE);
                            Envelope.parser = newParser;
                            p = (cq<Envelope>)newParser;
                        }
                    }
                }
                return p;
            }
            case 5: {
                return Envelope.DEFAULT_INSTANCE;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new Envelope();
            }
            case 2: {
                final Object[] array = {"", ""};
                return a(Envelope.DEFAULT_INSTANCE, "", array);
            }
            case 1: {
                // Null records 0 and any other argument records 1, replacing the constructor's 2.
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }

    static {
        // The assignment sits inside the argument, so DEFAULT_INSTANCE is set before ar.a receives
        // it.
        ar.a(Envelope.class, DEFAULT_INSTANCE = new Envelope());
    }

    /**
     * Uses the same selector dispatch as the outer type but has no data fields, so selector 3
     * passes an empty array.
     */
    public static final class Detail extends ar<Detail, Detail.Builder> implements ci
    {
        public static final Detail DEFAULT_INSTANCE;
        private byte memoizedIsInitialized;
        private static volatile cq<Detail> parser;

        private Detail() {
            this.memoizedIsInitialized = 2;
        }

        @Override
        protected final Object a(final int n, final Object o) {
            switch (n - 1) {
                default: {
                    throw new UnsupportedOperationException();
                }
                case 6: {
                    cq<Detail> p = Detail.parser;
                    if (p == null) {
                        synchronized (Detail.class) {
                            p = Detail.parser;
                            if (p == null) {
                                final a_2<Detail> newParser = new a_2<>(Detail.DEFAULT_INSTANCE);
                                Detail.parser = newParser;
                                p = (cq<Detail>)newParser;
                            }
                        }
                    }
                    return p;
                }
                case 5: {
                    return Detail.DEFAULT_INSTANCE;
                }
                case 4: {
                    return new Builder();
                }
                case 3: {
                    return new Detail();
                }
                case 2: {
                    return a(Detail.DEFAULT_INSTANCE, "", new Object[0]);
                }
                case 1: {
                    // Same rule as the outer type: null gives 0, anything else gives 1.
                    this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                    return null;
                }
                case 0: {
                    return this.memoizedIsInitialized;
                }
            }
        }

        static {
            ar.a(Detail.class, DEFAULT_INSTANCE = new Detail());
        }

        public static final class Builder extends b<Detail, Builder> implements ci
        {
            Builder() {
                super(Detail.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Package-private, so it is built through selector 5 of a(int, Object).
     */
    public static final class Builder extends b<Envelope, Envelope.Builder> implements ci
    {
        Builder() {
            super(Envelope.DEFAULT_INSTANCE);
        }
    }
}
