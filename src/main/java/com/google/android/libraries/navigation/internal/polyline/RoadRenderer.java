/*
 * Turns styled road polylines into extruded vertex meshes by handing coordinates, per-piece
 * widths, texture indices and cap and join styles to GeometryUtil, which writes into a
 * VertexBuilder. There are three entry routes: buildSegmentStrokes for a map of styled segments,
 * optionally merged end to end; buildPolylineMesh and buildPolylineMeshAtScale for RoadPolyline
 * objects; and renderRoadStrokes, which adds one tile stroke renderable and then per-group
 * strokes. RoadPolyline splits decoded path data into RoadPart pieces, optionally dropping
 * repeated points, and each RoadPart subdivides long wrapped x spans. A mesh is returned only when
 * the builder holds vertices, otherwise null.
 */
package com.google.android.libraries.navigation.internal.polyline;

import com.google.android.libraries.geo.mapcore.api.model.EncodedPathData;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.PathData;
import com.google.android.libraries.geo.mapcore.api.model.PathMerger;
import com.google.android.libraries.geo.mapcore.api.model.RoadSegment;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.VertexBuilder;
import com.google.android.libraries.geo.mapcore.renderer.DrawOrderable;
import com.google.android.libraries.geo.mapcore.renderer.LogEventWrapper;
import com.google.android.libraries.geo.mapcore.renderer.ManagedTexture;
import com.google.android.libraries.geo.mapcore.renderer.MeshData;
import com.google.android.libraries.geo.mapcore.renderer.PolylineRenderable;
import com.google.android.libraries.geo.mapcore.renderer.RenderState;
import com.google.android.libraries.geo.mapcore.renderer.RenderStats;
import com.google.android.libraries.geo.mapcore.renderer.SamplerState;
import com.google.android.libraries.geo.mapcore.renderer.TextureInfo;
import com.google.android.libraries.navigation.internal.collect.Lists2;
import com.google.android.libraries.navigation.internal.common.ArrayUtils;
import com.google.android.libraries.navigation.internal.common.Supplier;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.linestyle.LineJoin;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.overlay2.StrokeTextureBuilder;
import com.google.android.libraries.navigation.internal.placemark.Extensions;
import com.google.android.libraries.navigation.internal.style.LabelStyleExtensions;
import com.google.android.libraries.navigation.internal.style.PolylineSegment;
import com.google.android.libraries.navigation.internal.style.RenderStyle;
import com.google.android.libraries.navigation.internal.style.SegmentSource;
import com.google.android.libraries.navigation.internal.style.SpanStyle;
import com.google.android.libraries.navigation.internal.style.StrokeStyle;
import com.google.android.libraries.navigation.internal.td.StyleResolver;
import com.google.android.libraries.navigation.internal.tiles.TileLayer;
import com.google.android.libraries.navigation.internal.tiles.TileSpec;
import com.google.android.libraries.navigation.internal.util.Diagnostics;
import com.google.android.libraries.navigation.internal.lo.IntArrayBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

// Builds geometry and renderables for road polylines.
public final class RoadRenderer {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/tc/h");

    // Shared empty arrays; comparing against them by identity tells whether a path
    // carries integer or float coordinates.
    public static final int[] EMPTY_INTS = new int[0];
    public static final float[] EMPTY_FLOATS = new float[0];

    // Endpoint style.
    private static final class EndpointStyle {
        /**
         * Cap style for the start of the line, which resolveEndpointStyle may lower to 0.
         */
        public int startStyle;
        /**
         * Cap style for the end of the line, which resolveEndpointStyle may lower to 0.
         */
        public int endStyle;

        EndpointStyle(int s, int e) {
            this.startStyle = s;
            this.endStyle = e;
        }
    }

    // Resolves the cap styles, dropping cap style 4 when the first stroke has no cap mask texture.
    private static EndpointStyle resolveEndpointStyle(
            StrokeTextureBuilder textureBuilder, SpanStyle span, float lod,
            int startCap, int endCap) {
        // The style at this level of detail decides which stroke supplies the cap mask keys, and
        // only its first stroke is checked.
        RenderStyle rs = span.styleAt(lod);
        EndpointStyle style = new EndpointStyle(startCap, endCap);
        // When the style has no strokes at all, the caller's caps pass through unchanged.
        if (textureBuilder.segmentCount(rs) > 0) {
            StrokeStyle stroke = textureBuilder.segmentAt(rs, 0);
            // Example: a start cap of 4 with an empty start mask key becomes 0, while an end cap
            // of 4 whose end mask key has values stays 4.
            if (style.startStyle == 4 && stroke.startCapMaskTextureKey.getValues().isEmpty()) {
                style.startStyle = 0;
            }
            if (style.endStyle == 4 && stroke.endCapMaskTextureKey.getValues().isEmpty()) {
                style.endStyle = 0;
            }
        }
        return style;
    }

    // Build road segments.
    public static MeshData buildSegmentStrokes(
            Map<PolylineSegment, List<RoadSegment>> segments,
            int defaultStartStyle,
            int defaultEndStyle,
            LatLng2 tile,
            float zoom,
            float minimumWidth,
            StrokeTextureBuilder textureBuilder,
            VertexBuilder vertexBuilder,
            GeometryUtil geom,
            boolean forCompute,
            boolean isEdge,
            boolean isCasing) {
        // forCompute chooses merging: addSegmentStrokes joins connected segments into longer paths
        // with per-piece breaks, while addRoadEntries extrudes each segment on its own.
        if (forCompute) {
            addSegmentStrokes(segments, defaultStartStyle, defaultEndStyle, tile, zoom,
                    minimumWidth, textureBuilder, vertexBuilder, geom, isEdge);
        } else {
            addRoadEntries(segments, tile, zoom, minimumWidth, textureBuilder, vertexBuilder, geom,
                    isEdge);
        }
        // An empty builder yields null rather than an empty mesh, so callers must handle null.
        if (vertexBuilder.vertexCount > 0) {
            // The argument to build depends only on isEdge, and the casing flag is recorded on the
            // mesh afterwards.
            MeshData mesh = vertexBuilder.build(isEdge ? 4 : 5);
            mesh.setFlag(isCasing);
            return mesh;
        }
        return null;
    }

