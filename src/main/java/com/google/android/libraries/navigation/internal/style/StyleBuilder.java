/*
 * Collects the settings for a RenderStyle in public fields that callers set directly, then build
 * passes the builder itself to the RenderStyle constructor. Each field starts at the default
 * shown, and fields with no initializer keep Java's defaults of null, false or 0. setPlacement is
 * the only member that checks its input before storing it.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.TextureKey;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.linestyle.IntList;
import com.google.android.libraries.navigation.internal.linestyle.Layer;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.linestyle.RouteStep;
import com.google.android.libraries.navigation.internal.linestyle.StyleSheet;

/** Builder for {@link RenderStyle}. */
public final class StyleBuilder {

    public int minZoom = 0;
    public int maxZoom = 0;
    public boolean isHidden;
    /**
     * All three stroke arrays start as the same RenderStyle.EMPTY_RULES array and are meant to be
     * replaced by assignment.
     */
    public StrokeStyle[] normalStrokes = RenderStyle.EMPTY_RULES;
    public StrokeStyle[] startCapStrokes = RenderStyle.EMPTY_RULES;
    public StrokeStyle[] endCapStrokes = RenderStyle.EMPTY_RULES;

    public float[] dashArray;

    public float endCapRatio = 0.375f;
    public float startCapRatio = 0.375f;

    public int stampCount = 0;
    public int stampSpacing = 0;
    public TextureKey stampTexture = TextureKey.EMPTY;

    public int textureIndex = -1;
    public TextureKey startCapMask = TextureKey.EMPTY;
    public Layer.TextureType textureType = Layer.TextureType.TEXTURE_UNKNOWN;
    public Layer.BlendMode blendMode = Layer.BlendMode.BLEND_NORMAL;
    public Layer.Offset offsetMode = Layer.Offset.OFFSET_NONE;
    public int layerIndex = -1;

    public TextureKey endCapMask = TextureKey.EMPTY;
    public Layer.TextureType startCapTextureType = Layer.TextureType.TEXTURE_UNKNOWN;
    public Layer.BlendMode startCapBlendMode = Layer.BlendMode.BLEND_NORMAL;
    public Layer.Offset endCapOffsetMode = Layer.Offset.OFFSET_NONE;

    public boolean hasHalo;
    public Placement.ProjectionBehavior haloType;
    public int pointCount;
    public boolean hasShadow;
    public Placement.Anchor shadowType;
    public float strokeWidth;
    public boolean isSelectable;
    public LabelStyle iconPlacement;
    public float shadowWidth;
    public boolean hasStroke;
    public boolean hasOutline;
    public float haloWidth;

    public StyleSheet.SubtitleAnnotation iconStyle;
    public IntList textStyle;
    public FillSpec labelStyle;
    public SuperSampledImage overlayStyle;

    public ImmutableList<TiePoint> markers = ImmutableList.of();

    public int renderOrder = 0;
    public int zIndex;

    public int flags = 0;

    public RouteStep placement;

    /**
     * Keeps the step only when it is non-null and its durationSeconds is at most 2. Otherwise
     * placement is cleared to null, which also drops any step set earlier; a step with
     * durationSeconds 3 leaves placement null. Returns this so calls can be chained.
     */
    public StyleBuilder setPlacement(RouteStep routeStep) {
        boolean valid = false;
        // The null test comes first so durationSeconds is never read from a null step. Or-ing into
        // false gives the same result as a plain assignment.
        valid |= routeStep != null ? routeStep.durationSeconds <= 2 : false;

        this.placement = valid ? routeStep : null;
        return this;
    }

    /**
     * Each call constructs a new RenderStyle, passing this builder with its fields as they are set
     * at that moment.
     */
    public RenderStyle build() {
        return new RenderStyle(this);
    }
}
