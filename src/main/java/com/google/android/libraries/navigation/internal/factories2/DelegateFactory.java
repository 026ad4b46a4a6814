/*
 * Supplies the DelegateHolder the provider yields, after offering it to
 * DelegateSelector.installDelegate as the process-wide instance, and returns it through ain.i.b.
 */
package com.google.android.libraries.navigation.internal.factories2;

public final class DelegateFactory implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<DelegateHolder> provider;

    private final DelegateHolder delegateHolder() {
        return provideDelegateHolder(provider.a());
    }

    /**
     * Installation only takes effect while DelegateHolder is still uninitialized; on later calls
     * the provided holder is returned even though a different one stays installed.
     */
    private static DelegateHolder provideDelegateHolder(DelegateHolder holder) {
        return com.google.android.libraries.navigation.internal.ain.i.b(
                DelegateSelector.installDelegate(holder));
    }

    @Override
    public final Object a() {
        return delegateHolder();
    }

    public static DelegateFactory create(
            com.google.android.libraries.navigation.internal.ajn.a_2<DelegateHolder> provider) {
        return new DelegateFactory(provider);
    }

    private DelegateFactory(
            com.google.android.libraries.navigation.internal.ajn.a_2<DelegateHolder> provider) {
        this.provider = provider;
    }
}
