/*
 * Builds ZoomedStrokeStyle protos that hold one StrokeParams entry per zoom level, each with a
 * StrokeStyle of stacked Stroke layers. buildDefault passes default inner and outer widths, zero
 * base widths and ZOOM_LEVELS down through buildWithDefaultArrays and buildWithArrays to
 * buildLayers. buildFromStyles and buildPointSprites build the same zoom-keyed shape from caller
 * strokes or a textured point-sprite stroke. strokeWidthsAtZoom pairs scaled widths with zooms by
 * index, and every stored width is that value times 8. Each field write first checks isMutable and
 * calls copyOnWriteInternal. This copy-on-write step from protobuf lite keeps messages already
 * built from a builder from changing.
 */
package com.google.android.libraries.navigation.internal.style3;

import com.google.android.libraries.geo.mapcore.renderer.DrawOrder;
import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.protobuf.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.styleproto.Stroke;
import com.google.android.libraries.navigation.internal.linestyle.StrokeParams;
import com.google.android.libraries.navigation.internal.styleproto.StrokeRenderingMode;
import com.google.android.libraries.navigation.internal.styleproto.StrokeStyle;
import com.google.android.libraries.navigation.internal.styleproto.ZoomedStrokeStyle;

import java.util.ArrayList;
import java.util.List;

public final class StrokeFactory {
    /**
     * Used only by buildPointSprites and paired by index with ZOOM_LEVELS, so zoom 0 gets 12, zoom
     * 4 gets 14, zoom 8 gets 17 and zoom 16 gets 19.
     */
    private static final int[] STROKE_WIDTHS = {12, 14, 17, 19};
    /**
     * Default inner and outer widths for buildDefault, paired by index with ZOOM_LEVELS.
     * buildLayers rejects any array whose length differs from the zoom array's length.
     */
    private static final int[] INNER_WIDTHS = {2, 3, 5, 8};
    private static final int[] OUTER_WIDTHS = {3, 5, 7, 10};
    /**
     * Base-layer widths for the default path, so its base stroke is always width 0 with color 0.
     */
    private static final int[] ZEROS = {0, 0, 0, 0};
    /**
     * Zoom levels shared by the default path and buildPointSprites. They produce four StrokeParams
     * entries, at zooms 0, 4, 8 and 16.
     */
    public static final int[] ZOOM_LEVELS = {0, 4, 8, 16};
    /**
     * Extra values appended to the inner stroke; an empty list adds none.
     */
    private static final ImmutableList<Integer> EMPTY_LIST = ImmutableList.of();

    /**
     * At zoom 4, for example, the result holds strokes in this order: base width 0 color 0, outer
     * width 5*8=40 with outerColor, inner width 3*8=24 with innerColor, then a width-0, color-0
     * stroke, because the texture is null.
     */
    public static ZoomedStrokeStyle buildDefault(int outerColor, int innerColor, DrawOrder drawOrder) {
        return buildWithDefaultArrays(outerColor, innerColor, EMPTY_LIST, drawOrder, null, 1.0f);
    }

    // The texture and scale arguments are not used; the defaults are always applied.
    private static ZoomedStrokeStyle buildWithDefaultArrays(int outerColor, int innerColor, List<Integer> values, DrawOrder drawOrder, String texture, float scale) {
        return buildWithArrays(outerColor, innerColor, values, drawOrder, (String) null, 1.0f, INNER_WIDTHS, OUTER_WIDTHS, ZOOM_LEVELS);
    }

    /**
     * Fixes the base color at 0 and the base widths at ZEROS, and applies one scale to both the
     * inner and outer widths.
     */
    private static ZoomedStrokeStyle buildWithArrays(int outerColor, int innerColor, List<Integer> values, DrawOrder drawOrder, String texture, float scale, int[] innerWidths, int[] outerWidths, int[] zoomLevels) {
        return buildLayers(0, outerColor, innerColor, values, drawOrder, texture, scale, scale, innerWidths, outerWidths, ZEROS, zoomLevels);
    }

