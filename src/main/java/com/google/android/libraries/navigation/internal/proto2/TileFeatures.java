/*
 * Defines the TileFeature message, its nested TileHeader message, and the CompressionType,
 * EncryptionType and TileType enums. A TileFeature holds two TileHeader references, header and
 * trailer, plus width and flags. Each TileHeader carries a version, compression and encryption
 * numbers, and a payload that starts as r.a. Each message class routes instance, builder,
 * default-instance and parser requests through its own a(operation, other) switch. At operation 3
 * it passes the enum verifiers along: CompressionType and EncryptionType for TileHeader, TileType
 * for TileFeature. Each verifier calls the matching forNumber, so it accepts exactly the numbers
 * listed in that switch.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;

/**
 * Protos describing tile features.
 */
public final class TileFeatures {

    /**
     * A tile feature.
     */
    public static final class TileFeature extends
            ar<TileFeature, TileFeature.TileFeatureBuilder> implements ci {

        /**
         * Tile header.
         */
        public static final class TileHeader extends
                ar<TileHeader, TileHeader.TileHeaderBuilder> implements ci {

            /**
             * Type of compression used in the payload.
             */
            public enum CompressionType implements az {
                /**
                 * Numbered 0 to 3. forNumber returns null for any other number, and
                 * CompressionTypeVerifier reports that as false.
                 */
                COMPRESSION_UNSET(0),
                COMPRESSION_NONE(1),
                COMPRESSION_LZMA(2),
                COMPRESSION_GZIP(3);

                private CompressionType(int value) {
                    this.number = value;
                }

                @Override
                public final int a() {
                    return number;
                }

                /**
                 * For example, forNumber(2) returns COMPRESSION_LZMA, while forNumber(4) or
                 * forNumber(-1) returns null.
                 */
                public static CompressionType forNumber(int value) {
                    switch (value) {
                    case 0:
                        return COMPRESSION_UNSET;
                    case 1:
                        return COMPRESSION_NONE;
                    case 2:
                        return COMPRESSION_LZMA;
                    case 3:
                        return COMPRESSION_GZIP;
                    default:
                        return null;
                    }
                }

                /**
                 * Returns the CompressionTypeVerifier singleton, which TileHeader.a passes at
                 * operation 3.
                 */
                public static bb getVerifier() {
                    return com.google.android.libraries.navigation.internal.proto2
                            .CompressionTypeVerifier
                            .INSTANCE;
                }

                /**
                 * @see java.lang.Object#toString()
                 */
                @Override
                public final String toString() {
                    // Yields text such as <...TileHeader$CompressionType@(hex identity hash)
                    // number=3 name=COMPRESSION_GZIP>; the hash part is not stable across runs.
                    StringBuilder result = new java.lang.StringBuilder();
                    result.append("<");
                    result.append(getClass().getName()).append('@')
                            .append(java.lang.Integer.toHexString(
                                    java.lang.System.identityHashCode(this)));
                    result.append(" number=").append(number);
                    result.append(" name=").append(name());
                    result.append('>');
                    return result.toString();
                }

                public final int number;
            }

            /**
             * Zero on a new header, DEFAULT_INSTANCE included, until it is set.
             */
            public int version;

            private TileHeader() {
            }

            public static final class TileHeaderBuilder extends
                    ar.b<TileHeader, TileHeaderBuilder> implements ci {
                TileHeaderBuilder() {
                    // The header builder starts from TileHeader.DEFAULT_INSTANCE, not from
                    // TileFeature's default.
                    super(DEFAULT_INSTANCE);
                }
            }

            /**
             * Type of encryption used in the payload.
             */
            public enum EncryptionType implements az {
                /**
                 * Numbered 0 to 2, and EncryptionTypeVerifier accepts only these three.
                 */
                ENCRYPTION_UNSET(0),
                ENCRYPTION_NONE(1),
                ENCRYPTION_AES_CTR(2);

                private EncryptionType(int value) {
                    this.number = value;
                }

                @Override
                public final int a() {
                    return number;
                }

                /**
                 * For example, forNumber(2) returns ENCRYPTION_AES_CTR and forNumber(3) returns
                 * null.
                 */
                public static EncryptionType forNumber(int value) {
                    switch (value) {
                    case 0:
                        return ENCRYPTION_UNSET;
                    case 1:
                        return ENCRYPTION_NONE;
                    case 2:
                        return ENCRYPTION_AES_CTR;
                    default:
                        return null;
                    }
                }

                /**
                 * Returns the EncryptionTypeVerifier singleton, which TileHeader.a places fifth in
                 * its array.
                 */
                public static bb getVerifier() {
                    return com.google.android.libraries.navigation.internal.proto2
                            .EncryptionTypeVerifier
                            .INSTANCE;
                }

                /**
                 * @see java.lang.Object#toString()
                 */
                @Override
                public final String toString() {
                    // Same format as the other enums, e.g. number=1 name=ENCRYPTION_NONE after the
                    // class name and hex identity hash.
                    StringBuilder result = new java.lang.StringBuilder();
                    result.append("<");
                    result.append(getClass().getName()).append('@')
                            .append(java.lang.Integer.toHexString(
                                    java.lang.System.identityHashCode(this)));
                    result.append(" number=").append(number);
                    result.append(" name=").append(name());
                    result.append('>');
                    return result.toString();
                }

                public final int number;
            }

            @Override
            protected final java.lang.Object a(int operation, java.lang.Object other) {
                // Operation is shifted down by one. The switch has no default, and every case
                // returns, so unmatched operations continue to the throw after it.
                switch (operation - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        // The array has six entries, with CompressionType's verifier third and
                        // EncryptionType's verifier fifth.
                        return a(
                                DEFAULT_INSTANCE,
                                "",
                                new java.lang.Object[] {
                                        "",
                                        "",
                                        CompressionType.getVerifier(),
                                        "",
                                        EncryptionType.getVerifier(),
                                        "",
                                });
                    case 3:
                        return new TileHeader();
                    case 4:
                        return new TileHeaderBuilder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        cq<TileHeader>
                                parser =
                                PARSER;
                        // Double-checked locking on TileHeader.class means only one parser is
                        // created; the volatile PARSER publishes it to every thread.
                        if (parser == null) {
                            synchronized (TileHeader.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                }
                // Runs only when operation lies outside 1 to 7.
                throw new UnsupportedOperationException();
            }

            /**
             * compression and encryption are plain ints, so any number can be stored; the enum
             * verifiers do not run on assignment.
             */
            public int compression;

            public int encryption;

            public static final TileHeader DEFAULT_INSTANCE;

            static {
                // DEFAULT_INSTANCE is set before ar.a receives the header.
                TileHeader tileHeader = new TileHeader();
                DEFAULT_INSTANCE = tileHeader;
                ar.a(TileHeader.class, tileHeader);
            }

            private static volatile cq<TileHeader> PARSER;

            /**
             * Every new TileHeader, including DEFAULT_INSTANCE, starts with payload referencing
             * r.a.
             */
            public r
                    payload = r.a
                    ;
        }

        /**
         * Type of tile.
         */
        public enum TileType implements az {
            /**
             * Numbered 0 to 2, and TileTypeVerifier accepts just these.
             */
            TYPE_UNSET(0),
            TYPE_REROUTILES(1),
            TYPE_SNAPTILE(2);

            private TileType(int value) {
                this.number = value;
            }

            @Override
            public final int a() {
                return number;
            }

            /**
             * Unlisted values such as 3 return null rather than throwing.
             */
            public static TileType forNumber(int value) {
                switch (value) {
                case 0:
                    return TYPE_UNSET;
                case 1:
                    return TYPE_REROUTILES;
                case 2:
                    return TYPE_SNAPTILE;
                default:
                    return null;
                }
            }

            /**
             * Returns the TileTypeVerifier singleton, which TileFeature.a places third in its
             * array.
             */
            public static bb getVerifier() {
                return com.google.android.libraries.navigation.internal.proto2.TileTypeVerifier
                        .INSTANCE;
            }

            /**
             * @see java.lang.Object#toString()
             */
            @Override
            public final String toString() {
                // Gives text such as <...TileFeature$TileType@(hex identity hash) number=2
                // name=TYPE_SNAPTILE>; the hash differs between runs.
                StringBuilder result = new java.lang.StringBuilder();
                result.append("<");
                result.append(getClass().getName()).append('@')
                        .append(java.lang.Integer.toHexString(
                                java.lang.System.identityHashCode(this)));
                result.append(" number=").append(number);
                result.append(" name=").append(name());
                result.append('>');
                return result.toString();
            }

            public final int number;
        }

        private TileFeature() {
        }

        public static final class TileFeatureBuilder extends
                ar.b<TileFeature, TileFeatureBuilder> implements ci {
            TileFeatureBuilder() {
                // The builder starts from TileFeature.DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final java.lang.Object a(int operation, java.lang.Object other) {
            // Operation 1 gives the byte 1, 2 null, 3 the a(...) result with TileType's verifier,
            // 4 a new TileFeature, 5 a builder, 6 DEFAULT_INSTANCE and 7 the parser; other values
            // throw.
            switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return a(DEFAULT_INSTANCE, "", new java.lang.Object[] {"",
                        "",
                        TileType.getVerifier(),
                        "",
                        "",});
            case 3:
                return new TileFeature();
            case 4:
                return new TileFeatureBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<TileFeature> parser =
                        PARSER;
                // A thread that sees null takes the TileFeature.class lock and checks again, so
                // two racing threads cannot both store a parser.
                if (parser == null) {
                    synchronized (TileFeature.class) {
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

        /**
         * header and trailer are separate references that are both null on a new TileFeature, so
         * code reading either one must handle null.
         */
        public TileHeader header;

        public TileHeader trailer;

        /**
         * width and flags are plain ints that start at 0.
         */
        public int width;

        public int flags;

        public static final TileFeature DEFAULT_INSTANCE;

        static {
            // The object is stored in DEFAULT_INSTANCE before being passed to ar.a.
            TileFeature tileFeature = new TileFeature();
            DEFAULT_INSTANCE = tileFeature;
            ar.a(TileFeature.class, tileFeature);
        }

        private static volatile cq<TileFeature> PARSER;
    }
}
