/*
 * Delegate that ignores every Event; used for DelegateHolder's NO_OP instance and for
 * selectDelegate's fallback branch.
 */
package com.google.android.libraries.navigation.internal.factories2;

final class NoOpDelegate implements Delegate {
    @Override
    public final void dispatch(com.google.android.libraries.navigation.internal.networkconfig.Event event) {
        // No-op
    }
}