    /**
     * For each zoom index, adds strokes in this order: base, outer, inner (with values appended),
     * then either a textured stroke or a width-0, color-0 stroke. Every style therefore carries
     * four strokes. The draw order is set on the style, which is then wrapped in a StrokeParams
     * with that zoom. The checkArgument calls throw IllegalArgumentException when any width
     * array's length differs from zoomLevels.length.
     */
    public static ZoomedStrokeStyle buildLayers(int baseColor, int outerColor, int innerColor, List<Integer> values, DrawOrder drawOrder, String texture, float innerScale, float outerScale, int[] innerWidths, int[] outerWidths, int[] baseWidths, int[] zoomLevels) {
        Preconditions.checkArgument(innerWidths.length == zoomLevels.length);
        Preconditions.checkArgument(outerWidths.length == zoomLevels.length);
        Preconditions.checkArgument(baseWidths.length == zoomLevels.length);
        List<StrokeWidthAtZoom> innerWidthsAtZoom = strokeWidthsAtZoom(innerWidths, innerScale, zoomLevels);
        List<StrokeWidthAtZoom> outerWidthsAtZoom = strokeWidthsAtZoom(outerWidths, outerScale, zoomLevels);
        List<StrokeWidthAtZoom> baseWidthsAtZoom = strokeWidthsAtZoom(baseWidths, 1.0f, zoomLevels);
        // These size checks follow from the length checks above, because strokeWidthsAtZoom
        // returns one entry per input width.
        Preconditions.checkState(innerWidthsAtZoom.size() == outerWidthsAtZoom.size());
        Preconditions.checkState(innerWidthsAtZoom.size() == baseWidthsAtZoom.size());
        ZoomedStrokeStyle.Builder builder = (ZoomedStrokeStyle.Builder) ZoomedStrokeStyle.defaultInstance.createBuilder();
        for (int i = 0; i < innerWidthsAtZoom.size(); i++) {
            StrokeWidthAtZoom inner = innerWidthsAtZoom.get(i);
            StrokeWidthAtZoom outer = outerWidthsAtZoom.get(i);
            StrokeWidthAtZoom base = baseWidthsAtZoom.get(i);
            Preconditions.checkState(inner.zoom() == outer.zoom());
            Preconditions.checkState(inner.zoom() == base.zoom());
            StrokeStyle.Builder styleBuilder = (StrokeStyle.Builder) StrokeStyle.defaultInstance.createBuilder();

            Stroke.Builder baseStroke = (Stroke.Builder) Stroke.defaultInstance.createBuilder();
            // Stored widths are the dp value times 8; a 5 dp width becomes 40.
            int baseWidth = base.strokeWidthDp() * 8;
            if (!baseStroke.instance.isMutable()) {
                baseStroke.copyOnWriteInternal();
            }
            Stroke stroke = (Stroke) baseStroke.instance;
            // The bit set next to each field write records that field as present in the proto.
            // Here bit 8 goes with width and bit 1 with color.
            stroke.bitField |= 8;
            stroke.width = baseWidth;
            if (!baseStroke.instance.isMutable()) {
                baseStroke.copyOnWriteInternal();
            }
            stroke = (Stroke) baseStroke.instance;
            stroke.bitField |= 1;
            stroke.color = baseColor;
            StrokeStyle.Builder withBase = styleBuilder.addStyle(baseStroke);

            Stroke.Builder outerStroke = (Stroke.Builder) Stroke.defaultInstance.createBuilder();
            int outerWidth = outer.strokeWidthDp() * 8;
            if (!outerStroke.instance.isMutable()) {
                outerStroke.copyOnWriteInternal();
            }
            stroke = (Stroke) outerStroke.instance;
            stroke.bitField |= 8;
            stroke.width = outerWidth;
            if (!outerStroke.instance.isMutable()) {
                outerStroke.copyOnWriteInternal();
            }
            stroke = (Stroke) outerStroke.instance;
            stroke.bitField |= 1;
            stroke.color = outerColor;
            StrokeStyle.Builder withOuter = withBase.addStyle(outerStroke);

            Stroke.Builder innerStroke = (Stroke.Builder) Stroke.defaultInstance.createBuilder();
            int innerWidth = inner.strokeWidthDp() * 8;
            if (!innerStroke.instance.isMutable()) {
                innerStroke.copyOnWriteInternal();
            }
            stroke = (Stroke) innerStroke.instance;
            stroke.bitField |= 8;
            stroke.width = innerWidth;
            if (!innerStroke.instance.isMutable()) {
                innerStroke.copyOnWriteInternal();
            }
            stroke = (Stroke) innerStroke.instance;
            stroke.bitField |= 1;
            stroke.color = innerColor;
            // Only the inner stroke receives the extra values.
            StrokeStyle.Builder withInner = withOuter.addStyle(innerStroke.addAllValues(values));

            int order = drawOrder.value;
            if (!withInner.instance.isMutable()) {
                withInner.copyOnWriteInternal();
            }
            StrokeStyle style = (StrokeStyle) withInner.instance;
            style.bitField |= 4;
            style.drawOrder = order;

            // The textured layer takes the inner layer's width and sets no color.
            if (texture != null) {
                Stroke.Builder textureStroke = (Stroke.Builder) Stroke.defaultInstance.createBuilder();
                int textureWidth = inner.strokeWidthDp() * 8;
                if (!textureStroke.instance.isMutable()) {
                    textureStroke.copyOnWriteInternal();
                }
                stroke = (Stroke) textureStroke.instance;
                stroke.bitField |= 8;
                stroke.width = textureWidth;
                if (!textureStroke.instance.isMutable()) {
                    textureStroke.copyOnWriteInternal();
                }
                stroke = (Stroke) textureStroke.instance;
                texture.getClass();
                stroke.bitField |= 0x40;
                stroke.texture = texture;
                withInner.addStyle(textureStroke);
            } else {
                Stroke.Builder emptyStroke = (Stroke.Builder) Stroke.defaultInstance.createBuilder();
                if (!emptyStroke.instance.isMutable()) {
                    emptyStroke.copyOnWriteInternal();
                }
                stroke = (Stroke) emptyStroke.instance;
                stroke.bitField |= 8;
                stroke.width = 0;
                if (!emptyStroke.instance.isMutable()) {
                    emptyStroke.copyOnWriteInternal();
                }
                stroke = (Stroke) emptyStroke.instance;
                stroke.bitField |= 1;
                stroke.color = 0;
                withInner.addStyle(emptyStroke);
            }

            StrokeParams.Builder paramsBuilder = (StrokeParams.Builder) StrokeParams.defaultInstance.createBuilder();
            // The zoom is read from the inner entry; the checks above make it equal to the outer
            // and base zooms.
            int zoom = inner.zoom();
            if (!paramsBuilder.instance.isMutable()) {
                paramsBuilder.copyOnWriteInternal();
            }
            StrokeParams params = (StrokeParams) paramsBuilder.instance;
            params.bitField |= 1;
            params.zoom = zoom;
            if (!paramsBuilder.instance.isMutable()) {
                paramsBuilder.copyOnWriteInternal();
            }
            params = (StrokeParams) paramsBuilder.instance;
            // A new style builder and params builder are made on each pass, so every zoom level
            // gets its own built style.
            StrokeStyle builtStyle = (StrokeStyle) (GeneratedMessageLite) withInner.build();
            builtStyle.getClass();
            params.style = builtStyle;
            params.bitField |= 8;
            builder.addParams(paramsBuilder);
        }
        return (ZoomedStrokeStyle) (GeneratedMessageLite) builder.build();
    }