    // Builds a mesh for road polylines given in integer coordinates.
    public static MeshData buildPolylineMesh(
            List<RoadPolyline> paths, int minVertexIndex, int maxVertexIndex,
            float lod, boolean isBase, boolean isEdge, float[] edgeWidth, float[] redScaleFactor,
            float[] minimumWidth, float pixelsToMeters, VertexBuilder vertexBuilder,
            GeometryUtil geom, StrokeTextureBuilder textureBuilder) {
        // Each polyline resolves its caps once, from the first style of its first part, and every
        // part of that polyline reuses those caps.
        for (RoadPolyline path : paths) {
            EndpointStyle style = resolveEndpointStyle(
                    textureBuilder, path.parts.get(0).styles[0], lod, path.startCap, path.endCap);
            // The weight extension is passed down as the maximum width in meters for every part of
            // this polyline.
            float mw = path.path.getExtension(Extensions.WEIGHT_EXTENSION);
            for (RoadPart part : path.parts) {
                // Parts supply their integer positions together with the break and segment index
                // arrays that the RoadPolyline constructor attached to its first and last part.
                addRoadSegments(part.positions, part.vertexIndices, part.pieceSizes, part.styles,
                        style.startStyle, style.endStyle, path.joinStyle,
                        minVertexIndex, maxVertexIndex, lod, isBase, isEdge, edgeWidth,
                        redScaleFactor, minimumWidth, pixelsToMeters, vertexBuilder, geom, mw,
                        part.breakIndices, part.segmentIndices);
            }
        }
        // All polylines write into one builder, so the result is a single mesh for the whole list,
        // or null when nothing was added.
        return finishBuilder(vertexBuilder, isEdge);
    }

    // Builds a mesh for road polylines given in float coordinates.
    public static MeshData buildPolylineMeshAtScale(
            List<RoadPolyline> paths, float tileMinLat, float tileMinLng, float lod,
            boolean isBase, boolean isEdge, float[] edgeWidth, float[] redScaleFactor,
            float[] minimumWidth, float pixelsToMeters, VertexBuilder vertexBuilder,
            GeometryUtil geom, StrokeTextureBuilder textureBuilder) {
        // Same flow as buildPolylineMesh, except that each part's float widths array is used as
        // the coordinates and the tile minimum lat and lng act as the origin.
        for (RoadPolyline path : paths) {
            EndpointStyle style = resolveEndpointStyle(
                    textureBuilder, path.parts.get(0).styles[0], lod, path.startCap, path.endCap);
            float mw = path.path.getExtension(Extensions.WEIGHT_EXTENSION);
            for (RoadPart part : path.parts) {
                addRoadSegmentsWithWidths(part.widths, part.vertexIndices, part.pieceSizes,
                        part.styles, style.startStyle, style.endStyle, path.joinStyle,
                        tileMinLat, tileMinLng, lod, isBase, isEdge, edgeWidth,
                        redScaleFactor, minimumWidth, pixelsToMeters, vertexBuilder, geom, mw);
            }
        }
        return finishBuilder(vertexBuilder, isEdge);
    }

    /**
     * Unlike buildSegmentStrokes, this always clears the mesh flag.
     */
    private static MeshData finishBuilder(VertexBuilder vertexBuilder, boolean isEdge) {
        if (vertexBuilder.vertexCount > 0) {
            MeshData mesh = vertexBuilder.build(isEdge ? 4 : 5);
            mesh.setFlag(false);
            return mesh;
        } else {
            return null;
        }
    }

    /**
     * Extrudes one integer-coordinate part. The two index arguments become the LatLng2 origin, and
     * per-piece widths come from collectWidths before the single GeometryUtil call.
     */
    private static void addRoadSegments(
            int[] positions, int[] vertexIndices, int[] pieceSizes,
            SpanStyle[] styles, int defaultStartStyle, int defaultEndStyle,
            int defaultJoinStyle, int minVertexIndex, int maxVertexIndex, float zoom,
            boolean isBase, boolean polygonMode, float[] edgeWidths, float[] redScaleFactors,
            float[] minimumWidth, float pixelsToMeters, VertexBuilder vertexBuilder,
            GeometryUtil geom, float maxWidthMeters, int[] breakIndices, int[] segmentIndices) {
        if (positions.length == 0) {
            return;
        }
        // Only the first style slot is checked here.
        if (styles[0] == null) {
            return;
        }

        int intCoordX = minVertexIndex;
        int intCoordY = maxVertexIndex;
        LatLng2 latLng2 = new LatLng2(intCoordX, intCoordY);

        // widths gets one entry per entry of pieceSizes, so styles is read for that many pieces.
        float[] widths = collectWidths(pieceSizes, styles, zoom, isBase);

        geom.addExtrudedMultiSegmentRoadsWithNormals(positions, vertexIndices, latLng2, widths,
                vertexBuilder, defaultStartStyle, defaultEndStyle, defaultJoinStyle,
                0.0f, pieceSizes, polygonMode, edgeWidths, redScaleFactors, minimumWidth,
                true, pixelsToMeters, maxWidthMeters, breakIndices,
                segmentIndices);
    }

    /**
     * Float-coordinate counterpart of addRoadSegments: originX and originY are passed straight
     * through instead of building a LatLng2, and no break or segment index arrays are given.
     */
    private static void addRoadSegmentsWithWidths(
            float[] coords, int[] vertexIndices, int[] pieceSizes,
            SpanStyle[] styles, int defaultStartStyle, int defaultEndStyle,
            int defaultJoinStyle, float originX, float originY, float zoom,
            boolean isBase, boolean polygonMode, float[] edgeWidths, float[] redScaleFactors,
            float[] minimumWidth, float pixelsToMeters, VertexBuilder vertexBuilder,
            GeometryUtil geom, float maxWidthMeters) {
        if (coords.length == 0) {
            return;
        }
        if (styles[0] == null) {
            return;
        }

        float[] widths = collectWidths(pieceSizes, styles, zoom, isBase);

        geom.addExtrudedMultiSegmentRoadsWithNormals(coords, vertexIndices, originX, originY,
                widths, vertexBuilder, defaultStartStyle, defaultEndStyle, defaultJoinStyle,
                0.0f, pieceSizes, polygonMode, edgeWidths, redScaleFactors, minimumWidth,
                pixelsToMeters, 0, maxWidthMeters);
    }

