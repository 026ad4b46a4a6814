/*
 * Called by MapTierManager, in registration order, after each tier change.
 */
package com.google.android.libraries.navigation.internal.camera;

public interface TierListener {
    void onTierChanged(MapTier tier, int reason);
}