    /**
     * The same caller stroke builders are reused for every zoom level. Before each one is added,
     * its width is overwritten with that zoom's width times 8, and every other stroke field comes
     * from the caller. An empty width list gives a result with no params. An empty stroke list
     * gives styles with no strokes.
     */
    public static ZoomedStrokeStyle buildFromStyles(List<StrokeWidthAtZoom> widthsAtZoom, List<Stroke.Builder> strokes, DrawOrder drawOrder) {
        ZoomedStrokeStyle.Builder builder = (ZoomedStrokeStyle.Builder) ZoomedStrokeStyle.defaultInstance.createBuilder();
        for (StrokeWidthAtZoom widthAtZoom : widthsAtZoom) {
            StrokeStyle.Builder styleBuilder = (StrokeStyle.Builder) StrokeStyle.defaultInstance.createBuilder();
            for (Stroke.Builder strokeBuilder : strokes) {
                int width = widthAtZoom.strokeWidthDp() * 8;
                if (!strokeBuilder.instance.isMutable()) {
                    strokeBuilder.copyOnWriteInternal();
                }
                Stroke stroke = (Stroke) strokeBuilder.instance;
                stroke.bitField |= 8;
                stroke.width = width;
                styleBuilder.addStyle(strokeBuilder);
            }
            int order = drawOrder.value;
            if (!styleBuilder.instance.isMutable()) {
                styleBuilder.copyOnWriteInternal();
            }
            StrokeStyle style = (StrokeStyle) styleBuilder.instance;
            style.bitField |= 4;
            style.drawOrder = order;
            StrokeParams.Builder paramsBuilder = (StrokeParams.Builder) StrokeParams.defaultInstance.createBuilder();
            int zoom = widthAtZoom.zoom();
            if (!paramsBuilder.instance.isMutable()) {
                paramsBuilder.copyOnWriteInternal();
            }
            StrokeParams params = (StrokeParams) paramsBuilder.instance;
            params.bitField |= 1;
            params.zoom = zoom;
            if (!paramsBuilder.instance.isMutable()) {
                paramsBuilder.copyOnWriteInternal();
            }
            params = (StrokeParams) paramsBuilder.instance;
            StrokeStyle builtStyle = (StrokeStyle) (GeneratedMessageLite) styleBuilder.build();
            builtStyle.getClass();
            params.style = builtStyle;
            params.bitField |= 8;
            builder.addParams(paramsBuilder);
        }
        return (ZoomedStrokeStyle) (GeneratedMessageLite) builder.build();
    }