    /**
     * Duplicates an already built run of batches for another style layer. pieceStart and
     * pieceCount count batches in the builder, as recorded in the ranges of addRoadStrokeLayer.
     */
    private static void copyRoadVertices(int layer, StrokeTextureBuilder textures,
                                         GeometryUtil geometryUtil, float[] widths, VertexBuilder vertexBuilder, int pieceStart,
                                         int pieceCount, SpanStyle style) {
        // Without vertex texture fetching, widths have to travel with the vertices, so this
        // layer's widths for up to four levels are first written into the shared scratch array.
        if (!geometryUtil.supportsVertexTextureFetching()) {
            fillWidths(style, textures.zoom, layer, widths);
        }
        if (geometryUtil.supportsVertexTextureFetching()) {
            geometryUtil.copyExtrudedRoadsWithNormals(vertexBuilder, pieceStart, pieceCount, layer);
        } else {
            geometryUtil.copyExtrudedRoadsWithNormalsAndWidths(vertexBuilder,
                    pieceStart, pieceCount, layer, widths);
        }
    }

    // Adds each segment of every entry on its own, without merging connected segments.
    private static void addRoadEntries(
            Map<PolylineSegment, List<RoadSegment>> segments, LatLng2 tile, float zoom,
            float minWidth, StrokeTextureBuilder strokeTextureBuilder, VertexBuilder vertexBuilder,
            GeometryUtil geomUtil, boolean polygonMode) {
        // An empty map adds nothing.
        if (segments.isEmpty()) {
            return;
        }
        List<RoadSegment> roadSegments = new ArrayList<>();
        List<SpanStyle> styles = new ArrayList<>();
        for (Map.Entry<PolylineSegment, List<RoadSegment>> entry :
                segments.entrySet()) {
            // Both lists are reused across entries and are cleared here so that each entry sees
            // only its own routes.
            roadSegments.clear();
            styles.clear();
            List<RoadSegment> routes = entry.getValue();
            PolylineSegment key = entry.getKey();
            SpanStyle style = key.spanStyle;
            // A missing style is reported and that entry is skipped, so the remaining entries are
            // still processed.
            if (style == null) {
                Diagnostics.report("segment style entry is null");
                continue;
            }
            for (RoadSegment route : routes) {
                // coords holds x,y pairs, so a route needs at least four values, that is two
                // points, to form a segment; routes under an invisible style are left out.
                if (route.coords.length / 2 >= 2 && style.isVisible()) {
                    roadSegments.add(route);
                    styles.add(style);
                }
            }
            RenderStyle renderStyle = style.styleAt(zoom);
            // Entries whose style has no stroke rules at this zoom add nothing, even if routes
            // were collected for them.
            if (renderStyle != null && strokeTextureBuilder.segmentCount(renderStyle) != 0) {
                int startCap = key.startCap;
                int endCap = key.endCap;
                int joinType = key.joinType;
                float segmentMinWidth = key.getMinWidth();
                StrokeStyle firstRule = strokeTextureBuilder.segmentAt(renderStyle, 0);
                float width;
                float startTaper;
                float endTaper;
                // Width and tapers come from the first rule only in polygon mode; otherwise they
                // are passed as zero.
                if (polygonMode) {
                    width = firstRule.width;
                    startTaper = firstRule.startTaper;
                    endTaper = firstRule.endTaper;
                } else {
                    width = 0.0f;
                    startTaper = 0.0f;
                    endTaper = 0.0f;
                }
                // The first rule's offset is used in both modes.
                float offset = firstRule.offset;
                for (int i = 0; i < roadSegments.size(); i++) {
                    RoadSegment route = roadSegments.get(i);
                    // All routes of one entry share the same style, but the texture index is still
                    // looked up per route from the parallel styles list.
                    int textureIndex = strokeTextureBuilder.indexOf(styles.get(i));
                    geomUtil.addExtrudedRoadsWithNormals(route.coords, null, tile, offset,
                            vertexBuilder, startCap, endCap, joinType, segmentMinWidth,
                            textureIndex, polygonMode, width, startTaper, endTaper, minWidth, 0,
                            route.pathIndex);
                }
            }
        }
    }

    /**
     * Adds the level-0 geometry of every route of one segment under a single texture index. When
     * vertex texture fetching is unsupported, the layer-0 widths are filled in and baked into the
     * vertices instead.
     */
    private static void addSingleStyleRoad(PolylineSegment segment,
                                           StrokeTextureBuilder textures, GeometryUtil geometryUtil, LatLng2 latLng2, float[] widths,
                                           VertexBuilder vertexBuilder, SpanStyle style) {
        int textureIndex = textures.indexOf(style);

        if (!geometryUtil.supportsVertexTextureFetching()) {
            fillWidths(style, textures.zoom, 0, widths);
        }

        if (geometryUtil.supportsVertexTextureFetching()) {
            for (RoadSegment renderable : segment.points) {
                geometryUtil.addExtrudedRoadsWithNormals(renderable.coords, null, latLng2, 0,
                        vertexBuilder, segment.startCap, segment.endCap, segment.joinType,
                        segment.getMinWidth(), textureIndex, false, 0, 0, 0, 0, 0, 0);
            }
        } else {
            for (RoadSegment renderable : segment.points) {
                geometryUtil.addExtrudedRoadsWithNormalsAndWidths(renderable.coords, null, latLng2,
                        0, vertexBuilder, segment.startCap, segment.endCap, segment.joinType,
                        segment.getMinWidth(), textureIndex, 0, widths);
            }
        }
    }

