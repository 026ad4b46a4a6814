/*
 * Adds one toggle carrying a FlagState to each map export request. modifyRequest builds the
 * FlagState with enabled set to false and active set from resolveExperiment, which reads the flag
 * held by the StyleConfig. It then wraps the FlagState in a ToggleState under flagExtension and
 * appends that to the builder's toggles. The ExperimentSource passed to the constructor is kept in
 * a field, and isEligible accepts every request.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.afn.FlagState;
import com.google.android.libraries.navigation.internal.afr.ToggleState;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.rn.ExperimentSource;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.style.StyleConfig;

import java.util.List;

public final class ExperimentParamModifier implements TileRequestModifier {
    private final ExperimentSource provider;
    private final StyleConfig styleConfig;

    public ExperimentParamModifier(ExperimentSource experimentSource, StyleConfig styleConfig) {
        this.provider = experimentSource;
        this.styleConfig = styleConfig;
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final void modifyRequest(LevelId levelId, MapExportRequest.Builder builder) {
        // Each write below is paired with its own bit in bitField0: 1 goes with enabled and 2 goes
        // with active.
        FlagState.Builder flagBuilder = (FlagState.Builder) FlagState.DEFAULT_INSTANCE.q();
        if (!flagBuilder.b_4.B()) {
            flagBuilder.r();
        }
        FlagState flagState = (FlagState) flagBuilder.b_4;
        flagState.bitField0 |= 1;
        flagState.enabled = false;
        // The experiment is resolved between the two writes; enabled stays false whatever this
        // returns.
        boolean resolveExperiment = resolveExperiment();
        if (!flagBuilder.b_4.B()) {
            flagBuilder.r();
        }
        FlagState currentFlagState = (FlagState) flagBuilder.b_4;
        currentFlagState.bitField0 |= 2;
        currentFlagState.active = resolveExperiment;
        FlagState builtFlagState = (FlagState) (ar) flagBuilder.p();
        builder.addToggles((ToggleState) (ar) ((ToggleState.ToggleStateBuilder) ((ToggleState.ToggleStateBuilder) ToggleState.DEFAULT_INSTANCE.q())
                .b(FlagState.flagExtension, builtFlagState)).p());
    }

    /**
     * When the style config has no flag, the request gets active false; otherwise the value comes
     * from av.a applied to that flag.
     */
    private final boolean resolveExperiment() {
        StyleConfig styleConfig = this.styleConfig;
        if (styleConfig.getFlag() != null) {
            return av.a(this.styleConfig.getFlag()).booleanValue();
        }
        return false;
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final boolean isEligible(List<TileRequest> list, TileRequest tileRequest) {
        return true;
    }
}
