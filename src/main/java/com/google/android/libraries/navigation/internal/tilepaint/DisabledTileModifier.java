/*
 * A TileRequestModifier with no effect on requests: modifyRequest leaves the builder as it was and
 * isEligible admits every request. The IncidentReporter from the constructor is held in a final
 * field.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.incidentreport.IncidentReporter;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;

import java.util.List;

public final class DisabledTileModifier implements TileRequestModifier {
    private final IncidentReporter delegate;

    public DisabledTileModifier(IncidentReporter incidentReporter) {
        this.delegate = incidentReporter;
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final void modifyRequest(LevelId levelId, MapExportRequest.Builder builder) {
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final boolean isEligible(List<TileRequest> list, TileRequest tileRequest) {
        return true;
    }
}
