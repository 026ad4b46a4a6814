package com.google.android.libraries.navigation.internal.ll;

import com.google.android.libraries.navigation.internal.abb.av;

/**
 * The builder for {@link x} instances.
 */
public abstract class w {

    public abstract w a(Integer value);

    public abstract w b(Integer value);

    public abstract w b(boolean value);

    public abstract w a(com.google.android.libraries.navigation.internal.ak.d value);

    public abstract w a(boolean value);

    abstract x a();

    /**
     * Builds an {@link x} and checks that a set width and height are positive.
     */
    public final x b() {
        x options = a();
        // Null means unset and passes. Only a set value of zero or below fails, with the given
        // message.
        av.a(options.c() == null || options.c() > 0, "width <= 0");
        av.a(options.b() == null || options.b() > 0, "height <= 0");
        return options;
    }
}
