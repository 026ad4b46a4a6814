/*
 * Declares five field-only message types: FeatureOptions, FeatureGeometry, Rectangle, Dimensions
 * and MapPoint. It also declares the GeometryType enum, whose numbers FeatureGeometry keeps in its
 * int type field. FeatureOptions holds a MapPoint, and FeatureGeometry holds a MapPoint, a
 * Rectangle and a Dimensions, so the types nest through plain public fields. Each message creates
 * one static DEFAULT_INSTANCE during class initialization, hands it to ar.a in its static block,
 * and gives that same instance to every builder's superclass constructor. All other behaviour goes
 * through a(int, Object), which follows the same case layout in every class.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class GeometryProtos {
    /**
     * Carries a position, a width, a height and a zIndex; position has no initializer, so it is
     * null until assigned, on the default instance as well.
     */
    public static final class FeatureOptions extends ar<GeometryProtos.FeatureOptions, GeometryProtos.FeatureOptions.FeatureOptionsBuilder> implements ci {
        public static final class FeatureOptionsBuilder extends ar.b<GeometryProtos.FeatureOptions, GeometryProtos.FeatureOptions.FeatureOptionsBuilder> implements ci {
            FeatureOptionsBuilder() {
                // Each new builder is seeded with the class-wide default instance, so nothing is
                // shared with other instances except that one object.
                super(GeometryProtos.FeatureOptions.DEFAULT_INSTANCE);
            }
        }

        /**
         * The value 2 marks that no result has been stored yet; dispatch code 2 overwrites it with
         * 0 or 1.
         */
        private byte memoizedIsInitialized = 2;
        public int bitField0;
        public GeometryProtos.MapPoint position;
        public int width;
        public int height;
        public int zIndex;
        /**
         * Declared above the static block so that ar.a receives a built object; the instance
         * initializers run first, so this default has every int at 0 and position null.
         */
        public static final GeometryProtos.FeatureOptions DEFAULT_INSTANCE = new GeometryProtos.FeatureOptions();
        /**
         * volatile, so a parser that one thread stores in case 6 is seen fully built by threads
         * that read it without taking the lock.
         */
        private static volatile cq<GeometryProtos.FeatureOptions> PARSER;

        private FeatureOptions() {
        }

        static {
            ar.a(GeometryProtos.FeatureOptions.class, DEFAULT_INSTANCE);
        }

        // Operation dispatch used by the message runtime.
        @Override
        protected final Object a(int method, Object args) {
            // Code n selects case n-1; for example, code 5 reaches case 4 and returns a new
            // FeatureOptionsBuilder.
            switch (method - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    // Replaces the initial 2 with 0 for a null argument or 1 otherwise; case 0
                    // then returns that stored byte.
                    this.memoizedIsInitialized = (byte) (args == null ? 0 : 1);
                    return null;
                }
                case 2: {
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
                }
                case 3: {
                    return new GeometryProtos.FeatureOptions();
                }
                case 4: {
                    return new FeatureOptionsBuilder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    // First read without locking; the common path returns here once a parser
                    // exists.
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized (GeometryProtos.FeatureOptions.class) {
                            // Read again under the class lock, because another thread may have
                            // stored a parser between the first check and acquiring the lock; this
                            // is why two racing first callers share one ar.a_2.
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached for codes outside 1..7, such as 0 or 8.
            throw new UnsupportedOperationException();
        }
    }

    public static final class FeatureGeometry extends ar<GeometryProtos.FeatureGeometry, GeometryProtos.FeatureGeometry.FeatureGeometryBuilder> implements ci {
        /**
         * Numbers start at 1, so 0, the Java default for an unset int, matches no constant.
         */
        public enum GeometryType implements az {
            MAP_POINT(1),
            POLYLINE(2),
            POLYGON(3),
            PIXEL_POINT(4),
            EFFICIENT_MAP_POINT(5);

            public final int value;

            private GeometryType(int value) {
                this.value = value;
            }

            @Override
            public final int a() {
                // Returns the wire number, not ordinal(); for example, POLYLINE returns 2 even
                // though its ordinal is 1.
                return this.value;
            }

            /**
             * Maps a number back to its constant through a switch; numbers outside 1..5, such as 0
             * or 6, return null rather than throw, and GeometryTypeVerifier turns that null into
             * false.
             */
            public static GeometryProtos.FeatureGeometry.GeometryType forNumber(int value) {
                switch (value) {
                    case 1:
                        return MAP_POINT;
                    case 2:
                        return POLYLINE;
                    case 3:
                        return POLYGON;
                    case 4:
                        return PIXEL_POINT;
                    case 5:
                        return EFFICIENT_MAP_POINT;
                    default:
                        return null;
                }
            }

            public static bb internalGetVerifier() {
                // Always the same shared verifier object, which case 2 of the dispatch places in
                // its entry array.
                return GeometryTypeVerifier.INSTANCE;
            }

            @Override
            public final String toString() {
                // Joins the class name, '@' and the identity hash in hex, then the number and the
                // name with no separator, then '>'; POLYGON gives ...GeometryType@<hex>3POLYGON>.
                return "" + this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + this.value + this.name() + '>';
            }
        }

        public static final class FeatureGeometryBuilder extends ar.b<GeometryProtos.FeatureGeometry, GeometryProtos.FeatureGeometry.FeatureGeometryBuilder> implements ci {
            FeatureGeometryBuilder() {
                super(GeometryProtos.FeatureGeometry.DEFAULT_INSTANCE);
            }
        }

        private byte memoizedIsInitialized = 2;
        public int bitField0;
        /**
         * Starts at 1, so a new FeatureGeometry, including the default instance, reads as
         * MAP_POINT under forNumber rather than as the unmatched 0.
         */
        public int type = 1;
        public static final GeometryProtos.FeatureGeometry DEFAULT_INSTANCE = new GeometryProtos.FeatureGeometry();
        private static volatile cq<GeometryProtos.FeatureGeometry> PARSER;
        /**
         * These three references are instance fields with no initializers, so they are null on
         * every new instance even though they are declared after DEFAULT_INSTANCE.
         */
        public GeometryProtos.MapPoint origin;
        public GeometryProtos.Rectangle extent;
        public GeometryProtos.Dimensions bounds;

        private FeatureGeometry() {
        }

        static {
            ar.a(GeometryProtos.FeatureGeometry.class, DEFAULT_INSTANCE);
        }

        // Operation dispatch used by the message runtime.
        @Override
        protected final Object a(int method, Object args) {
            switch (method - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    // Same rule as the other messages: null stores 0, non-null stores 1.
                    this.memoizedIsInitialized = (byte) (args == null ? 0 : 1);
                    return null;
                }
                case 2: {
                    // The GeometryType verifier is the third entry and the only entry that is not
                    // a string.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", GeometryProtos.FeatureGeometry.GeometryType.internalGetVerifier(), "", "", ""});
                }
                case 3: {
                    return new GeometryProtos.FeatureGeometry();
                }
                case 4: {
                    return new FeatureGeometryBuilder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized (GeometryProtos.FeatureGeometry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // The parser is built once from the default instance, under the
                                // class lock, only after the second null check.
                                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Holds four int edges; nothing in this class checks that left is at most right or that top is
     * at most bottom, so any combination is stored as given.
     */
    public static final class Rectangle extends ar<GeometryProtos.Rectangle, GeometryProtos.Rectangle.RectangleBuilder> implements ci {
        public static final class RectangleBuilder extends ar.b<GeometryProtos.Rectangle, GeometryProtos.Rectangle.RectangleBuilder> implements ci {
            RectangleBuilder() {
                super(GeometryProtos.Rectangle.DEFAULT_INSTANCE);
            }
        }

        /**
         * Starts at 2 until dispatch code 2 stores 0 or 1.
         */
        private byte memoizedIsInitialized = 2;
        public int left;
        public int top;
        public int right;
        public int bottom;
        public static final GeometryProtos.Rectangle DEFAULT_INSTANCE = new GeometryProtos.Rectangle();
        private static volatile cq<GeometryProtos.Rectangle> PARSER;

        private Rectangle() {
        }

        static {
            // Follows DEFAULT_INSTANCE in textual order, so ar.a receives the built default rather
            // than null.
            ar.a(GeometryProtos.Rectangle.class, DEFAULT_INSTANCE);
        }

        // Operation dispatch used by the message runtime.
        @Override
        protected final Object a(int method, Object args) {
            // Codes 1..7 land on cases 0..6; every other code throws.
            switch (method - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    this.memoizedIsInitialized = (byte) (args == null ? 0 : 1);
                    return null;
                }
                case 2: {
                    // The four-entry array is rebuilt on each call.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                }
                case 3: {
                    return new GeometryProtos.Rectangle();
                }
                case 4: {
                    return new RectangleBuilder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    cq parser = PARSER;
                    if (parser == null) {
                        // Locking on the class object means every Rectangle parser request waits
                        // on the same monitor during first creation only; later calls return at
                        // the unlocked check.
                        synchronized (GeometryProtos.Rectangle.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Holds width, height and depth as plain ints with no range check, so zero or negative sizes
     * are kept as set.
     */
    public static final class Dimensions extends ar<GeometryProtos.Dimensions, GeometryProtos.Dimensions.DimensionsBuilder> implements ci {
        public static final class DimensionsBuilder extends ar.b<GeometryProtos.Dimensions, GeometryProtos.Dimensions.DimensionsBuilder> implements ci {
            DimensionsBuilder() {
                super(GeometryProtos.Dimensions.DEFAULT_INSTANCE);
            }
        }

        /**
         * 2 until code 2 stores 0 or 1.
         */
        private byte memoizedIsInitialized = 2;
        public int width;
        public int height;
        public int depth;
        public static final GeometryProtos.Dimensions DEFAULT_INSTANCE = new GeometryProtos.Dimensions();
        private static volatile cq<GeometryProtos.Dimensions> PARSER;

        private Dimensions() {
        }

        static {
            // Must stay below DEFAULT_INSTANCE so ar.a receives a non-null default.
            ar.a(GeometryProtos.Dimensions.class, DEFAULT_INSTANCE);
        }

        // Operation dispatch used by the message runtime.
        @Override
        protected final Object a(int method, Object args) {
            switch (method - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    // Null stores 0 and non-null stores 1.
                    this.memoizedIsInitialized = (byte) (args == null ? 0 : 1);
                    return null;
                }
                case 2: {
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                }
                case 3: {
                    return new GeometryProtos.Dimensions();
                }
                case 4: {
                    return new DimensionsBuilder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    cq parser = PARSER;
                    if (parser == null) {
                        // Second null check under the lock, so concurrent first callers share a
                        // single parser.
                        synchronized (GeometryProtos.Dimensions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Stores latitude, longitude and altitude as ints, not floating point; this class applies no
     * conversion or range check to them.
     */
    public static final class MapPoint extends ar<GeometryProtos.MapPoint, GeometryProtos.MapPoint.MapPointBuilder> implements ci {
        public static final class MapPointBuilder extends ar.b<GeometryProtos.MapPoint, GeometryProtos.MapPoint.MapPointBuilder> implements ci {
            MapPointBuilder() {
                super(GeometryProtos.MapPoint.DEFAULT_INSTANCE);
            }
        }

        /**
         * 2 until code 2 stores 0 or 1.
         */
        private byte memoizedIsInitialized = 2;
        public int latitude;
        public int longitude;
        public int altitude;
        public static final GeometryProtos.MapPoint DEFAULT_INSTANCE = new GeometryProtos.MapPoint();
        private static volatile cq<GeometryProtos.MapPoint> PARSER;

        private MapPoint() {
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, by textual order.
            ar.a(GeometryProtos.MapPoint.class, DEFAULT_INSTANCE);
        }

        // Operation dispatch used by the message runtime.
        @Override
        protected final Object a(int method, Object args) {
            switch (method - 1) {
                case 0: {
                    return this.memoizedIsInitialized;
                }
                case 1: {
                    // Null stores 0 and non-null stores 1; case 0 then returns the stored byte.
                    this.memoizedIsInitialized = (byte) (args == null ? 0 : 1);
                    return null;
                }
                case 2: {
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                }
                case 3: {
                    return new GeometryProtos.MapPoint();
                }
                case 4: {
                    return new MapPointBuilder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    cq parser = PARSER;
                    if (parser == null) {
                        // The class lock and re-read ensure that only one ar.a_2 is ever stored in
                        // PARSER.
                        synchronized (GeometryProtos.MapPoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            // Codes other than 1..7 end here.
            throw new UnsupportedOperationException();
        }
    }
}
