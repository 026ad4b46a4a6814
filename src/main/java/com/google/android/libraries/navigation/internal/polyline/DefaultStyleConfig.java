/*
 * Acts as a fixed tile style source. It reports an empty override map, a cache key built from the
 * tile origin and the default style sheet, an all-zero tile unit and the base vector layer. Most
 * update and label callbacks do nothing, and the other getters return constants. Two flags hold
 * its only changing state. enabled starts true, is cleared by reset and is read by isDirty. paused
 * starts false, is set by flush and is read by isReady and isReadyFor. So a new instance reports
 * dirty and not ready until reset and flush are called.
 */
package com.google.android.libraries.navigation.internal.polyline;

import com.google.android.libraries.geo.mapcore.api.model.TileCoords;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.RegularImmutableMap;
import com.google.android.libraries.navigation.internal.labels.LabelBatch;
import com.google.android.libraries.navigation.internal.labels.LabelListener;
import com.google.android.libraries.navigation.internal.labels.RenderLayer;
import com.google.android.libraries.navigation.internal.layers.LayerType;
import com.google.android.libraries.navigation.internal.linestyle.FeatureStyle;
import com.google.android.libraries.navigation.internal.protobuf.ExtensionLite;
import com.google.android.libraries.navigation.internal.render.RenderContext;
import com.google.android.libraries.navigation.internal.style.CalloutAnchor;
import com.google.android.libraries.navigation.internal.style.PointResolver;
import com.google.android.libraries.navigation.internal.style.StyleSheet;
import com.google.android.libraries.navigation.internal.style.TileUnit;
import com.google.android.libraries.navigation.internal.tiles3.RestyleOutcome;
import com.google.android.libraries.navigation.internal.tiles3.TileCacheKey;
import com.google.android.libraries.navigation.internal.tiles.TileStyleSource;
import com.google.android.libraries.navigation.internal.util2.BitSet64;

import java.util.Collection;

public final class DefaultStyleConfig implements LabelListener, TileStyleSource {
   /**
    * Read only by isDirty; reset clears it and nothing sets it back to true.
    */
   private boolean enabled = true;
   /**
    * Read by isReady and isReadyFor; flush sets it and nothing clears it.
    */
   private boolean paused = false;
   private ImmutableMap<ExtensionLite<FeatureStyle, ?>, Object> featureStyles;
   private final TileCacheKey renderState;
   private final TileUnit viewport;

   @Override
   public final RestyleOutcome restyle(PointResolver resolver, RenderContext context) {
      // Asks for a restyle on every call, whatever resolver and context are given.
      return RestyleOutcome.RESTYLE;
   }

   @Override
   public final TileCacheKey getCacheKey() {
      return this.renderState;
   }

   @Override
   public final TileUnit getTileSource() {
      return this.viewport;
   }

   @Override
   public final ImmutableMap<ExtensionLite<FeatureStyle, ?>, Object> getStyleOverrides() {
      return this.featureStyles;
   }

   @Override
   public final LayerType getLayer() {
      return LayerType.GMM_VECTOR_BASE;
   }

   @Override
   public final void reset() {
      this.enabled = false;
   }

   @Override
   public final void flush() {
      this.paused = true;
   }

   @Override
   public final boolean isDirty() {
      return this.enabled;
   }

   @Override
   public final boolean isReady() {
      return this.paused;
   }

   /**
    * The authenticator is not consulted; the result depends only on whether flush has been called.
    */
   @Override
   public final boolean isReadyFor(Authenticator authenticator) {
      return this.paused;
   }

   @Override
   public final void setTileTime(long time) {
   }

   @Override
   public final void applyUpdate(Viewport viewport) {
   }

   @Override
   public final void applyUpdateWithTags(Viewport viewport, Collection<String> tags) {
   }

   @Override
   public final void onLabelAdded(RenderLayer layer) {
   }

   @Override
   public final void onBatch(LabelBatch batch) {
   }

   @Override
   public final void invalidateTags(Collection<String> tags) {
   }

   @Override
   public final void setVisible(boolean visible) {
   }

   /**
    * Reports no zoom level as supported, whatever the argument.
    */
   @Override
   public final boolean isZoomSupported(int zoom) {
      return false;
   }

   @Override
   public final void onLabelRemoved(RenderLayer layer) {
   }

   @Override
   public final boolean isExpired(long time) {
      return false;
   }

   /**
    * Returns true regardless of the enabled field, which only isDirty reads.
    */
   @Override
   public final boolean isEnabled() {
      return true;
   }

   /**
    * The tile width (-1) and tile height (100) are constants that do not depend on the viewport
    * field.
    */
   @Override
   public final int getTileWidth() {
      return -1;
   }

   @Override
   public final int getTileHeight() {
      return 100;
   }

   @Override
   public final int getZoomLevel() {
      return 0;
   }

   @Override
   public final int getSampleCount() {
      return 0;
   }

   @Override
   public final long getLastUpdateTime() {
      return -1L;
   }

   @Override
   public final void onRestyleStarted() {
   }

   @Override
   public final void onRestyleFinished() {
   }

   @Override
   public final boolean isLoaded() {
      return true;
   }

   @Override
   public final boolean isFading() {
      return false;
   }

   public DefaultStyleConfig() {
      // The shared empty map is cast through the raw ImmutableMap type so it fits the generic
      // field type.
      this.featureStyles = (ImmutableMap<ExtensionLite<FeatureStyle, ?>, Object>) (ImmutableMap) RegularImmutableMap.EMPTY;
      // The cache key is built from the tile origin, the default style sheet, the roadmap anchor,
      // a bit set with all bits on, 0 and null.
      this.renderState = TileCacheKey.create(TileCoords.origin(), StyleSheet.DEFAULT, CalloutAnchor.ROADMAP, BitSet64.ALL, 0, null);
      // The tile unit has all three components set to zero.
      this.viewport = new TileUnit(0, 0, 0);
   }
}
