/*
 * Defines a message type that holds a header, time, style and group plus a list of GuidanceUpdate
 * parts, with two nested message types, TextStyle and TextPartGroup, built the same way. Each type
 * answers a(int, Object) by n - 1: a memoized byte, storing that byte, a descriptor array, new
 * instances, builders, DEFAULT_INSTANCE and a lazily created PARSER. Both list fields start as the
 * shared cu.b value, so a list must pass through a step like sortParts before it is written. The
 * outer Builder reads parts directly and writes them only after calling r() when b_4.B() is false,
 * a null check and sortParts, in that order.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * Extends ar.c and implements ar.f, where the nested types extend plain ar, so it takes a
 * different Builder base, ar.d, as well.
 */
public final class TransitTextLine extends ar.c<TransitTextLine, TransitTextLine.Builder> implements ar.f<TransitTextLine, TransitTextLine.Builder> {
    public static final TransitTextLine DEFAULT_INSTANCE;
    private static volatile cq<TransitTextLine> PARSER;
    public int bitField;
    public AssistedDrivingConfig header;
    public TimeInfo time;
    public TextStyle style;
    public TextPartGroup group;
    public bh<GuidanceUpdate> parts;
    /**
     * Starts at 2, a value case 1 never writes, so 2 marks that no result has been stored yet;
     * case 1 then stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Stores 0 when o is null and 1 for any other object, whatever its value, and
                // returns null.
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // GuidanceUpdate.class appears as the only class in the array and matches the
                // element type of parts.
                return a(TransitTextLine.DEFAULT_INSTANCE, "", new Object[] { "", "", "", GuidanceUpdate.class, "", "", "" });
            }
            case 3: {
                return new TransitTextLine();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return TransitTextLine.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<TransitTextLine> parser;
                if ((parser = TransitTextLine.PARSER) == null) {
                    synchronized (TransitTextLine.class) {
                        if ((parser = TransitTextLine.PARSER) == null) {
                            // The parser wraps DEFAULT_INSTANCE, so each message type shares one
                            // parser across all its instances.
                            parser = new ar.a_2<TransitTextLine>(TransitTextLine.DEFAULT_INSTANCE);
                            TransitTextLine.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private TransitTextLine() {
        super();
        // parts is never null after construction: every new object, DEFAULT_INSTANCE included,
        // starts with the same shared cu.b value, which is why writers call sortParts before set.
        this.parts = (bh<GuidanceUpdate>) (bh) cu.b;
    }

    // Ensures the parts list can be modified, replacing it with a mutable copy if needed.
    final void sortParts() {
        final bh<GuidanceUpdate> parts = this.parts;
        // Reads parts once into a local so the c() check and the replacement act on the same list;
        // when c() is true the current list is kept.
        if (!parts.c()) {
            this.parts = a(parts);
        }
    }

    static {
        // Creates DEFAULT_INSTANCE and passes it with the class to the inherited static a before
        // Builder or PARSER can read it.
        a(TransitTextLine.class, DEFAULT_INSTANCE = new TransitTextLine());
    }

    /**
     * Holds a single DelayStatus in details, with the same memoized-byte handling as the outer
     * class.
     */
    public static final class TextStyle extends ar<TextStyle, TextStyle.Builder> implements ci {
        public static final TextStyle DEFAULT_INSTANCE;
        private static volatile cq<TextStyle> PARSER;
        public int bitField;
        public DelayStatus details;
        /**
         * Begins at 2 like the outer class, so an unvisited TextStyle reports 2 from case 0 until
         * case 1 stores 0 or 1.
         */
        private byte memoizedIsInitialized = 2;