    /**
     * Builds one point-sprite stroke per zoom from STROKE_WIDTHS and ZOOM_LEVELS, each carrying
     * the texture. A null texture throws NullPointerException at texture.getClass(), and a scale
     * of 0 throws ArithmeticException at the division.
     */
    public static ZoomedStrokeStyle buildPointSprites(String texture, DrawOrder drawOrder, int scale) {
        List<StrokeWidthAtZoom> widthsAtZoom = strokeWidthsAtZoom(STROKE_WIDTHS, 1.0f, ZOOM_LEVELS);
        ZoomedStrokeStyle.Builder builder = (ZoomedStrokeStyle.Builder) ZoomedStrokeStyle.defaultInstance.createBuilder();
        for (StrokeWidthAtZoom widthAtZoom : widthsAtZoom) {
            StrokeStyle.Builder styleBuilder = (StrokeStyle.Builder) StrokeStyle.defaultInstance.createBuilder();
            int mode = StrokeRenderingMode.STROKE_RENDERING_WITH_POINT_SPRITES.value;
            if (!styleBuilder.instance.isMutable()) {
                styleBuilder.copyOnWriteInternal();
            }
            StrokeStyle style = (StrokeStyle) styleBuilder.instance;
            style.bitField |= 0x400;
            style.renderingMode = mode;
            Stroke.Builder strokeBuilder = (Stroke.Builder) Stroke.defaultInstance.createBuilder();
            // Integer division truncates. At zoom 8 with scale 3, the width is 17*8=136/3=45 and
            // the spacing is 16/3=5; with scale 2 they are 68 and 8.
            int width = (widthAtZoom.strokeWidthDp() * 8) / scale;
            if (!strokeBuilder.instance.isMutable()) {
                strokeBuilder.copyOnWriteInternal();
            }
            Stroke stroke = (Stroke) strokeBuilder.instance;
            stroke.bitField |= 8;
            stroke.width = width;
            int spacing = 16 / scale;
            if (!strokeBuilder.instance.isMutable()) {
                strokeBuilder.copyOnWriteInternal();
            }
            stroke = (Stroke) strokeBuilder.instance;
            stroke.bitField |= 0x100;
            stroke.spacing = spacing;
            if (!strokeBuilder.instance.isMutable()) {
                strokeBuilder.copyOnWriteInternal();
            }
            stroke = (Stroke) strokeBuilder.instance;
            texture.getClass();
            stroke.bitField |= 0x40;
            stroke.texture = texture;
            StrokeStyle.Builder withStroke = styleBuilder.addStyle(strokeBuilder);
            int order = drawOrder.value;
            if (!withStroke.instance.isMutable()) {
                withStroke.copyOnWriteInternal();
            }
            style = (StrokeStyle) withStroke.instance;
            style.bitField |= 4;
            style.drawOrder = order;
            // The style is built only after the draw order is set, so the order is part of the
            // stored message.
            StrokeStyle builtStyle = (StrokeStyle) (GeneratedMessageLite) withStroke.build();
            StrokeParams.Builder paramsBuilder = (StrokeParams.Builder) StrokeParams.defaultInstance.createBuilder();
            int zoom = widthAtZoom.zoom();
            if (!paramsBuilder.instance.isMutable()) {
                paramsBuilder.copyOnWriteInternal();
            }
            StrokeParams params = (StrokeParams) paramsBuilder.instance;
            params.bitField |= 1;
            params.zoom = zoom;
            if (!paramsBuilder.instance.isMutable()) {
                paramsBuilder.copyOnWriteInternal();
            }
            params = (StrokeParams) paramsBuilder.instance;
            builtStyle.getClass();
            params.style = builtStyle;
            params.bitField |= 8;
            builder.addParams(paramsBuilder);
        }
        return (ZoomedStrokeStyle) (GeneratedMessageLite) builder.build();
    }

    /**
     * Scales each width, rounds to the nearest int and pairs it with the zoom at the same index.
     * Halves round up, so widths {3, 5} with scale 1.5 become 5 and 8. Throws
     * IllegalStateException on mismatched lengths, and returns a new mutable list in input order.
     */
    public static List<StrokeWidthAtZoom> strokeWidthsAtZoom(int[] widths, float scale, int[] zoomLevels) {
        Preconditions.checkState(widths.length == zoomLevels.length);
        List<StrokeWidthAtZoom> list = new ArrayList<>();
        for (int i = 0; i < widths.length; i++) {
            list.add(StrokeWidthAtZoom.create(Math.round(((float) widths[i]) * scale), zoomLevels[i]));
        }
        return list;
    }
}
