/*
 * Holds six int layout values (weight, spacing, lineHeight, maxWidth, padding and alignment)
 * behind the index-dispatched hook used across this package, and nests the FontStyle enum.
 * FontStyle gives each constant a distinct power of two, so constants can be ORed into one int and
 * tested one by one with a bitwise AND. Its a() exposes that bit, and its toString prints the bit
 * alongside the constant's name. The hook's cases return a constant 1, a table from a six-entry
 * array, new instances, a Builder, DEFAULT_INSTANCE, or a parser built once.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TextMetrics extends ar<TextMetrics, TextMetrics.Builder>
        implements ci {
    private static volatile cq<TextMetrics> PARSER;
    public static final TextMetrics DEFAULT_INSTANCE = new TextMetrics();
    public int weight;
    public int spacing;
    public int lineHeight;
    public int maxWidth;
    public int padding;
    public int alignment;

    // Runtime hook: answers each message operation by its index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Six entries, matching the six int fields.
                Object[] objects = {"", "", "", "", "", ""};
                return a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextMetrics();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: a volatile read skips the lock once PARSER is set, and a
                // second read under the lock prevents two parsers.
                cq<TextMetrics> parser = PARSER;
                if (parser == null) {
                    synchronized (TextMetrics.class) {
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

    private TextMetrics() {
    }

    public static final class Builder extends ar.b<TextMetrics, Builder> implements ci {
        Builder() {
            super(TextMetrics.DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is built, because static initializers execute in textual
        // order.
        ar.a(TextMetrics.class, DEFAULT_INSTANCE);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 sit at separate positions, so BOLD | MEDIUM = 9, and 9 & ITALIC.bit =
     * 0 shows ITALIC is absent; a further constant needs an unused power of two, such as 32, to
     * keep combinations unambiguous.
     */
    public enum FontStyle implements az {
        BOLD(1),
        ITALIC(2),
        ALLOW_VERTICAL_ORIENTATION(4),
        MEDIUM(8),
        LIGHT(16);

        public final int bit;

        @Override
        public final int a() {
            return bit;
        }

        @Override
        public final String toString() {
            // Builds "<", the class name, "@", the identity hash in hex, " number=" with the bit,
            // " name=" with name(), then ">", so ITALIC prints number=2 name=ITALIC, with a hash
            // part that depends on the object's identity.
            StringBuilder sb = new StringBuilder("<");
            Class<?> cls = getClass();
            int identityHashCode = System.identityHashCode(this);
            sb.append(cls.getName());
            sb.append('@');
            sb.append(Integer.toHexString(identityHashCode));
            sb.append(" number=");
            sb.append(bit);
            sb.append(" name=");
            sb.append(name());
            sb.append('>');
            return sb.toString();
        }

        FontStyle(int bit) {
            this.bit = bit;
        }
    }
}
