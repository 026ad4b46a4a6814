/*
 * Holds two numbers, anchor and shape, which default to 9 and 2, plus a bitField0; 9 is
 * CENTER_LEFT_TO_CENTER_RIGHT in Overlay.Anchor. Its setup array carries both AnchorVerifier and
 * JustificationVerifier, and, like Size2, it keeps no memoized initialization byte.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TextStyle extends ar<TextStyle, TextStyle.Builder> implements ci {
    private static volatile cq<TextStyle> PARSER;
    public int anchor;
    public int bitField0;
    public int shape;
    public static final TextStyle DEFAULT_INSTANCE = new TextStyle();

    private TextStyle() {
        this.anchor = 9;
        this.shape = 2;
    }

    // Runtime operations of the generated message, selected by index.
    @Override
    protected final Object a(int i, Object o) {
        switch (i - 1) {
            case 0:
                // Returns 1 on every call; the next operation ignores o, so no initialization
                // state is stored.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                TextStyle textStyle = DEFAULT_INSTANCE;
                // Unlike Labels and Overlay, this array references the verifiers of both enums,
                // each the single instance returned by getVerifier.
                Object[] objArr = {"", "", Overlay.Anchor.getVerifier(), "", Labels.Justification.getVerifier()};
                return a(textStyle, "", objArr);
            case 3:
                return new TextStyle();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<TextStyle> parser = PARSER;
                if (parser == null) {
                    synchronized (TextStyle.class) {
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
        // Passes TextStyle.class and DEFAULT_INSTANCE to ar.a once, after the field initializer
        // above has built DEFAULT_INSTANCE.
        ar.a(TextStyle.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ar.b<TextStyle, TextStyle.Builder> implements ci {
        Builder() {
            super(TextStyle.DEFAULT_INSTANCE);
        }
    }
}
