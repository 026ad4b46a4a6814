/*
 * Adapts a FlagHolder to the FlagValue interface: getFlag returns the holder's shared flag
 * observable, while isEnabled is fixed at false regardless of that flag's value.
 */
package com.google.android.libraries.navigation.internal.flagstate;

import com.google.android.libraries.navigation.internal.featureflags.FlagValue;
import com.google.android.libraries.navigation.internal.xl.Observable;

final class ConstantFlagState implements FlagValue {
    private final FlagHolder owner;

    ConstantFlagState(FlagHolder flagHolder) {
        this.owner = flagHolder;
    }

    @Override
    public final Observable<Boolean> getFlag() {
        return this.owner.flag.observable;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
