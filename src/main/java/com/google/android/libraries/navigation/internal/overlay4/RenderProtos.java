/*
 * Defines two message classes, Anchor and its nested AnchorOffset. Each has public fields, a
 * shared DEFAULT_INSTANCE, a package-private builder and a lazily created parser. Each overrides
 * a(int, Object) to return, by operation code, a fresh instance, a builder, the default instance
 * or the parser. AnchorOffset also defines the ReferenceFrame enum, and its verifier goes into the
 * object array that AnchorOffset passes to the inherited a.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.geometry4.Coordinate;

public final class RenderProtos {

    public static final class Anchor extends ar<Anchor, Anchor.AnchorBuilder> implements ci {
        private static volatile cq<Anchor> PARSER = null;
        /**
         * Shared instance: the builder starts from it, and the operation method returns it
         * directly for code 6.
         */
        public static final Anchor DEFAULT_INSTANCE = new Anchor();
        public int bitField0;
        public Coordinate position;
        public float width;
        public float height;
        public AnchorOffset offset;
        public int offsetX;
        public int offsetY;

        static {
            // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned
            // when it is passed to ar.a here.
            ar.a(Anchor.class, DEFAULT_INSTANCE);
        }

        @Override
        protected final Object a(int i, Object obj) {
            // Shifts the code down by one, so codes 1 to 7 map to cases 0 to 6. For example, i = 4
            // returns a new Anchor, i = 5 a new builder, and i = 7 the parser. Any code outside 1
            // to 7 throws UnsupportedOperationException.
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Code 3 passes the default instance and an object array to the inherited a
                    // and returns its result.
                    return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
                case 3:
                    return new Anchor();
                case 4:
                    return new AnchorBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // Double-checked locking. The volatile read skips the lock once the parser
                    // exists. The second read inside the class lock makes racing threads share one
                    // parser instead of each creating its own.
                    cq<Anchor> parser = PARSER;
                    if (parser == null) {
                        synchronized (Anchor.class) {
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
         * Private, so new Anchor objects come only from DEFAULT_INSTANCE and the code-4 case.
         */
        private Anchor() {
        }

        public static final class AnchorOffset extends ar<AnchorOffset, AnchorOffset.AnchorOffsetBuilder> implements ci {
            private static volatile cq<AnchorOffset> PARSER = null;
            public static final AnchorOffset DEFAULT_INSTANCE = new AnchorOffset();
            public int bitField0;
            public float value;
            public int referenceFrame;

            static {
                ar.a(AnchorOffset.class, DEFAULT_INSTANCE);
            }

            @Override
            protected final Object a(int i, Object obj) {
                switch (i - 1) {
                    case 0:
                        return (byte) 1;
                    case 1:
                        return null;
                    case 2:
                        // Unlike Anchor's array, this one ends with the ReferenceFrame verifier,
                        // so forNumber-based checking is tied to this message.
                        return a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ReferenceFrame.internalGetVerifier()});
                    case 3:
                        return new AnchorOffset();
                    case 4:
                        return new AnchorOffsetBuilder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        // Same double-checked locking as Anchor's parser, but it locks on
                        // AnchorOffset.class, so the two parsers are created independently.
                        cq<AnchorOffset> parser = PARSER;
                        if (parser == null) {
                            synchronized (AnchorOffset.class) {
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

            private AnchorOffset() {
            }

            public enum ReferenceFrame implements az {
                UNSPECIFIED(0),
                WORLD_RELATIVE(1),
                SCREEN_RELATIVE(2);

                public final int value;

                @Override
                public final int a() {
                    return this.value;
                }

                /**
                 * Maps 0, 1 and 2 to their constants and returns null for any other number,
                 * including negatives. ReferenceFrameValidator treats that null as rejection.
                 */
                public static ReferenceFrame forNumber(int number) {
                    if (number == 0) {
                        return UNSPECIFIED;
                    }
                    if (number == 1) {
                        return WORLD_RELATIVE;
                    }
                    if (number != 2) {
                        return null;
                    }
                    return SCREEN_RELATIVE;
                }

                public static bb internalGetVerifier() {
                    return ReferenceFrameValidator.INSTANCE;
                }

                @Override
                public final String toString() {
                    // Produces the class name, '@' and the hex identity hash, then the number and
                    // name. For SCREEN_RELATIVE the text ends in " number=2
                    // name=SCREEN_RELATIVE>".
                    StringBuilder builder = new StringBuilder("");
                    builder.append(getClass().getName()).append('@')
                            .append(Integer.toHexString(System.identityHashCode(this)));
                    builder.append(" number=").append(value);
                    return builder.append(" name=").append(name()).append('>').toString();
                }

                ReferenceFrame(int value) {
                    this.value = value;
                }
            }

            public static final class AnchorOffsetBuilder extends ar.b<AnchorOffset, AnchorOffsetBuilder> implements ci {
                /**
                 * Package-private and always seeded with AnchorOffset.DEFAULT_INSTANCE; code
                 * outside the package gets one through the code-5 case.
                 */
                AnchorOffsetBuilder() {
                    super(AnchorOffset.DEFAULT_INSTANCE);
                }
            }
        }

        public static final class AnchorBuilder extends ar.b<Anchor, AnchorBuilder> implements ci {
            /**
             * Package-private and always seeded with Anchor.DEFAULT_INSTANCE; the code-5 case of
             * Anchor's operation method creates it.
             */
            AnchorBuilder() {
                super(Anchor.DEFAULT_INSTANCE);
            }
        }
    }
}