    /**
     * Writes the width of rule number layer for up to four consecutive levels, starting at zoom,
     * into widths[level]. Levels whose style lacks that rule are skipped and keep whatever the
     * array held before, so the array must have at least four slots.
     */
    private static void fillWidths(SpanStyle style, int zoom, int layer, float[] widths) {
        // Example: a countAt result of 6 is capped at 4, so only levels zoom through zoom+3 are
        // read.
        int count = Math.min(4, style.countAt(zoom));
        for (int level = 0; level < count; level++) {
            RenderStyle rs = style.styleAt((float) (level + zoom));
            if (rs.activeRules.length <= layer) {
                continue;
            }
            widths[level] = rs.activeRules[layer].width;
        }
    }

    /**
     * Returns one width per entry of indices, taken as the offset of the first base or active rule
     * of that piece's style. Pieces without such a rule get 0.
     */
    private static float[] collectWidths(int[] indices, SpanStyle[] styles, float zoom,
                                         boolean isBase) {
        float[] widths = new float[indices.length];
        for (int i = 0; i < indices.length; i++) {
            // The cast drops the fraction, so a zoom of 14.7 reads the style at 14.0.
            RenderStyle rs = styles[i].styleAt((float) (int) zoom);
            StrokeStyle[] checkedRules = isBase ? rs.baseRules : rs.activeRules;
            if (checkedRules.length > 0) {
                StrokeStyle s = checkedRules[0];
                widths[i] = s.offset;
            }
        }
        return widths;
    }

    // Render road strokes.
    public static void renderRoadStrokes(SegmentSource source, RoadSource routes,
                                         List<List<PolylineSegment>> segmentsByStyle, RenderState baseState,
                                         ManagedTexture texture, StrokeTextureBuilder strokeTextureBuilder,
                                         SamplerState samplerState, DrawOrderable parent, GeometryUtil geomUtil,
                                         List<LogEventWrapper> renderables, MapEventDispatcher eventDispatcher,
                                         StyleResolver resolver, RenderStats stats, Supplier<Boolean> filter) {

        // The first segment, in group order, whose resolved level is visible supplies the style
        // for the texture info, and groups after it are not searched.
        PolylineSegment sample = null;
        for (List<PolylineSegment> segments : segmentsByStyle) {
            for (PolylineSegment segment : segments) {
                if (resolver.resolveLevel(segment.lookupKey).isVisible()) {
                    sample = segment;
                    break;
                }
            }
            if (sample != null) {
                break;
            }
        }

        // When no segment is visible nothing is added at all, not even the per-group strokes.
        if (sample == null) {
            return;
        }

        SpanStyle firstStyle = resolver.resolveWithDefault(sample);
        TextureInfo textureInfo = TileLayer.buildTextureInfo(sample, firstStyle);

        // The combined road layer is added before the per-group strokes, so it comes first in
        // renderables.
        addRoadStrokeLayer(source, routes.layer, segmentsByStyle, ArrayUtils.checkNotNull(baseState),
                ArrayUtils.checkNotNull(texture), strokeTextureBuilder, resolver,
                ArrayUtils.checkNotNull(samplerState), parent, textureInfo, geomUtil,
                renderables, stats);

        // Empty groups are skipped, and each non-empty group gets its own StrokeRenderer pass that
        // uses the shared texture info.
        for (List<PolylineSegment> segments : segmentsByStyle) {
            if (!segments.isEmpty()) {
                StrokeRenderer.renderStrokes(segments, source.zoom, parent, textureInfo, resolver,
                        routes.layer, eventDispatcher, renderables, stats, filter);
            }
        }
    }

