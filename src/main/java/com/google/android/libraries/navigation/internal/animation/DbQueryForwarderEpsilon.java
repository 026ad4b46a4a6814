/*
 * Delegating ValueSource: each get passes the stored source and the incoming view model to a
 * FabLayouts helper and returns its result directly.
 */
package com.google.android.libraries.navigation.internal.animation;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;

public final class DbQueryForwarderEpsilon implements ValueSource {
    private ValueSource source;

    public DbQueryForwarderEpsilon(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override // com.google.android.libraries.navigation.internal.binding.ValueSource
    public final Object get(ViewModel2 viewModel) {
        return FabLayouts.access$6400(this.source, viewModel);
    }

    @Override // com.google.android.libraries.navigation.internal.binding.ValueSource
    public final boolean isConstant() {
        // Fixed at false even when the wrapped source is constant, so this wrapper never presents
        // its value as unchanging.
        return false;
    }
}
