/*
 * Deprecated wrapper that fills the label field of an av message through a held builder and
 * returns the built result.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.ads.av;

@Deprecated
public final class LabelBuilder {
    private final av.a_2 builder;

    public LabelBuilder() {
        builder = (av.a_2) av.a.q();
    }

    /**
     * A null message starts from an empty builder, the same as the no-argument constructor;
     * otherwise the builder starts from av.a.a(message).
     */
    public LabelBuilder(av message) {
        if (message == null) {
            builder = (av.a_2) av.a.q();
        } else {
            builder = (av.a_2) av.a.a(message);
        }
    }

    public final av build() {
        return (av) builder.p();
    }

    /**
     * A null label is ignored and leaves any earlier label in place; returns this so calls can be
     * chained.
     */
    public final LabelBuilder setLabel(String label) {
        if (label != null) {
            av.a_2 builder2 = builder;
            if (!builder2.b_4.B()) {
                builder2.r();
            }
            av message = (av) builder2.b_4;
            label.getClass();
            message.b |= 2;
            message.d = label;
        }
        return this;
    }
}