    // Add road stroke layers.
    private static void addRoadStrokeLayer(SegmentSource segmentSource, TileSpec tileSpec,
                                           List<List<PolylineSegment>> segmentsByStyle, RenderState renderState,
                                           ManagedTexture managedTexture, StrokeTextureBuilder strokeTextureBuilder,
                                           StyleResolver styleResolver, SamplerState samplerState, DrawOrderable overlay,
                                           TextureInfo textureInfo, GeometryUtil geomUtil, List<LogEventWrapper> renderables,
                                           RenderStats stats) {

        // Builds the feature bitmask for the vertex builder from fixed bits plus bits that depend
        // on zoom and on the device.
        int features = 0;
        features |= 0x0000;

        int effectiveZoom = segmentSource.getZoom();
        // A zoom above 6 selects coordinate bit 1, and a zoom of 6 or lower selects 2.
        int coordinateBits = (effectiveZoom > 6) ? 1 : 2;

        features |= coordinateBits;

        features |= 0x0040;

        features |= 0x0080;

        features |= 0x0100;

        // Two extra bits are set when widths must be stored per vertex because vertex texture
        // fetching is unsupported.
        if (!geomUtil.supportsVertexTextureFetching()) {
            features |= 0x0200;
            features |= 0x0400;
        }

        // vertexCount is an upper bound summed over all segments, including invisible ones, and it
        // sizes the builder before any geometry is added.
        int vertexCount = 0;
        for (List<PolylineSegment> segments : segmentsByStyle) {
            for (PolylineSegment segment : segments) {
                int layers = styleResolver.resolveWithDefault(segment).layers.length;
                // A style with no layers still counts once, which matches the level-0 pass.
                layers = Math.max(1, layers);

                for (RoadSegment renderable : segment.points) {
                    // Example: a route of 5 points under 2 layers reserves twice the maximum
                    // number of vertices GeometryUtil reports for 5 points with that join type.
                    int points = renderable.coords.length / 2;
                    vertexCount += GeometryUtil.getMaxGeneratedVerticesForLine(points,
                            segment.joinType, 0) * layers;
                }
            }
        }

        // Every segment in this layer shares the 0,0 origin.
        LatLng2 latLng2 = new LatLng2(0, 0);

        VertexBuilder builder = geomUtil.getBuilder("road", features, false, 0, vertexCount);
        // Scratch array of four widths that fillWidths reuses across segments and levels.
        float[] widths = new float[4];

        for (List<PolylineSegment> segments : segmentsByStyle) {
            // ranges[k] and ranges[k+1] bound the batches that segment k adds in the level-0 pass,
            // which is why the array has one slot more than the group has segments.
            int[] ranges = new int[segments.size() + 1];

            for (int segmentInGroup = 0; segmentInGroup < segments.size(); ++segmentInGroup) {
                PolylineSegment segment = segments.get(segmentInGroup);
                // The batch count before adding marks where this segment's geometry starts; an
                // invisible segment adds nothing, which leaves an empty range.
                ranges[segmentInGroup] = builder.batchEnds.size();

                SpanStyle style = styleResolver.resolveLevel(segment.lookupKey);
                if (style.isVisible()) {
                    addSingleStyleRoad(segment, strokeTextureBuilder, geomUtil, latLng2, widths,
                            builder, style);
                }
            }

            // Closing bound. Example: batch counts of 0, 3 and 5 give ranges [0, 3, 5], so segment
            // 0 owns batches 0 to 2 and segment 1 owns batches 3 and 4.
            ranges[segments.size()] = builder.batchEnds.size();

            // Levels 1 to 3 copy the level-0 batches instead of extruding again, and they run
            // after the whole group so that each copy lands after the base geometry of every
            // segment.
            for (int level = 1; level < 4; ++level) {
                for (int segmentInGroup = 0; segmentInGroup < segments.size(); ++segmentInGroup) {
                    PolylineSegment segment = segments.get(segmentInGroup);

                    SpanStyle spanStyle = styleResolver.resolveLevel(segment.lookupKey);
                    RenderStyle renderStyle = spanStyle.styleAt((float) segment.lod);
                    StrokeStyle[] strokeStyles = renderStyle.activeRules;
                    // A level is copied only when the segment is visible and its active rules, at
                    // its own lod, include a rule at that index.
                    if (!spanStyle.isVisible() || level >= strokeStyles.length) {
                        continue;
                    }
                    int start = ranges[segmentInGroup];
                    int end = ranges[segmentInGroup + 1];
                    if (start < end) {
                        copyRoadVertices(level, strokeTextureBuilder, geomUtil, widths, builder,
                                start, end - start, spanStyle);
                    }
                }
            }
        }

        // Only a non-empty builder produces a renderable.
        if (builder.vertexCount > 0) {
            MeshData mesh = builder.build(5);
            mesh.setFlag(true);
            // The renderable uses the first texture of the shared texture info and the zoom of the
            // segment source.
            PolylineRenderable stroke = new TileLayer(overlay, segmentSource.zoom, tileSpec,
                    textureInfo.textureAt(0), true);
            String name = "Road Stroke 0 " + segmentSource.zoom;
            stroke.setMesh(mesh);
            stroke.setTexture(0, managedTexture);
            stroke.setSampler(1, samplerState);
            stroke.setRenderState(renderState);
            stroke.depthFunc = 519;
            stroke.setBlendFunc(770, 771);
            stroke.setDepthWrite(false);
            renderables.add(stroke);

            // Each layer added here counts one draw call, its mesh bytes and a fixed overhead per
            // renderable.
            stats.drawCalls++;
            if (mesh != null) {
                stats.vertexBytes += mesh.byteSize;
            }
            stats.overheadBytes += 464;
        }
        // The release runs on both paths, so the builder from getBuilder is handed back even when
        // nothing was built.
        builder.release();
    }

