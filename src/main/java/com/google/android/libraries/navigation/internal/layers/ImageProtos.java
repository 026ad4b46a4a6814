/*
 * Defines ImageOptions, which holds a width, a height, a quality, a growable list of ImageFormat
 * numbers and two flags, with lossless starting true. Its builder's addFormat is the only write
 * path here. addFormat may call r() first, rejects a null format, runs ensureFormatsIsMutable, and
 * then appends the format's number to formats. Unlike the geometry messages, ImageOptions keeps no
 * memoized byte, so dispatch code 1 always answers 1 and code 2 stores nothing.
 */
package com.google.android.libraries.navigation.internal.layers;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class ImageProtos {
    public static final class ImageOptions extends ar<ImageProtos.ImageOptions, ImageProtos.ImageOptions.ImageOptionsBuilder> implements ci {
        /**
         * PNG takes 0, so a zero read back through forNumber yields PNG rather than null.
         */
        public enum ImageFormat implements az {
            PNG(0),
            GIF(1),
            JPEG(2),
            CJPEG(3);

            public final int value;

            private ImageFormat(int value) {
                this.value = value;
            }

            @Override
            public final int a() {
                return this.value;
            }

            /**
             * Any number outside 0..3 returns null, which ImageFormatVerifier reports as false.
             */
            public static ImageProtos.ImageOptions.ImageFormat forNumber(int value) {
                switch (value) {
                    case 0:
                        return PNG;
                    case 1:
                        return GIF;
                    case 2:
                        return JPEG;
                    case 3:
                        return CJPEG;
                    default:
                        return null;
                }
            }

            public static bb internalGetVerifier() {
                return ImageFormatVerifier.INSTANCE;
            }

            @Override
            public final String toString() {
                // For JPEG this gives <...ImageFormat@<hex> number=2 name=JPEG>.
                return "<" + this.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + this.name() + '>';
            }
        }

        public static final class ImageOptionsBuilder extends ar.b<ImageProtos.ImageOptions, ImageProtos.ImageOptions.ImageOptionsBuilder> implements ci {
            ImageOptionsBuilder() {
                super(ImageProtos.ImageOptions.DEFAULT_INSTANCE);
            }

            public final ImageProtos.ImageOptions.ImageOptionsBuilder addFormat(ImageProtos.ImageOptions.ImageFormat value) {
                // r() runs only when B() on b_4 returns false, and b_4 is read into options only
                // afterwards, so the writes below go to whatever object b_4 holds at that point.
                if (!((ImageProtos.ImageOptions) this.b_4).B()) {
                    this.r();
                }
                ImageProtos.ImageOptions options = (ImageProtos.ImageOptions) this.b_4;
                // Throws NullPointerException for a null format before the list is touched.
                value.getClass();
                options.ensureFormatsIsMutable();
                // Appends the number, not the enum; for example, adding JPEG then GIF stores 2
                // then 1, and ensureFormatsIsMutable must come first.
                options.formats.d(value.value);
                return this;
            }
        }

        private static volatile cq<ImageProtos.ImageOptions> PARSER;
        public static final ImageProtos.ImageOptions DEFAULT_INSTANCE = new ImageProtos.ImageOptions();
        public int bitField0;
        public int width;
        public int height;
        public int quality;
        /**
         * Every new ImageOptions starts out referring to the object held in av.b, which is why the
         * list is checked and possibly swapped before any element is written.
         */
        public bd formats = av.b;
        public boolean progressive;
        /**
         * The only field that starts non-zero; a fresh instance, including the default, has
         * lossless true and progressive false.
         */
        public boolean lossless = true;

        private ImageOptions() {
        }

        static {
            ar.a(ImageProtos.ImageOptions.class, DEFAULT_INSTANCE);
        }

        // Operation dispatch used by the message runtime.
        @Override
        protected final Object a(int method, Object args) {
            switch (method - 1) {
                case 0: {
                    // Always answers 1, since there is no memoized field; case 1 likewise ignores
                    // its argument and returns null.
                    return (byte) 1;
                }
                case 1: {
                    return null;
                }
                case 2: {
                    // The ImageFormat verifier is the sixth entry and the only entry that is not a
                    // string.
                    Object[] objects = {"", "", "", "", "", ImageProtos.ImageOptions.ImageFormat.internalGetVerifier(), "", ""};
                    return a(DEFAULT_INSTANCE, "", objects);
                }
                case 3: {
                    return new ImageProtos.ImageOptions();
                }
                case 4: {
                    return new ImageProtos.ImageOptions.ImageOptionsBuilder();
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }
                case 6: {
                    cq parser = PARSER;
                    if (parser == null) {
                        synchronized (ImageProtos.ImageOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // Built once under the class lock, after the second null check.
                                PARSER = parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * When c() on the current list returns false, formats is replaced by the result of
         * ar.a(tmp); otherwise the same list is kept. addFormat calls this immediately before
         * every d() append.
         */
        final void ensureFormatsIsMutable() {
            bd tmp = this.formats;
            if (!tmp.c()) {
                this.formats = ar.a(tmp);
            }
        }
    }
}
