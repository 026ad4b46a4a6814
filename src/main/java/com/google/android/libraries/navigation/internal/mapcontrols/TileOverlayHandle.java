/*
 * Gives callers control over one tile overlay made of a renderer, its tile provider and the
 * overlay's own style. start activates the renderer before starting the provider. Style and alpha
 * changes go to the renderer or to OverlayStyle and are followed by invalidating the renderer.
 * Visibility and interactivity are plain field writes on the renderer.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.overlay.TileRenderer;
import com.google.android.libraries.navigation.internal.tileoverlay.TileOverlay;
import com.google.android.libraries.navigation.internal.tileoverlay.TileOverlayParams;
import com.google.android.libraries.navigation.internal.tiles.TileProvider;
import com.google.android.libraries.navigation.internal.util.Checks;

final class TileOverlayHandle implements TileOverlay {
    /**
     * Public because TileOverlayProvider.schedule reads it to remove the renderer from the
     * registry.
     */
    public final TileRenderer renderer;
    private final TileProvider tileProvider;
    private final OverlayStyle overlayStyle;

    TileOverlayHandle(TileRenderer renderer, TileProvider tileProvider, OverlayStyle overlayStyle) {
        this.renderer = renderer;
        this.tileProvider = tileProvider;
        this.overlayStyle = overlayStyle;
    }

    @Override
    public final void start() {
        this.renderer.activate();
        this.tileProvider.start();
    }

    @Override
    public final void setVisible(boolean z) {
        this.renderer.visible = z;
    }

    @Override
    public final void setStyle(TileOverlayParams params) {
        this.renderer.setParams(params);
        this.renderer.invalidate();
    }

    @Override
    public final void setAlpha(float f) {
        Checks.checkArgument(f >= 0.0f && f <= 1.0f, "opacity not in range [0.0f, 1.0f]");
        // The opacity is updated before invalidate, so the renderer is invalidated with the new
        // value already in place.
        this.overlayStyle.setOpacity(f);
        this.renderer.invalidate();
    }

    @Override
    public final void setInteractive(boolean z) {
        this.renderer.interactive = z;
    }
}
