/*
 * Holds a message with two repeated lists of enum numbers, contexts and formats, plus an int flags
 * field, and defines the two enums those lists draw on. OptionsBuilder appends an enum's number to
 * a list. Before appending, it calls ensureContextsMutable or ensureFormatsMutable on its message,
 * so the field is swapped via ar.a when c() returns false. Each enum pairs with a verifier class,
 * and both verifiers reach the runtime through case 2 of the numbered hook.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.av;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bd;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class IconOptions extends ar<IconOptions, IconOptions.OptionsBuilder> implements ci {
    public static final IconOptions DEFAULT_INSTANCE;
    private static volatile cq<IconOptions> PARSER;
    /**
     * Holds DisplayContext numbers rather than enum objects. It starts as the av.b object set in
     * the constructor, and formats starts as the same object.
     */
    public bd contexts;
    public bd formats;
    public int flags;

    public static final class OptionsBuilder extends ar.b<IconOptions, OptionsBuilder> implements ci {
    public final OptionsBuilder addContexts(DisplayContext displayContext) {
        // b_4 is read only after this check and the optional r() call. So the message edited below
        // is whatever b_4 holds once r() has returned.
        if (!this.b_4.B()) {
            r();
        }
        IconOptions message = super.b_4;
        // Throws NullPointerException for a null argument before the list is touched, so nothing
        // is appended in that case.
        displayContext.getClass();
        message.ensureContextsMutable();
        // Stores the number from a(), so adding CONTEXT_MAP appends 4. Returning this lets calls
        // be chained.
        message.contexts.d(displayContext.a());
        return this;
    }
    public final OptionsBuilder addFormats(ImageFormat imageFormat) {
        if (!this.b_4.B()) {
            r();
        }
        IconOptions message = super.b_4;
        // Same null guard and order as addContexts. Adding SVG appends 1 to formats.
        imageFormat.getClass();
        message.ensureFormatsMutable();
        message.formats.d(imageFormat.a());
        return this;
    }

    OptionsBuilder() {
        super(DEFAULT_INSTANCE);
    }

    }
    // Numbered hook used by the message runtime.
    @Override
    protected final Object a(int method, Object arg) {
        // method - 1 picks the case: method 3 reaches case 2 and builds from DEFAULT_INSTANCE with
        // the array below. arg is unused, and numbers outside 1 to 7 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The verifier slots pair DisplayContext with a check passing only 0 to 7, and
                // ImageFormat with one passing only 0 to 2.
                return a(DEFAULT_INSTANCE, "", new Object[]{"", "", DisplayContext.internalGetVerifier(), "", ImageFormat.internalGetVerifier()});
            case 3:
                return new IconOptions();
            case 4:
                return new OptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<IconOptions> parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock keeps racing threads from storing two
                    // parsers. volatile makes the stored parser visible to unlocked reads.
                    synchronized (IconOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private IconOptions() {
        // Both lists begin as this one object until ensureContextsMutable or ensureFormatsMutable
        // replaces a field.
        av emptyList = av.b;
        this.contexts = emptyList;
        this.formats = emptyList;
    }

    public enum ImageFormat implements az {
        PNG(0),
        SVG(1),
        JPG(2);
        public final int value;

        @Override
        public final int a() {
            return this.value;
        }

        /**
         * Maps 0, 1 and 2 to PNG, SVG and JPG, and anything else, such as 3 or -1, to null. For 2
         * the first two tests fail, number != 2 is false, and JPG is returned.
         */
        public static ImageFormat forNumber(int number) {
            if (number == 0) {
                return PNG;
            }
            if (number == 1) {
                return SVG;
            }
            if (number != 2) {
                return null;
            }
            return JPG;
        }

        /**
         * Returns the shared ImageFormatVerifier, whose check is forNumber(n) != null.
         */
        public static bb internalGetVerifier() {
            return ImageFormatVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            // For SVG this yields <, the binary class name ending in IconOptions$ImageFormat, @,
            // the identity hash in hex, then number=1 name=SVG>. The hash differs between objects
            // and can differ between runs.
            StringBuilder sb = new StringBuilder("<");
            sb.append(ImageFormat.class.getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.value);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        private ImageFormat(int number) {
            this.value = number;
        }
    }

    public enum DisplayContext implements az {
        CONTEXT_DEFAULT(0),
        CONTEXT_DESKTOP_STEP_THROUGH(1),
        CONTEXT_MOBILE_STEP_THROUGH(2),
        CONTEXT_DARK_BACKGROUND(3),
        CONTEXT_MAP(4),
        CONTEXT_MAP_NIGHT_MODE(5),
        CONTEXT_DEFAULT_WITH_MONOCHROME_CALLOUTS(6),
        CONTEXT_DARK_BACKGROUND_WITH_MONOCHROME_CALLOUTS(7);
        public final int value;

        @Override
        public final int a() {
            return this.value;
        }

        /**
         * Any number outside 0 to 7 falls to default and returns null, which is what makes
         * DisplayContextVerifier reject it.
         */
        public static DisplayContext forNumber(int number) {
            switch (number) {
                case 0:
                    return CONTEXT_DEFAULT;
                case 1:
                    return CONTEXT_DESKTOP_STEP_THROUGH;
                case 2:
                    return CONTEXT_MOBILE_STEP_THROUGH;
                case 3:
                    return CONTEXT_DARK_BACKGROUND;
                case 4:
                    return CONTEXT_MAP;
                case 5:
                    return CONTEXT_MAP_NIGHT_MODE;
                case 6:
                    return CONTEXT_DEFAULT_WITH_MONOCHROME_CALLOUTS;
                case 7:
                    return CONTEXT_DARK_BACKGROUND_WITH_MONOCHROME_CALLOUTS;
                default:
                    return null;
            }
        }

        public static bb internalGetVerifier() {
            return DisplayContextVerifier.INSTANCE;
        }

        @Override
        public final String toString() {
            // Same layout as ImageFormat.toString. CONTEXT_MAP, for example, ends with number=4
            // name=CONTEXT_MAP>.
            StringBuilder sb = new StringBuilder("<");
            sb.append(DisplayContext.class.getName());
            sb.append('@');
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" number=");
            sb.append(this.value);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        private DisplayContext(int number) {
            this.value = number;
        }
    }

    /**
     * Replaces contexts with ar.a(list) only when c() on the current list returns false; otherwise
     * the list stays. addContexts calls this right before d, so the check runs before each append.
     */
    final void ensureContextsMutable() {
        bd list = this.contexts;
        if (!list.c()) {
            this.contexts = ar.a(list);
        }
    }

    /**
     * Counterpart for formats, which addFormats calls right before its own append.
     */
    final void ensureFormatsMutable() {
        bd list = this.formats;
        if (!list.c()) {
            this.formats = ar.a(list);
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before the ar.a registration call, so the field is already
        // set if that call or any builder reaches back into this class.
        IconOptions iconOptions = new IconOptions();
        DEFAULT_INSTANCE = iconOptions;
        ar.a(IconOptions.class, iconOptions);
    }
}