    /**
     * Collects the visible routes with at least two points, merges those that connect into longer
     * paths with PathMerger, and extrudes each merged path once with per-piece widths, texture
     * indices and break offsets.
     */
    private static void addSegmentStrokes(
            Map<PolylineSegment, List<RoadSegment>> segments, int defaultStartStyle,
            int defaultEndStyle, LatLng2 tile, float zoom, float minWidth,
            StrokeTextureBuilder strokeTextureBuilder, VertexBuilder vertexBuilder,
            GeometryUtil geomUtil, boolean polygonMode) {
        List<RoadSegment> roadSegments = new ArrayList<>();

        if (segments.isEmpty()) {
            return;
        }

        List<SpanStyle> styles = new ArrayList<>();
        List<Integer> joinStyles = new ArrayList<>();

        // Caps for every merged path are resolved from the style of the first key in iteration
        // order, and if that style is null nothing is added at all.
        SpanStyle sample = segments.keySet().iterator().next().spanStyle;
        if (sample == null) {
            return;
        }

        for (Map.Entry<PolylineSegment, List<RoadSegment>> entry :
                segments.entrySet()) {
            List<RoadSegment> routes = entry.getValue();

            PolylineSegment key = entry.getKey();
            if (key.spanStyle == null) {
                Diagnostics.report("null style entry for a segment.");
                continue;
            }
            SpanStyle style = key.spanStyle;
            RenderStyle rs = style.styleAt(zoom);

            // A style with no render style at this zoom drops all of that entry's routes.
            if (rs == null) {
                continue;
            }
            for (RoadSegment route : routes) {
                int pointCount = route.coords.length / 2;

                if (pointCount < 2 || !style.isVisible()) {
                    continue;
                }
                // The three lists stay parallel: position k in each describes the same route, and
                // the index lists from PathMerger refer to these positions.
                roadSegments.add(route);
                styles.add(style);
                joinStyles.add(key.joinType);
            }
        }

        if (roadSegments.isEmpty()) {
            return;
        }
        // mergeSegments fills this with one list of roadSegments indices per merged path, in the
        // same order as the paths it returns.
        ArrayList<List<Integer>> zIndicesToMerge = new ArrayList<>();
        List<RoadSegment> mergePaths =
                PathMerger.mergeSegments(roadSegments, zIndicesToMerge);

        List<int[]> breakIndicesPerPath = new ArrayList<>();
        List<float[]> widthsPerPath = new ArrayList<>();
        List<int[]> indexesPerPath = new ArrayList<>();
        List<float[]> dashLengthsPerPath = new ArrayList<>();
        List<float[]> taperStartsPerPath = new ArrayList<>();
        List<float[]> taperEndsPerPath = new ArrayList<>();
        List<Integer> joinStylesPerPath = new ArrayList<>();
        // For each merged path, arrays with one slot per merged piece are built, and all seven
        // per-path lists stay index-aligned with zIndicesToMerge.
        for (List<Integer> zIndices : zIndicesToMerge) {
            int[] breaks = new int[zIndices.size()];
            float[] widths = new float[zIndices.size()];
            int[] indexes = new int[zIndices.size()];
            float[] dashLengths = new float[zIndices.size()];
            float[] taperStarts = new float[zIndices.size()];
            float[] taperEnds = new float[zIndices.size()];
            // The merged path keeps the join type of its last piece.
            int join = 0;

            int trimDelta = zIndices.size() - 1;
            int pointTally = 0;

            for (int partIdx = 0; partIdx < zIndices.size(); ++partIdx) {
                int routeIdx = zIndices.get(partIdx);
                SpanStyle style = styles.get(routeIdx);
                indexes[partIdx] = strokeTextureBuilder.indexOf(style);

                RenderStyle renderStyle = style.styleAt(zoom);
                StrokeStyle firstRule = null;
                widths[partIdx] = 0.0f;
                dashLengths[partIdx] = 0.0f;
                // A piece whose style has no stroke rule at this zoom keeps zero width and dash
                // length, but it still gets its texture index from indexOf.
                if (strokeTextureBuilder.segmentCount(renderStyle) > 0) {
                    firstRule = strokeTextureBuilder.segmentAt(renderStyle, 0);
                    // In polygon mode dashLengths receives the first rule's width, along with its
                    // tapers; otherwise these stay zero.
                    if (polygonMode) {
                        dashLengths[partIdx] = firstRule.width;
                        taperStarts[partIdx] = firstRule.startTaper;
                        taperEnds[partIdx] = firstRule.endTaper;
                    }
                    widths[partIdx] = firstRule.offset;
                }
                int pointCount = roadSegments.get(routeIdx).coords.length / 2;
                // Consecutive pieces share the point where they join, so every piece except the
                // last gives up one point. Example: pieces of 3, 4 and 2 points count as 2, 3 and
                // 2, giving breaks [2, 5, 7] on a merged path of 7 points.
                pointCount -= (partIdx == trimDelta) ? 0 : 1;
                pointTally += pointCount;
                breaks[partIdx] = pointTally;
                join = joinStyles.get(routeIdx);
            }
            breakIndicesPerPath.add(breaks);
            widthsPerPath.add(widths);
            indexesPerPath.add(indexes);
            dashLengthsPerPath.add(dashLengths);
            taperStartsPerPath.add(taperStarts);
            taperEndsPerPath.add(taperEnds);
            joinStylesPerPath.add(join);
        }

        // Caps are resolved once and shared by all merged paths.
        EndpointStyle styleInfo = resolveEndpointStyle(
                strokeTextureBuilder, sample, zoom, defaultStartStyle, defaultEndStyle);
        for (int mergeZ = 0; mergeZ < zIndicesToMerge.size(); ++mergeZ) {
            // mergePaths and the per-path lists are indexed together, which relies on
            // mergeSegments returning one path per index list.
            geomUtil.addExtrudedMultiSegmentRoadsWithNormals(
                    mergePaths.get(mergeZ).coords,
                    breakIndicesPerPath.get(mergeZ),
                    tile,
                    widthsPerPath.get(mergeZ),
                    vertexBuilder,
                    styleInfo.startStyle,
                    styleInfo.endStyle,
                    joinStylesPerPath.get(mergeZ),
                    0.0f,
                    indexesPerPath.get(mergeZ),
                    polygonMode,
                    dashLengthsPerPath.get(mergeZ),
                    taperStartsPerPath.get(mergeZ),
                    taperEndsPerPath.get(mergeZ),
                    false,
                    minWidth,
                    mergePaths.get(mergeZ).pathIndex,
                    null,
                    null);
        }
    }

    /**
     * A styled polyline split into RoadPart pieces, whose cap and join numbers are resolved from
     * its LineStyle at construction.
     */
    public static final class RoadPolyline {
        public final LineStyle path;
        public final List<RoadPart> parts;
        public final int startCap;
        public final int endCap;
        public final int joinStyle;

        /**
         * Zero means not yet computed, so a polyline whose real length is zero is measured again
         * on every call.
         */
        private float cachedLength = 0.0f;

        public final float getLength() {
            if (cachedLength > 0.0f) {
                return cachedLength;
            }
            // The part lengths are summed straight into the cache, so a nonzero result is computed
            // only once.
            for (RoadPart part : parts) {
                cachedLength += part.getLength();
            }
            return cachedLength;
        }

        /**
         * Copies the point pairs from start up to end, leaving out each index in skipped, from
         * whichever of breakIndices or elevationWidths holds data; the other side gets the shared
         * empty array.
         */
        private static RoadPart buildSubPath(
                int start, int end, List<Integer> skipped, int[] breakIndices,
                float[] elevationWidths) {
            // The identity check against EMPTY_INTS decides which array carries data, so a
            // separately allocated empty array would count as present.
            boolean breaksPresent = breakIndices != EMPTY_INTS;
            // With nothing skipped the range is copied directly; for example, start 2 and end 5
            // copy values 4 to 9, which is three points.
            if (skipped.isEmpty()) {
                return new RoadPart(new int[0], new int[1],
                        breaksPresent ? Arrays.copyOfRange(breakIndices, start * 2, end * 2)
                                : EMPTY_INTS,
                        breaksPresent ? EMPTY_FLOATS
                                : Arrays.copyOfRange(elevationWidths, start * 2, end * 2));
            }
            // The result holds end - start - skipped.size() points.
            int[] newBreakIndices = breaksPresent
                    ? new int[(end - start) * 2 - (skipped.size() * 2)]
                    : EMPTY_INTS;
            float[] newElevationWidths = (breaksPresent)
                    ? EMPTY_FLOATS
                    : new float[(end - start) * 2 - (skipped.size() * 2)];

            // First run: points from start up to, but not including, the first skipped index.
            System.arraycopy(breaksPresent ? breakIndices : elevationWidths, start * 2,
                    breaksPresent ? newBreakIndices : newElevationWidths, 0,
                    (skipped.get(0) - start) * 2);

            // Each later run starts one point after a skipped index and ends before the next skip
            // or at end, landing i points earlier. Example: start 0, end 5 and skipped [3] keep
            // points 0, 1, 2 and 4, four points in all.
            for (int i = 0; i < skipped.size(); i++) {
                int skipCount = skipped.get(i);
                System.arraycopy(
                        breaksPresent ? breakIndices : elevationWidths, skipCount * 2 + 2,
                        breaksPresent ? newBreakIndices : newElevationWidths,
                        (skipCount - start) * 2 - (i * 2),
                        (((i == skipped.size() - 1) ? end : skipped.get(i + 1)) - skipCount - 1) * 2);
            }

            int[] pieceSizes = new int[skipped.size()];

            for (int i = 0; i < skipped.size(); i++) {
                // For each skip, the number of points kept before it, minus one; the example above
                // gives 3 - 0 - 0 - 1 = 2.
                int beforeSkipCount = skipped.get(i) - start - i - 1;
                pieceSizes[i] = beforeSkipCount;
            }

            // pieceSizes goes into the first constructor argument, and a zero-filled array of
            // skipped.size() + 1 entries into the second.
            return new RoadPart(pieceSizes, new int[skipped.size() + 1], newBreakIndices,
                    newElevationWidths);
        }

