/*
 * Builds and refreshes the navigation chevron's images by reading style values from a shared spec
 * and handing them to the marker image factory. The create methods return new handles or
 * indicators. The update and refresh methods push freshly derived images into objects that were
 * made earlier.
 */
package com.google.android.libraries.navigation.internal.locationrender;

public final class ChevronMarkerFactory {
    /**
     * Not final, so reassigning it changes every later build or refresh, because each method reads
     * these fields at call time.
     */
    public ViewGroupSpec config;
    public final MarkerImageFactory markers;

    public ChevronMarkerFactory(ViewGroupSpec viewGroupSpec, MarkerImageFactory markerImageFactory) {
        this.config = viewGroupSpec;
        this.markers = markerImageFactory;
    }

    final OverlayHandle createChevron() {
        return this.markers.buildCalloutImage(this.config.chevronIcon, this.config.chevronSize, this.config.chevronPrimaryColor, this.config.chevronSecondaryColor, this.config.chevronShadowColor);
    }

    final RenderedIndicator createCustomChevronPicker() {
        return this.markers.createTextImage("Custom chevron picker", RenderLayer.NAV_CHEVRON);
    }

    final DirectedIndicator createChevronMarker(ChevronProvider chevronProvider) {
        // The provider draws the image from the current spec and supplies the anchor point, and it
        // is also passed to the factory with the image.
        return this.markers.buildChevronIndicator(chevronProvider.createImage(this.config), chevronProvider.anchorX, chevronProvider.anchorY, chevronProvider);
    }

    final void updateChevron(OverlayHandle overlayHandle) {
        // Reads the same five style fields as createChevron, but fills the given handle instead of
        // returning a new one.
        this.markers.fetchCallout(this.config.chevronIcon, this.config.chevronSize, this.config.chevronPrimaryColor, this.config.chevronSecondaryColor, this.config.chevronShadowColor, overlayHandle);
    }

    final void refreshChevron(DirectedIndicator directedIndicator) {
        // A null indicator is ignored, so callers may refresh before any chevron marker exists.
        if (directedIndicator == null) {
            return;
        }
        // Redraws the image with the indicator's own arrow provider against the current spec.
        this.markers.updateIndicator(directedIndicator, directedIndicator.directionArrow.createImage(this.config));
    }

    final void updateCustomChevron(String str, OverlayHandle overlayHandle) {
        this.markers.fetchTextImage(str, this.config.customChevronScale, this.config.chevronSize, this.config.customChevronColor, overlayHandle);
    }
}