        @Override
        protected final Object a(final int n, final Object o) {
            switch (n - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                    return null;
                }
                case 2: {
                    return a(TextStyle.DEFAULT_INSTANCE, "", new Object[] { "", "" });
                }
                case 3: {
                    return new TextStyle();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return TextStyle.DEFAULT_INSTANCE;
                }
                case 6: {
                    cq<TextStyle> parser;
                    if ((parser = TextStyle.PARSER) == null) {
                        synchronized (TextStyle.class) {
                            if ((parser = TextStyle.PARSER) == null) {
                                parser = new ar.a_2<TextStyle>(TextStyle.DEFAULT_INSTANCE);
                                TextStyle.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private TextStyle() {
        }

        static {
            a(TextStyle.class, DEFAULT_INSTANCE = new TextStyle());
        }

        public static final class Builder extends ar.b<TextStyle, Builder> implements ci
        {
            Builder() {
                super(TextStyle.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Groups an int count with a list of TransitTextPart items; count is a separate field and is
     * not kept in step with the list by any shown code.
     */
    public static final class TextPartGroup extends ar<TextPartGroup, TextPartGroup.Builder> implements ci {
        public static final TextPartGroup DEFAULT_INSTANCE;
        private static volatile cq<TextPartGroup> PARSER;
        public int count;
        public bh<TransitTextPart> items;
        private byte memoizedIsInitialized = 2;

        @Override
        protected final Object a(final int n, final Object o) {
            switch (n - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                    return null;
                }
                case 2: {
                    return a(TextPartGroup.DEFAULT_INSTANCE, "", new Object[] { "", "", TransitTextPart.class });
                }
                case 3: {
                    return new TextPartGroup();
                }
                case 4: {
                    return new Builder();
                }
                case 5: {
                    return TextPartGroup.DEFAULT_INSTANCE;
                }
                case 6: {
                    cq<TextPartGroup> parser;
                    if ((parser = TextPartGroup.PARSER) == null) {
                        synchronized (TextPartGroup.class) {
                            if ((parser = TextPartGroup.PARSER) == null) {
                                parser = new ar.a_2<TextPartGroup>(TextPartGroup.DEFAULT_INSTANCE);
                                TextPartGroup.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private TextPartGroup() {
            super();
            // Starts items as the same shared cu.b value used for parts, so this list is never
            // null either.
            this.items = (bh<TransitTextPart>) (bh) cu.b;
        }

        static {
            a(TextPartGroup.class, DEFAULT_INSTANCE = new TextPartGroup());
        }

        public static final class Builder extends ar.b<TextPartGroup, Builder> implements ci
        {
            Builder() {
                super(TextPartGroup.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Builder for the outer message; every call reads or writes the message held in b_4, cast to
     * TransitTextLine.
     */
    public static final class Builder extends ar.d<TransitTextLine, Builder> implements ar.f<TransitTextLine, Builder>
    {
        /**
         * Reads straight from b_4 without the B()/r() step the setters use; the index goes
         * unchecked here and straight to get on the list.
         */
        public final GuidanceUpdate getPart(final int index) {
            return ((TransitTextLine) this.b_4).parts.get(index);
        }

        public final Builder setPart(final int index, final GuidanceUpdate.Builder partBuilder) {
            // Runs before b_4 is read into message, so the write below goes to whatever b_4 holds
            // after r().
            if (!this.b_4.B()) {
                this.r();
            }
            final TransitTextLine message = (TransitTextLine) this.b_4;
            // Takes the value partBuilder.p() returns, so the builder's current state is captured
            // at this call.
            final GuidanceUpdate part = (GuidanceUpdate) partBuilder.p();
            // Fails with NullPointerException on a null part before sortParts or set run, leaving
            // parts untouched.
            part.getClass();
            message.sortParts();
            // Replaces the entry at index in place in the message held by b_4, and returns this so
            // calls can be chained.
            message.parts.set(index, part);
            return this;
        }

        public final Builder setPart(final int index, final GuidanceUpdate part) {
            if (!this.b_4.B()) {
                this.r();
            }
            final TransitTextLine message = (TransitTextLine) this.b_4;
            // Same null check as the other overload, here on the part passed in directly, before
            // the list is touched.
            part.getClass();
            message.sortParts();
            message.parts.set(index, part);
            return this;
        }

        Builder() {
            super(TransitTextLine.DEFAULT_INSTANCE);
        }
    }
}