        /**
         * Cuts the path at each index in colorList plus the total point count, producing one
         * RoadPart per kept cut. When stitching is enabled, a cut whose point repeats the point
         * before it is skipped, so the pieces on both sides join into one part without the
         * repeated point.
         */
        private static List<RoadPart> splitPath(LineStyle stringWithExtras,
                                                int similarPointDiff, int[] breakIndices, float[] elevationBreakWidths) {
            List<RoadPart> parts = new ArrayList<>();
            List<Integer> pathIndices = new ArrayList<>(stringWithExtras.colorList);
            // The total is appended unless it is already last, so the final part always reaches
            // the end of the path.
            if (pathIndices.isEmpty() || Lists2.getLast(pathIndices).intValue() != similarPointDiff) {
                pathIndices.add(similarPointDiff);
            }

            // Stitching needs both bit 0x20 of fillWidth and the stitch attribute bit in endCap.
            boolean points_to_remove = (stringWithExtras.fillWidth & 0x20) != 0
                    && (stringWithExtras.endCap
                    & LineStyle.LineAttribute.ATTRIBUTES_STITCH_SEGMENTS.number) != 0;

            int last = 0;

            List<Integer> skippedIndices = new ArrayList<>();
            for (int i = 0; i < pathIndices.size(); i++) {
                int now = pathIndices.get(i);
                boolean redundantPoint = false;
                // The closing index is never checked, because it has no point of its own to
                // compare.
                boolean isReallySmall = now < similarPointDiff;
                if (isReallySmall) {
                    if (breakIndices != EMPTY_INTS) {
                        // Compares the x,y pair at now with the pair just before it.
                        redundantPoint = breakIndices[now * 2] == breakIndices[now * 2 - 2]
                                && breakIndices[now * 2 + 1] == breakIndices[now * 2 - 1];
                    } else {
                        redundantPoint = elevationBreakWidths[now * 2] == elevationBreakWidths[now * 2 - 2]
                                && elevationBreakWidths[now * 2 + 1] == elevationBreakWidths[now * 2 - 1];
                    }
                }
                // Example: colorList [3, 5] on 8 points gives cuts [3, 5, 8]. With stitching on
                // and point 3 equal to point 2, cut 3 is skipped, so one part covers 0 to 5
                // without point 3 and another covers 5 to 8.
                if (points_to_remove && redundantPoint) {
                    skippedIndices.add(now);
                } else {
                    parts.add(buildSubPath(last, now, skippedIndices, breakIndices,
                            elevationBreakWidths));
                    skippedIndices.clear();
                    // last moves only when a part is emitted, so each skipped cut extends the
                    // current part.
                    last = now;
                }
            }
            return parts;
        }

        /**
         * Decodes break data from path.extraData, as float widths for EncodedPathData geometry and
         * as int indices otherwise, then splits the path into parts and resolves the caps and
         * join.
         */
        public RoadPolyline(LineStyle path, PathData geometry) {
            this.path = path;

            float[] elevationBreakWidths = EMPTY_FLOATS;
            int[] breakIndices = EMPTY_INTS;
            int[] startBreakIndices = null;
            int[] segmentBreakIndices = null;
            // The geometry type picks which of the two arrays is decoded, and the other keeps its
            // empty sentinel.
            boolean ownsGeometry = geometry instanceof EncodedPathData;
            try {
                if (ownsGeometry) {
                    elevationBreakWidths = geometry.decodeFloats(path.extraData, 0);
                    if (path.hasExtension(LabelStyleExtensions.bytesExtension)) {
                        geometry.decodeFloats(path.getExtension(
                                LabelStyleExtensions.bytesExtension), 1);
                    }
                    if (path.hasExtension(LabelStyleExtensions.bytesExtension2)) {
                        geometry.decodeFloats(path.getExtension(
                                LabelStyleExtensions.bytesExtension2), 1);
                    }
                } else {
                    breakIndices = geometry.decodeInts(path.extraData, 0);
                    if (path.hasExtension(LabelStyleExtensions.bytesExtension)) {
                        startBreakIndices = geometry.decodeInts(path.getExtension(
                                LabelStyleExtensions.bytesExtension), 1);
                    }
                    if (path.hasExtension(LabelStyleExtensions.bytesExtension2)) {
                        segmentBreakIndices = geometry.decodeInts(path.getExtension(
                                LabelStyleExtensions.bytesExtension2), 1);
                    }
                }
            } catch (IOException e) {
                // A decode failure falls back to both sentinels, which makes the point count zero.
                elevationBreakWidths = EMPTY_FLOATS;
                breakIndices = EMPTY_INTS;
                e.printStackTrace();
            }

            // Points come in x,y pairs, so the count is half the array length; for example, 12
            // values make 6 points.
            int extraPointCount = 0;
            if (ownsGeometry && elevationBreakWidths != EMPTY_FLOATS) {
                extraPointCount = elevationBreakWidths.length / 2;
            } else if (breakIndices != EMPTY_INTS) {
                extraPointCount = breakIndices.length / 2;
            }

            this.parts = splitPath(path, extraPointCount, breakIndices,
                    elevationBreakWidths);

            // The start and segment index arrays attach to the first and last part, and with a
            // single part both land on the same one.
            this.parts.get(0).breakIndices = startBreakIndices;
            Lists2.getLast(this.parts).segmentIndices = segmentBreakIndices;

            // A number with no matching cap type falls back to rounded-out caps, so startCap and
            // endCap always hold a cap number from the enum.
            LineStyle.CapType startType = LineStyle.CapType
                    .forNumber(path.startOpacity);
            startType = (startType != null)
                    ? startType
                    : LineStyle.CapType.CAP_ROUNDED_OUT;

            LineStyle.CapType endType = LineStyle.CapType.forNumber(path.endOpacity);
            endType = (endType != null) ? endType : LineStyle.CapType.CAP_ROUNDED_OUT;

            this.startCap = startType.number;
            this.endCap = endType.number;

            // The join comes from the path's startCap field and falls back to bevel when the
            // number has no match.
            LineJoin j = LineJoin.fromNumber(path.startCap);
            j = (j != null) ? j : LineJoin.BEVEL;
            this.joinStyle = j.number;
        }
    }

