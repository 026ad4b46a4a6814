/*
 * Stores a provider of Enablement values and otherwise changes nothing: modifyRequest leaves the
 * builder untouched and isEligible lets every request join any batch.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;

import java.util.List;

public final class ProviderTileModifier implements TileRequestModifier {
    private final com.google.android.libraries.navigation.internal.aim.a_2<Enablement> provider;

    public ProviderTileModifier(com.google.android.libraries.navigation.internal.aim.a_2<Enablement> provider) {
        this.provider = provider;
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final void modifyRequest(LevelId levelId, MapExportRequest.Builder builder) {
    }

    /**
     * Returning true regardless of the list means this modifier alone never splits requests into
     * separate batches.
     */
    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final boolean isEligible(List<TileRequest> list, TileRequest tileRequest) {
        return true;
    }
}
