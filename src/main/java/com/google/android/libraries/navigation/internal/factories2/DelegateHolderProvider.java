/*
 * Adapts a fixed DelegateHolder to DelegateHolder.InstanceProvider so initialize can install it;
 * get returns the holder given to the constructor.
 */
package com.google.android.libraries.navigation.internal.factories2;

public final class DelegateHolderProvider implements DelegateHolder.InstanceProvider {
    private DelegateHolder delegateHolder;

    @Override
    public final DelegateHolder get() {
        return delegateHolder;
    }

    public DelegateHolderProvider(DelegateHolder holder) {
        delegateHolder = holder;
    }
}