    /**
     * One piece of a RoadPolyline: integer positions or float widths holding x,y pairs, the piece
     * boundaries, and one style slot per piece.
     */
    public static final class RoadPart {
        public final SpanStyle[] styles;
        public final int[] vertexIndices;
        public final int[] pieceSizes;
        public final int[] positions;
        public final float[] widths;

        /**
         * Set after construction by RoadPolyline on its first and last part, and null on the
         * others.
         */
        public int[] breakIndices;
        public int[] segmentIndices;

        private float cachedLength;

        public final float getLength() {
            if (cachedLength > 0.0f) {
                return cachedLength;
            }
            // Integer positions take priority, widths is measured only when positions is empty,
            // and with neither the length stays zero.
            if (positions.length != 0) {
                float[] positionsF = new float[positions.length];
                for (int i = 0; i < positions.length; i++) {
                    positionsF[i] = positions[i];
                }
                cachedLength = polylineLength(positionsF);
            } else if (widths.length != 0) {
                cachedLength = polylineLength(widths);
            }
            return cachedLength;
        }

        /**
         * Sums the straight-line distances between consecutive x,y pairs; for example, [0,0, 3,4,
         * 3,10] gives 5 + 6 = 11. Fewer than two points give 0.
         */
        private static float polylineLength(float[] positions) {
            float result = 0.0f;
            Vector2 a = new Vector2();
            Vector2 b = new Vector2();
            Vector2 c = new Vector2();

            for (int i = 0; i < positions.length - 2; i += 2) {
                a.x = positions[i];
                a.y = positions[i + 1];
                b.x = positions[i + 2];
                b.y = positions[i + 3];
                Vector2.subtract(b, a, c);
                result += c.length();
            }
            return result;
        }

        public RoadPart(
                int[] vertexIndices, int[] pieceSizes, int[] positions, float[] width) {
            this.vertexIndices = vertexIndices;
            this.pieceSizes = pieceSizes;
            // One style slot per piece, all null until assigned.
            styles = new SpanStyle[this.pieceSizes.length];

            // subdivideIndices receives vertexIndices as its piece array and increments its
            // entries in place whenever it inserts points.
            this.positions = positions.length > 0
                    ? subdivideIndices(positions, vertexIndices)
                    : positions;
            widths = width;
        }
    }

    // Inserts intermediate points into segments whose wrapped x span is large and
    // shifts the piece boundaries in pieceSizes to match.
    static int[] subdivideIndices(int[] indices, int[] pieceSizes) {
        // Empty input returns a new empty array.
        if (indices.length == 0) {
            return new int[0];
        }
        int origPiece = 0;
        // pieceSize is the point index where the current piece ends; with no pieces it is the
        // point count, which the loop never reaches.
        int pieceSize = (pieceSizes.length == 0) ? indices.length / 2 : pieceSizes[origPiece];
        IntArrayBuilder builder = new IntArrayBuilder(indices.length);
        // Records, for each inserted point, the point count just after it was added.
        IntArrayBuilder tile = new IntArrayBuilder();
        for (int i = 0; i < indices.length - 2; i += 2) {
            int xA = indices[i], yA = indices[i + 1];
            int xB = indices[i + 2], yB = indices[i + 3];
            builder.add(xA);
            builder.add(yA);
            // When point B starts the next piece, no points are inserted across the boundary, and
            // pieceSize moves to the next entry or to the point count.
            if (i / 2 + 1 == pieceSize) {
                pieceSize =
                        (++origPiece < pieceSizes.length) ? pieceSizes[origPiece] : indices.length / 2;
            } else {
                int pairOffset = yB - yA;
                // The wrapped x difference takes the short way around, so a large raw gap across
                // the wrap can become small.
                int smallDelta = LatLng2.wrapDelta(xB - xA);
                // Example: a wrapped gap of 2.5 times the divisor gives 2 inserted points, at 1/3
                // and 2/3 of the way from A to B.
                int numSegments = Math.abs(smallDelta) / 153391689;
                if (numSegments > 0) {
                    float offsetParam = 1.0f / (numSegments + 1);
                    for (int j = 1; j <= numSegments; j++) {
                        float param = offsetParam * j;
                        // The inserted x is wrapped again so that it stays in range after the
                        // offset is added to xA.
                        builder.add(LatLng2.wrapDelta((int) (smallDelta * param) + xA));
                        builder.add((int) (pairOffset * param) + yA);
                        tile.add(builder.size / 2);
                    }
                }
            }
        }
        // The loop never visits the last point as A, so it is added here.
        builder.add(indices[indices.length - 2]);
        builder.add(indices[indices.length - 1]);

        // Each inserted point moves every piece boundary at or beyond it up by one; for example,
        // an insert recorded as 3 turns pieceSizes [3, 6] into [4, 7].
        for (int i = 0; i < tile.size; i++) {
            int n = tile.data[i];
            for (int j = 0; j < pieceSizes.length; j++) {
                if (pieceSizes[j] >= n) {
                    ++pieceSizes[j];
                }
            }
        }
        return builder.toArray();
    }
}
