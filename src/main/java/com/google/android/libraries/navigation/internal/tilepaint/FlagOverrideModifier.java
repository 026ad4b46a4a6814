/*
 * When the supplied Boolean is true, marks the request's viewport as enabled; otherwise leaves the
 * request as it was. The viewport is moved into its own builder, changed there, built, and stored
 * back into the request builder. isEligible accepts every request.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.mapconfig.Viewport;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;

import java.util.List;

public final class FlagOverrideModifier implements TileRequestModifier {
    private final cg<Boolean> enabled;

    public FlagOverrideModifier(cg<Boolean> supplier) {
        this.enabled = supplier;
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final void modifyRequest(LevelId levelId, MapExportRequest.Builder builder) {
        // The supplier is read on every call, so each request uses the value it gives at that
        // moment rather than one captured at construction.
        if (this.enabled.a().booleanValue()) {
            MapExportRequest mapExportRequest = (MapExportRequest) builder.b_4;
            // An unset viewport falls back to the default instance, so a request without one gains
            // a default viewport with enabled set.
            Viewport viewport = mapExportRequest.viewport == null ? Viewport.DEFAULT_INSTANCE : mapExportRequest.viewport;
            Viewport.Builder viewportBuilder = (Viewport.Builder) ((ar.b) viewport.a(ar.g.e, null)).a(viewport);
            if (!viewportBuilder.b_4.B()) {
                viewportBuilder.r();
            }
            Viewport mutableViewport = (Viewport) viewportBuilder.b_4;
            mutableViewport.bitField0 |= 1073741824;
            mutableViewport.enabled = true;
            if (!builder.b_4.B()) {
                builder.r();
            }
            MapExportRequest mutableRequest = (MapExportRequest) builder.b_4;
            mutableRequest.viewport = (Viewport) (ar) viewportBuilder.p();
            // Bit 64 on the request is set along with the new viewport, as bit 1073741824 on the
            // viewport was set with enabled.
            mutableRequest.bitField0 |= 64;
        }
    }

    @Override // com.google.android.libraries.navigation.internal.tilepaint.TileRequestModifier
    public final boolean isEligible(List<TileRequest> list, TileRequest tileRequest) {
        return true;
    }
}
