/*
 * Builds a new DelegateHolder around the Delegate the provider yields, on every a() call, through
 * DelegateSelector.createDelegate and then ain.i.b. Unlike DelegateFactory, it does not install
 * the holder as DelegateHolder's process-wide instance.
 */
package com.google.android.libraries.navigation.internal.factories2;

public final class WrapperFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<Delegate> provider;

    public static WrapperFactory create(com.google.android.libraries.navigation.internal.ajn.a_2<Delegate> provider) {
        return new WrapperFactory(provider);
    }

    private final DelegateHolder delegateHolder() {
        return provideWrapper(provider.a());
    }

    @Override
    public final Object a() {
        return delegateHolder();
    }

    /**
     * The parameter is typed Object and cast back to Delegate before wrapping.
     */
    private static DelegateHolder provideWrapper(Object delegate) {
        return com.google.android.libraries.navigation.internal.ain.i.b(
                DelegateSelector.createDelegate((Delegate) delegate));
    }

    private WrapperFactory(com.google.android.libraries.navigation.internal.ajn.a_2<Delegate> provider) {
        this.provider = provider;
    }
}
