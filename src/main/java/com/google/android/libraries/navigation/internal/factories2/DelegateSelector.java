/*
 * Connects the factories to DelegateHolder: delegates are wrapped in new holders, holders are
 * installed process-wide, and the delegate comes from a LifecycleManager provider unless
 * DelegateHolder.isEnabled is false.
 */
package com.google.android.libraries.navigation.internal.factories2;

public class DelegateSelector {
    static DelegateHolder installDelegate(DelegateHolder holder) {
        DelegateHolder.initialize(new DelegateHolderProvider(holder));
        // Returns its argument even when initialize kept an earlier holder, so the caller may get
        // a holder other than the installed one.
        return holder;
    }

    static DelegateHolder createDelegate(Delegate delegate) {
        return new DelegateHolder(delegate);
    }

    static Delegate selectDelegate(
            com.google.android.libraries.navigation.internal.ajn.a_2<LifecycleManager> managerProvider) {
        if (DelegateHolder.isEnabled()) {
            return managerProvider.a();
        }
        return new NoOpDelegate();
    }
}
