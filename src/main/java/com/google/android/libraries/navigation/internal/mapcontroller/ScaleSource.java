/*
 * Reads the overlay scale from the provider's current NavigationConfig on every getScale call, so
 * a config change takes effect without re-creating this object.
 */
package com.google.android.libraries.navigation.internal.mapcontroller;

import com.google.android.libraries.navigation.internal.camera3.NavigationConfig;
import com.google.android.libraries.navigation.internal.overlay4.Scalable;
import com.google.android.libraries.navigation.internal.provider.Provider2;

final class ScaleSource implements Scalable {
    private final Provider2 configProvider;

    ScaleSource(Provider2 provider2) {
        this.configProvider = provider2;
    }

    @Override
    public final float getScale() {
        // If the provider returns any type other than NavigationConfig, this cast throws a
        // ClassCastException.
        return ((NavigationConfig) this.configProvider.get()).scale;
    }
}
