package com.google.android.libraries.navigation.internal.ll;

public abstract class x {

    /**
     * Default options.
     */
    public static final x a = x.f().b();

    /**
     * Same as the defaults except that a(true) is set.
     */
    public static final x b =
            x.f().a(true).b();

    /**
     * Returns a {@link w}
     */
    public static w f() {
        // Both boolean flags start out false, so a builder used without explicit calls still has
        // them set.
        return new f()
                .b(false)
                .a(false);
    }

    /**
     * Returns the width, or null if not set.
     */
    public abstract Integer c();

    /**
     * Returns the height, or null if not set.
     */
    public abstract Integer b();

    public abstract boolean d();

    public abstract com.google.android.libraries.navigation.internal.ak.d a();

    public abstract boolean e();

}
