/*
 * Supplies a Delegate chosen by DelegateSelector.selectDelegate, run through ain.i.b. The provider
 * itself is passed rather than its value, so it is read only inside selectDelegate; because
 * isEnabled returns true, the result is the LifecycleManager the provider yields, and the
 * NoOpDelegate branch never reads it.
 */
package com.google.android.libraries.navigation.internal.factories2;

public final class DelegateProviderFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<LifecycleManager> provider;

    public static DelegateProviderFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<LifecycleManager> provider) {
        return new DelegateProviderFactory(provider);
    }

    @Override
    public final Object a() {
        return provideDelegate(provider);
    }

    private static Delegate provideDelegate(
            com.google.android.libraries.navigation.internal.ajn.a_2<LifecycleManager> provider) {
        return com.google.android.libraries.navigation.internal.ain.i.b(
                DelegateSelector.selectDelegate(provider));
    }

    private DelegateProviderFactory(com.google.android.libraries.navigation.internal.ajn.a_2<LifecycleManager> provider) {
        this.provider = provider;
    }
}
