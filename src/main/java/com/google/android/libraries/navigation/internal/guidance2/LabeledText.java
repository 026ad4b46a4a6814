/*
 * Defines a message type with three strings (title, subtitle, body), a boolean enabled and an int
 * id, plus its Builder. The constructor sets every string to the empty string, while enabled and
 * id keep Java's defaults of false and 0. The static block creates DEFAULT_INSTANCE and passes it
 * to the inherited static a. All further behaviour goes through the overridden a(int, Object),
 * where code 1 always returns 1 and code 7 builds the PARSER object once.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LabeledText extends ar<LabeledText, LabeledText.Builder> implements ci {
    public static final LabeledText DEFAULT_INSTANCE;
    private static volatile cq<LabeledText> PARSER;
    public String body;
    public boolean enabled;
    public int id;
    public String subtitle;
    public String title;

    private LabeledText() {
        // Strings start empty rather than null, so code reading a fresh instance can call methods
        // on them without a null check.
        this.title = "";
        this.subtitle = "";
        this.body = "";
    }

    static {
        DEFAULT_INSTANCE = new LabeledText();
        a(LabeledText.class, DEFAULT_INSTANCE);
    }

    // Generated-message dispatch: the argument selects the requested operation.
    @Override
    protected final Object a(final int methodToInvoke, final Object o) {
        // Subtracting 1 maps codes 1 to 7 onto cases 0 to 6; code 6 returns DEFAULT_INSTANCE
        // itself rather than a copy.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return a(LabeledText.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new LabeledText();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return LabeledText.DEFAULT_INSTANCE;
            }
            case 6: {
                cq<LabeledText> parser;
                // Lazy creation with double-checked locking; the volatile field makes the stored
                // object visible to other threads once set.
                if ((parser = LabeledText.PARSER) == null) {
                    synchronized (LabeledText.class) {
                        if ((parser = LabeledText.PARSER) == null) {
                            parser = new ar.a_2<>(LabeledText.DEFAULT_INSTANCE);
                            LabeledText.PARSER = parser;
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

    public static final class Builder extends ar.b<LabeledText, Builder> implements ci {
        Builder() {
            super(LabeledText.DEFAULT_INSTANCE);
        }
    }
}
