/*
 * Geometry groups three value classes that nest: Shape holds a Point2 in point_, and Point2 holds
 * two Flags in origin_ and target_. Each class answers request codes through its own a(int,
 * Object) by subtracting one and switching on 0 to 6, and each builds its PARSER lazily under a
 * lock on its own class. Each static block sets DEFAULT_INSTANCE before the matching builder can
 * read it, and none of the three builders adds setters.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class Geometry {
    public static final class Shape extends ar<Shape, Shape.ShapeBuilder> implements ci {
        public static final Shape DEFAULT_INSTANCE;
        private static volatile cq<Shape> PARSER = null;
        public int bitField0_;
        public int depth_;
        public int height_;
        public int index_;
        public int kind_;
        public Point2 point_;
        public double weight_;
        public r metadata_;

        /**
         * metadata_ is set to r.a here rather than left null, so every Shape, the default one
         * included, starts with that value.
         */
        private Shape() {
            r byteString = r.a;
            this.metadata_ = byteString;
        }

        @Override
        protected final Object a(int method, Object arg) {
            // Request 5 maps to case 4 and returns a new ShapeBuilder; request 6 maps to case 5
            // and returns DEFAULT_INSTANCE itself rather than a copy.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", "", "", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new Shape();
                case 4:
                    return new ShapeBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Shape> parser = PARSER;
                    if (parser == null) {
                        // Rechecking PARSER inside the lock on Shape.class keeps a second thread
                        // from replacing a parser the first one already published.
                        synchronized (Shape.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Creating the instance through the private constructor gives it the same r.a
            // metadata_ as any other new Shape.
            Shape defaultInstance = new Shape();
            DEFAULT_INSTANCE = defaultInstance;
            a(Shape.class, defaultInstance);
        }

        public static final class ShapeBuilder extends ar.b<Shape, ShapeBuilder> implements ci {

            ShapeBuilder() {
                super(Shape.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Point2 extends ar<Point2, Point2.PointBuilder> implements ci {
        public static final Point2 DEFAULT_INSTANCE;
        private static volatile cq<Point2> PARSER = null;
        public int bitField0_;
        /**
         * Both Flags fields start null in a new Point2, since the constructor sets nothing.
         */
        public Flags origin_;
        public float scale_;
        public Flags target_;

        private Point2() {
        }

        @Override
        protected final Object a(int method, Object arg) {
            // Any request other than 1 to 7 falls outside cases 0 to 6 and throws
            // UnsupportedOperationException; for example, request 0 becomes -1.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new Point2();
                case 4:
                    return new PointBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Point2> parser = PARSER;
                    if (parser == null) {
                        // The outer null check avoids taking the Point2.class lock on every call
                        // once the first parser is stored.
                        synchronized (Point2.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Point2 defaultInstance = new Point2();
            DEFAULT_INSTANCE = defaultInstance;
            a(Point2.class, defaultInstance);
        }

        public static final class PointBuilder extends ar.b<Point2, PointBuilder> implements ci {

            PointBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Flags extends ar<Flags, Flags.FlagsBuilder> implements ci {
        public static final Flags DEFAULT_INSTANCE;
        private static volatile cq<Flags> PARSER = null;
        public int bitField0_;
        /**
         * All four booleans default to false in a new Flags, and bitField0_ defaults to 0.
         */
        public boolean hidden_;
        public boolean locked_;
        public boolean pinned_;
        public boolean visible_;

        private Flags() {
        }

        @Override
        protected final Object a(int method, Object arg) {
            // Same code mapping as Shape and Point2: request 3 hits case 2 and passes
            // DEFAULT_INSTANCE with a five-entry array to the static a.
            switch (method - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"", "", "", "", ""};
                    return a(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new Flags();
                case 4:
                    return new FlagsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    cq<Flags> parser = PARSER;
                    if (parser == null) {
                        // Each of the three classes locks on its own class object, so parser
                        // creation for one never waits on another.
                        synchronized (Flags.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Must run before FlagsBuilder is constructed, because that constructor hands
            // Flags.DEFAULT_INSTANCE to its superclass.
            Flags defaultInstance = new Flags();
            DEFAULT_INSTANCE = defaultInstance;
            a(Flags.class, defaultInstance);
        }

        public static final class FlagsBuilder extends ar.b<Flags, FlagsBuilder> implements ci {
            FlagsBuilder() {
                super(Flags.DEFAULT_INSTANCE);
            }
        }
    }
}
