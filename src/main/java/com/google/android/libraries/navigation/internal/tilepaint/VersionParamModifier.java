/*
 * Adds a road feature toggle to map export requests when the style config holds a message.
 * modifyRequest places that message in a RoadFeature's segmentInfo, wraps the feature in a
 * ToggleState under roadFeatureExtension and appends it to the request's toggles. isEligible
 * accepts every request.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.afr.ToggleState;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.ago.PlainEmptyMessage;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.roads.RoadFeature;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.style.StyleConfig;

import java.util.List;

public final class VersionParamModifier implements TileRequestModifier {
    private final StyleConfig styleConfig;

    public VersionParamModifier(StyleConfig styleConfig) {
        this.styleConfig = styleConfig;
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final void modifyRequest(LevelId levelId, MapExportRequest.Builder builder) {
        PlainEmptyMessage plainEmptyMessage = this.styleConfig.getPlainEmptyMessage();
        // With no message from the style config nothing is added, so the request carries no road
        // feature toggle from this modifier.
        if (plainEmptyMessage == null) {
            return;
        }
        RoadFeature.Builder featureBuilder = (RoadFeature.Builder) RoadFeature.DEFAULT_INSTANCE.q();
        if (!featureBuilder.b_4.B()) {
            featureBuilder.r();
        }
        RoadFeature roadFeature = (RoadFeature) featureBuilder.b_4;
        roadFeature.segmentInfo = plainEmptyMessage;
        // Bit 1 of flags is set along with segmentInfo.
        roadFeature.flags |= 1;
        RoadFeature builtFeature = (RoadFeature) (ar) featureBuilder.p();
        // The built feature goes into a fresh ToggleState from the default instance, as
        // ExperimentParamModifier does with its FlagState.
        builder.addToggles((ToggleState) (ar) ((ToggleState.ToggleStateBuilder) ((ToggleState.ToggleStateBuilder) ToggleState.DEFAULT_INSTANCE.q())
                .b(RoadFeature.roadFeatureExtension, builtFeature)).p());
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final boolean isEligible(List<TileRequest> list, TileRequest tileRequest) {
        return true;
    }
}
