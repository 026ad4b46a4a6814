/*
 * Turns a LineStyle and its geometry into polyline map layers appended to a caller's list, and
 * answers width, index, point and drawability queries on them. addSimpleSegments and
 * addTiledSegments both feed buildSegments. That method converts the geometry to polylines,
 * derives widths, collects span or segment styles, and builds route, anchor and path metadata from
 * style extensions. It then emits either one segment holding every polyline or one segment per
 * polyline. fromProto builds a segment from an IconFeature instead, with fixed caps and join and
 * no metadata.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.geo.mapcore.api.model.FeatureId;
import com.google.android.libraries.geo.mapcore.api.model.Geometry;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.indoor2.LevelIdList;
import com.google.android.libraries.navigation.internal.linestyle.Extensions;
import com.google.android.libraries.navigation.internal.linestyle.LineJoin;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.LineStyleOptions;
import com.google.android.libraries.navigation.internal.linestyle.SizeRange;
import com.google.android.libraries.navigation.internal.linestyle.StyleExtensions;
import com.google.android.libraries.navigation.internal.placemark.Address2;
import com.google.android.libraries.navigation.internal.placemark.ClientInfo;
import com.google.android.libraries.navigation.internal.placemark.SearchParams;
import com.google.android.libraries.navigation.internal.routing.PathSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PolylineSegment extends MapLayer {
  public final SpanStyle spanStyle;

  /**
   * Returned by getPoint when anchorPoint is null; buildSegments always passes null here.
   */
  private final FeatureId fallbackPoint;

  public final Polyline[] points;

  public final int startCap;

  public final int endCap;

  public final int joinType;

  /**
   * Only fromProto sets this, from icon.strokeStyle; buildSegments passes null.
   */
  public final LevelIdList stripe;

  /**
   * isDrawable treats a non-empty url here as enough to draw the segment.
   */
  public final Address2 routeStyle;

  public final SearchParams pathInfo;

  private final int firstIndex;

  private final int lastIndex;

  private final float minWidth;

  private final float maxWidth;

  public final boolean hasGap;

  /**
   * Holds styleData.flags when built by buildSegments and 1 when built by fromProto; isDrawable
   * tests its low bit.
   */
  private final int zoomLevel;

  public final ed<String, String> attributes;

  public final ClientInfo anchorPoint;

  /**
   * The last argument, kind, goes only to MapLayer; the zoomLevel argument is stored in the
   * zoomLevel field.
   */
  private PolylineSegment(float minWidth, float maxWidth, int firstIndex, int lastIndex, Polyline[] points, SpanStyle spanStyle, SegmentStyle style, int startCap, int endCap, int joinType, int zoomLevel, Address2 routeStyle, SearchParams pathInfo, ClientInfo anchorPoint, LevelIdList stripe, FeatureId fallbackPoint, ed<String, String> attributes, boolean hasGap, int kind) {
    super(style, kind);
    this.minWidth = minWidth;
    this.maxWidth = maxWidth;
    this.firstIndex = firstIndex;
    this.lastIndex = lastIndex;
    this.points = points;
    this.zoomLevel = zoomLevel;
    this.spanStyle = spanStyle;
    this.startCap = startCap;
    this.endCap = endCap;
    this.joinType = joinType;
    this.routeStyle = routeStyle;
    this.pathInfo = pathInfo;
    this.anchorPoint = anchorPoint;
    this.stripe = stripe;
    this.fallbackPoint = fallbackPoint;
    this.attributes = attributes;
    this.hasGap = hasGap;
  }

  @Override
  public final float getMaxWidth() {
    return this.maxWidth;
  }

  @Override
  public final float getMinWidth() {
    return this.minWidth;
  }

  @Override
  public final int getFirstIndex() {
    return this.firstIndex;
  }

  @Override
  public final int getLastIndex() {
    return this.lastIndex;
  }

  /**
   * An anchor's name is produced from a FeatureId's toString in buildSegments, so parse turns it
   * back into an id.
   */
  @Override
  public final FeatureId getPoint() {
    ClientInfo anchorPoint = this.anchorPoint;
    if (anchorPoint != null) {
      return FeatureId.parse(anchorPoint.name);
    } else {
      return this.fallbackPoint;
    }
  }

  /**
   * Fixed at 8 whatever kind was passed to the constructor; hasStrokeData and isDrawable test for
   * 8 before treating a node as this class.
   */
  @Override
  public final int getKind() {
    return 8;
  }

  /**
   * Passes width and height as min and max width and maxZoom and minZoom as first and last index,
   * with no caps, a bevel join and no route, path or anchor data, so getPoint returns the given
   * point.
   */
  public static PolylineSegment fromProto(IconFeature icon, FeatureId point, int kind) {
    List<Polyline> points = icon.getPoints();
    return new PolylineSegment(icon.getWidthPx(), icon.getHeightPx(), icon.getMaxZoom(), icon.getMinZoom(), points.toArray(new Polyline[points.size()]), icon.anchorMode, icon.segmentStyle, LineStyle.CapType.CAP_NONE.number, LineStyle.CapType.CAP_NONE.number, LineJoin.BEVEL.number, 1, null, null, null, icon.strokeStyle, point, icon.labelTags, false, kind);
  }

  /**
   * True for any kind-8 node once the style has at least one active rule; the node's own fields
   * are not read.
   */
  public static boolean hasStrokeData(SegmentNode node, RenderStyle style) {
    return node.getKind() == 8 && style.activeRules.length != 0;
  }

  public static boolean isDrawable(SegmentNode node, RenderStyle style) {
    if (node.getKind() != 8) {
      return false;
    }

    PolylineSegment polyline = (PolylineSegment) node;
    Address2 routeStyle = polyline.routeStyle;
    // Any route url, anchor or path metadata makes the segment drawable regardless of flags or
    // fading rules.
    if ((routeStyle != null && !routeStyle.url.isEmpty())
        || polyline.anchorPoint != null
        || polyline.pathInfo != null) {
      return true;
    }

    // Otherwise bit 1 of the stored flags hides the segment, and a style with a fading rule hides
    // it too.
    if (PolylineMath.hasFlag(polyline.zoomLevel, 1)) {
      return false;
    }
    return !style.hasFadingRule();
  }

  /**
   * Untiled path: zoom comes from src, and with no resolver any attribute flags become
   * SegmentStyles.
   */
  public static void addSimpleSegments(LineStyle styleData, SegmentSource src, List<SegmentNode> segments) throws IOException {
    buildSegments(styleData, src.model, null, src, false, segments);
  }

  /**
   * Tiled path: zoom stays 0 and the resolver turns style references into SpanStyles.
   */
  public static void addTiledSegments(LineStyle styleData, Geometry geometry, PointResolver resolver, List<SegmentNode> segments) throws IOException {
    buildSegments(styleData, geometry, resolver, null, true, segments);
  }

  private static void buildSegments(LineStyle styleData, Geometry geom, PointResolver pointResolver, SegmentSource src, boolean tiled, List<SegmentNode> segments) throws IOException {
    Polyline[] pts = geom.toPolylines(styleData.extraData, styleData.strokeWidth, styleData.colorList);
    // No polylines means nothing is appended and none of the extension lookups below run.
    if (pts.length == 0) {
      return;
    }

    int zoomLevel = 0;
    if (src != null) {
      zoomLevel = src.zoomInfo.level;
    }

    // With zoom 0 and both eighth counts 0, minWidth is max(0, -4) = 0 and maxWidth falls back to
    // 30.
    float minWidth = PolylineMath.getMinWidth(zoomLevel, styleData.minWidthEighths);
    float maxWidth = PolylineMath.getDefaultWidth(zoomLevel, styleData.miterLimit);

    // Only the tiled path with a resolver can set a default span style, trying the
    // lineStyleExtension size range first, then bit 0x100 with lastIndex, then bit 0x200 with
    // timestamp.
    SpanStyle defaultSpanStyle = null;
    if (tiled && pointResolver != null) {
      ar.h sizeRangeExtension = ar.a(StyleExtensions.lineStyleExtension);
      styleData.a(sizeRangeExtension);
      if (styleData.v.c(sizeRangeExtension.d)) {
        ar.h sizeRangeLookup = ar.a(StyleExtensions.lineStyleExtension);
        styleData.a(sizeRangeLookup);
        Object sizeRangeValue = styleData.v.a(sizeRangeLookup.d);
        SizeRange sz = (SizeRange) (sizeRangeValue == null ? sizeRangeLookup.b : sizeRangeLookup.a(sizeRangeValue));
        defaultSpanStyle = pointResolver.resolveBySize(sz.height);
      } else if ((styleData.bitField0 & 0x100) != 0) {
        defaultSpanStyle = pointResolver.resolve(styleData.lastIndex);
      } else if ((styleData.bitField0 & 0x200) != 0) {
        defaultSpanStyle = pointResolver.resolveByTimestamp(styleData.timestamp);
      }
    }

    // Either bit, or a resolved default, selects single-segment mode, which ignores the
    // per-polyline style counts below.
    boolean fullMode = (styleData.bitField0 & 0x200) != 0
        || (styleData.bitField0 & 0x100) != 0
        || defaultSpanStyle != null;

    SegmentStyle defaultSegmentStyle = SegmentStyle.builder().from(styleData).build();
    List<SpanStyle> spanStyles = dz.h();
    List<SegmentStyle> segmentStyles = dz.h();

    // The sizeRangeListExtension value, or the lookup's b field when the stored value is null,
    // decides where per-polyline styles come from.
    ar.h sizeRangeListExtension = ar.a(StyleExtensions.sizeRangeListExtension);
    styleData.a(sizeRangeListExtension);
    Object sizeRangeListValue = styleData.v.a(sizeRangeListExtension.d);
    List<SizeRange> sizeRanges = (List<SizeRange>)
        (sizeRangeListValue == null ? sizeRangeListExtension.b : sizeRangeListExtension.a(sizeRangeListValue));
    if (sizeRanges.isEmpty()) {
      // With no size ranges, each attribute flag becomes one style: a resolved SpanStyle when
      // tiled with a resolver, else a SegmentStyle whose styleId is the flag.
      int attribCount = styleData.attributeFlags.size();
      if (attribCount > 0) {
        spanStyles = new ArrayList<>();
        segmentStyles = new ArrayList<>();
        for (int i=0; i < attribCount; i++) {
          if (tiled && pointResolver != null) {
            spanStyles.add(pointResolver.resolve((int) styleData.attributeFlags.b(i)));
          } else {
            SegmentStyleBuilder skb = SegmentStyle.builder();
            skb.styleId = styleData.attributeFlags.b(i);
            segmentStyles.add(skb.build());
          }
        }
      }
    } else {
      // Size ranges yield one resolved SpanStyle each, but only when a resolver is present;
      // segmentStyles is left as it was.
      spanStyles = new ArrayList<>();
      if (pointResolver != null) {
        for (SizeRange sizeRange : sizeRanges) {
          spanStyles.add(pointResolver.resolveBySize(sizeRange.height));
        }
      }
    }

    // routeStyle is built even when no options are set, so every segment from this method carries
    // a non-null Address2.
    Address2.AddressBuilder builder =
        (Address2.AddressBuilder) Address2.DEFAULT_INSTANCE.q();

    ar.h optionsExtension = ar.a(Extensions.lineStyleOptions);
    styleData.a(optionsExtension);
    ClientInfo anchorPoint = null;
    if (styleData.v.c(optionsExtension.d)) {
      ar.h optionsLookup = ar.a(Extensions.lineStyleOptions);
      styleData.a(optionsLookup);
      Object optionsValue = styleData.v.a(optionsLookup.d);
      LineStyleOptions so = (LineStyleOptions) (optionsValue == null ? optionsLookup.b : optionsLookup.a(optionsValue));
      // Name, description and url are copied from id, label and tag only when tag is non-empty.
      if (!so.tag.isEmpty()) {
        String name = so.id;
        if (!builder.b_4.B()) {
          builder.r();
        }
        Address2 nameTarget = (Address2) builder.b_4;
        name.getClass();
        nameTarget.bitField0 |= 1;
        nameTarget.name = name;
        String description = so.label;
        if (!builder.b_4.B()) {
          builder.r();
        }
        Address2 descriptionTarget = (Address2) builder.b_4;
        description.getClass();
        descriptionTarget.bitField0 |= 2;
        descriptionTarget.description = description;
        String url = so.tag;
        if (!builder.b_4.B()) {
          builder.r();
        }
        Address2 urlTarget = (Address2) builder.b_4;
        url.getClass();
        urlTarget.bitField0 |= 4;
        urlTarget.url = url;
      }

      // A closed line gets an anchor whose name is a FeatureId made from lengthMeters and
      // offsetMeters, which getPoint later parses back.
      if (so.closed) {
        ClientInfo.ClientInfoBuilder bld =
            (ClientInfo.ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.q();
        String anchorName = new FeatureId(so.lengthMeters, so.offsetMeters).toString();
        if (!bld.b_4.B()) {
          bld.r();
        }
        ClientInfo anchorTarget = (ClientInfo) bld.b_4;
        anchorName.getClass();
        anchorTarget.bitField0 |= 1;
        anchorTarget.name = anchorName;
        anchorPoint = (ClientInfo) bld.p();
      }
    }
    Address2 routeStyle = (Address2) builder.p();

    ar.h pathExtension = ar.a(Extensions.pathSpec);
    styleData.a(pathExtension);
    SearchParams pathInfo = null;
    if (styleData.v.c(pathExtension.d)) {
      ar.h pathLookup = ar.a(Extensions.pathSpec);
      styleData.a(pathLookup);
      Object pathValue = styleData.v.a(pathLookup.d);
      PathSpec ptb = (PathSpec) (pathValue == null ? pathLookup.b : pathLookup.a(pathValue));
      // Path metadata is made only when bit 1 of the PathSpec is set, copying its label and
      // version.
      if ((ptb.bitField0 & 1) != 0) {
        SearchParams.SearchParamsBuilder bld =
            (SearchParams.SearchParamsBuilder) SearchParams.DEFAULT_INSTANCE.q();
        String label = ptb.label;
        if (!bld.b_4.B()) {
          bld.r();
        }
        SearchParams labelTarget = (SearchParams) bld.b_4;
        label.getClass();
        labelTarget.bitField0 |= 1;
        labelTarget.label = label;
        int version = ptb.version;
        if (!bld.b_4.B()) {
          bld.r();
        }
        SearchParams versionTarget = (SearchParams) bld.b_4;
        versionTarget.bitField0 |= 2;
        versionTarget.version = version;
        pathInfo = (SearchParams) bld.p();
      }
    }
    ar.h gapExtension = ar.a(Extensions.lineStyleOptions);
    styleData.a(gapExtension);
    // hasGap checks the lineStyleOptions entry again, so it is true when options are present or
    // path metadata was made.
    boolean hasGap = styleData.v.c(gapExtension.d) || pathInfo != null;

    // In tiled mode the span list is counted, otherwise the segment list; per-polyline output
    // needs that count to equal the polyline count.
    int specs = tiled ? spanStyles.size() : segmentStyles.size();
    int numActiveSegments = fullMode ? 1 : pts.length;
    // Example: three polylines with two attribute flags and neither mode bit add nothing to
    // segments.
    if (fullMode || specs == pts.length && pts.length != 0) {
      SpanStyle spanStyle;
      SegmentStyle segmentStyle;
      if (fullMode) {
        spanStyle = defaultSpanStyle != null ? defaultSpanStyle : SpanStyle.EMPTY;
        if (defaultSpanStyle != null) defaultSpanStyle.setInUse(true);
        segmentStyle = defaultSegmentStyle;
      } else {
        spanStyle = null;
        segmentStyle = null;
      }

      // Unknown cap numbers become CAP_ROUNDED_OUT and an unknown join becomes BEVEL, in both
      // branches below.
      LineStyle.CapType segmentStartCap = LineStyle.CapType.forNumber(styleData.startCap);
      LineStyle.CapType segmentEndCap = LineStyle.CapType.forNumber(styleData.endCap);
      LineJoin segmentJoinType = LineJoin.fromNumber(styleData.joinType);

      if (!fullMode) {
        // For three polylines, index 0 gets the start cap, index 2 the end cap, and every other
        // end is CAP_NONE, so only the outer ends of the chain are capped; a single polyline gets
        // both caps.
        int lastSegment = numActiveSegments - 1;
        for (int i=0; i < numActiveSegments; i++) {
          if (tiled) {
            spanStyle = spanStyles.get(i);
            segmentStyle = SegmentStyle.EMPTY;
          } else {
            spanStyle = SpanStyle.EMPTY;
            segmentStyle = segmentStyles.get(i);
          }

          int firstIndex = styleData.zOrder;
          // XOR with 0x80000000 flips the sign bit: dashSize 0 becomes Integer.MIN_VALUE and 5
          // becomes -2147483643.
          int lastIndex = styleData.dashSize ^ 0x80000000;

          // styleData.flags fills the zoomLevel field, and the local zoomLevel is passed as kind.
          PolylineSegment segment =
              new PolylineSegment(minWidth, maxWidth, firstIndex, lastIndex, new Polyline[] { pts[i] }, spanStyle, segmentStyle,
                  (i == 0 ? (segmentStartCap == null ? LineStyle.CapType.CAP_ROUNDED_OUT : segmentStartCap) : LineStyle.CapType.CAP_NONE).number, (i == lastSegment ? (segmentEndCap == null ? LineStyle.CapType.CAP_ROUNDED_OUT : segmentEndCap) : LineStyle.CapType.CAP_NONE).number,
                  (segmentJoinType == null ? LineJoin.BEVEL : segmentJoinType).number,
                  styleData.flags,
                  routeStyle, pathInfo, anchorPoint, null, null, null, hasGap, zoomLevel);
          // Marks every emitted span style in use, including SpanStyle.EMPTY in the untiled path.
          segment.spanStyle.setInUse(true);
          segments.add(segment);
        }
      } else {
        // Single-segment mode keeps all polylines in one layer with caps at both ends; its span
        // style was marked in use above only when one was resolved.
        segments.add(
            new PolylineSegment(minWidth, maxWidth, styleData.zOrder, styleData.dashSize ^ 0x80000000, pts, spanStyle, segmentStyle, (segmentStartCap == null ? LineStyle.CapType.CAP_ROUNDED_OUT : segmentStartCap).number, (segmentEndCap == null ? LineStyle.CapType.CAP_ROUNDED_OUT : segmentEndCap).number, (segmentJoinType == null ? LineJoin.BEVEL : segmentJoinType).number, styleData.flags, routeStyle, pathInfo, anchorPoint, null, null, null, hasGap, zoomLevel));
      }
    }
  }
}
