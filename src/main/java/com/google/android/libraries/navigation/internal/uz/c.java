/*
 * Builds the synchronized drive-session controller a_2 on demand: the public a() asks the stored
 * provider for a navigator and wraps it in a new a_2, so each call yields a separate instance with
 * its own session flags.
 */
package com.google.android.libraries.navigation.internal.uz;

/**
 * Factory that creates a new {@link a_2} for the provided navigator.
 */
public final class c implements com.google.android.libraries.navigation.internal.ain.d
{

    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vn.a_2> a;

    /**
     * Creates a {@link c} for the given provider.
     */
    public static c a (com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vn.a_2> navigatorProvider)
    {
        return new c (navigatorProvider);
    }

    private c (com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vn.a_2> navigatorProvider)
    {
        this.a = navigatorProvider;
    }

    @Override
    public Object a ()
    {
        // The provider is queried on every call, not at construction, so the navigator is resolved
        // lazily.
        return a (a.a ());
    }

    private static a_2 a (com.google.android.libraries.navigation.internal.vn.a_2 navigator)
    {
        return new a_2 (navigator);
    }
}
