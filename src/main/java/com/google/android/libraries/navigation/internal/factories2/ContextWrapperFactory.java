/*
 * Produces a new ContextWrapper around the Context the provider yields, once per a() call; no
 * result is kept, so two calls give two distinct wrappers.
 */
package com.google.android.libraries.navigation.internal.factories2;

import android.content.Context;

public final class ContextWrapperFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Context> provider;

    private final ContextWrapper contextWrapper() {
        return provideContextWrapper(provider.a());
    }

    /**
     * The Context is wrapped as given, with no check here, and is the value the provider returned
     * at call time.
     */
    private static ContextWrapper provideContextWrapper(Context context) {
        return new ContextWrapper(context);
    }

    public static ContextWrapperFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<Context> provider) {
        return new ContextWrapperFactory(provider);
    }

    @Override
    public final Object a() {
        return contextWrapper();
    }

    private ContextWrapperFactory(com.google.android.libraries.navigation.internal.ajn.a_2<Context> provider) {
        this.provider = provider;
    }
}
