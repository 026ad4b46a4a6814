/*
 * Builds, tracks and removes map markers. removeItem, which applyState calls with options built
 * from a feature id and a click point, places a shape for the position. When the position differs
 * from the stored center, it replaces the active markers through updateMarkers. updateMarkers
 * removes the previous items and calls createMarker for each options. createMarker turns
 * MarkerOptions2 into an overlay proto with styles, placement, selection and optional level,
 * line-style or endpoint extensions, adds it to the view renderer and records a MarkerEntry in
 * markerEntries, which adjustRect and getViewport read.
 */
package com.google.android.libraries.navigation.internal.markers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.libraries.geo.mapcore.api.model.FeatureId;
import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.collect.AnimationBuilder;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.collect.LinkedMultimap;
import com.google.android.libraries.navigation.internal.collect.Multimap2;
import com.google.android.libraries.navigation.internal.collect.Multiset;
import com.google.android.libraries.navigation.internal.details.DetailRecord;
import com.google.android.libraries.navigation.internal.afy.Endpoint2;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureFieldUtil;
import com.google.android.libraries.navigation.internal.featuremetadata.ProtoConversions;
import com.google.android.libraries.navigation.internal.featuremetadata.RenderableFactory;
import com.google.android.libraries.navigation.internal.featuremetadata.Style;
import com.google.android.libraries.navigation.internal.featuremetadata.StyleFactory;
import com.google.android.libraries.navigation.internal.featuremetadata.StyleFilter;
import com.google.android.libraries.navigation.internal.segment.ItemList2;
import com.google.android.libraries.navigation.internal.segment.LabelEntry;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.linestyle.CapStyle;
import com.google.android.libraries.navigation.internal.linestyle.EncodingType2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.LineStyleOptions;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.OverlayExtensions;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.linestyle.RangeStyle;
import com.google.android.libraries.navigation.internal.linestyle.VehicleLocation;
import com.google.android.libraries.navigation.internal.mappin.MarkerOptions2;
import com.google.android.libraries.navigation.internal.mappin.PinSizer;
import com.google.android.libraries.navigation.internal.mappin.PinType;
import com.google.android.libraries.navigation.internal.placemark.Extensions;
import com.google.android.libraries.navigation.internal.placemark.Feature;
import com.google.android.libraries.navigation.internal.placemark.Toggle;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.overlay4.AnchorableOverlay;
import com.google.android.libraries.navigation.internal.overlay4.OverlayFactory;
import com.google.android.libraries.navigation.internal.render.Renderable;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ShapeQuery;
import com.google.android.libraries.navigation.internal.overlay4.Transform;
import com.google.android.libraries.navigation.internal.overlay4.TransformOverlay;
import com.google.android.libraries.navigation.internal.overlay4.ViewRenderer;
import com.google.android.libraries.navigation.internal.agn.TimedRequest;
import com.google.android.libraries.navigation.internal.execution.SinkRegistry;
import com.google.android.libraries.navigation.internal.ao.ViewportController;
import com.google.android.libraries.navigation.internal.ao.ViewportItem;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Controls placing markers on the map.
 */
public final class MarkerManager2 implements ViewportController {

  private static final EnumMap<PinType, Float> scaleByStyle = new EnumMap<>(PinType.class);

  /** Cache for resolved bitmaps. */
  private final SparseArray<Bitmap> bitmaps = new SparseArray<>();

  /**
   * Exposed to MoveListener through getEventBus, which posts each overlay event on it.
   */
  private final MapEventDispatcher eventBus;
  /**
   * Supplies the OverlayFactory that createRenderable pushes each renderable to and that
   * MarkerEntry.release removes it from.
   */
  private final Provider2<OverlayFactory> polylineProvider;
  /**
   * Supplies the ViewRenderer that marker overlays and placed shapes are added to; MarkerEntry
   * reaches it through getOverlayManagerProvider.
   */
  private final Provider2<ViewRenderer> overlayManagerProvider;
  /**
   * The Renderer handed to every StyleFactory the styleFactory lambda creates.
   */
  private final Provider2<Renderer> factoryProvider;

  private final PinSizer iconResolver;
  private final Resources resources;
  private final Provider2<Optional2<Object>> optionalProvider;

  /**
   * Creates the transform overlays used for named-style renderables.
   */
  private final Provider2<RenderableFactory> styleProvider;


  /** Provides instances to look up and build styles for use in a viewport. */
  private final Provider2<StyleFactory> styleFactory;

  /** Most recently active set of elements, kept in order to determine what to remove. */
  private List<ViewportItem> activeMarkers = ImmutableList.empty();

  /**
   * Base markers mapped to the item that is displayed in the viewport.
   */
  private final Multimap2<MarkerOptions2, MarkerEntry> markerEntries;

  /**
   * Last centered position. If this changes, the markers are rebuilt.
   */
  private final LatLng2 center = LatLng2.of(0.0, 0.0);

  /**
   * Fills the caller's rect in place with the pin icon's bounds relative to its anchor, and
   * returns that same rect. Named-style pins are measured with the empty options' bitmap instead
   * of their own, because their icon comes from a style id.
   */
  @Override
  public synchronized Rect adjustRect(MarkerOptions2 options, Rect rect) {
    // Without options, fall back to the first known marker, or an empty one if there is none.
    if (options == null) {
      options =
          markerEntries.isEmpty()
              ? MarkerOptions2.EMPTY
              : markerEntries.keys().iterator().next();
    }

    Bitmap icon = resolveBitmap(options.getPinType() == PinType.NAMED_STYLE
        ? MarkerOptions2.EMPTY : options);
    int width = icon.getWidth();
    int height = icon.getHeight();

    // The pin is anchored at its bottom center.
    int left = -width / 2;
    // A 40x60 icon gives (-20, -60, 20, 0). For an odd width, the division truncates toward zero:
    // a width of 41 gives left -20 and right 21.
    rect.set(left, -height, left + width, 0);
    return rect;
  }

  /**
   * A custom icon is returned as is only for CUSTOM_ICON pins that carry one. Every other case,
   * including CUSTOM_ICON without an icon, goes through the PinSizer, which maps pin type and
   * z-index to a resource id.
   */
  private Bitmap resolveBitmap(MarkerOptions2 options) {
    PinType style = options.getPinType();
    Bitmap customIcon = options.getCustomIcon();
    if (style == PinType.CUSTOM_ICON && customIcon != null) {
      return customIcon;
    }

    // Decoded bitmaps are cached by resource id, so later markers with the same id share one
    // Bitmap instead of decoding again.
    int resid = iconResolver.measure(style, options.getZIndex());
    Bitmap bitmap = bitmaps.get(resid);
    if (bitmap == null) {
      bitmap = BitmapFactoryInstrumentation.decodeResource(resources, resid);
      bitmaps.put(resid, bitmap);
    }
    return bitmap;
  }

  /** Creates representation of a single marker. */
  private ViewportItem createMarker(MarkerOptions2 options, boolean animate, boolean selected) {
    // The label style's overlay becomes the base proto. The icon style contributes only its
    // labels.
    Style iconStyle = createIconStyle(options);
    Style labelStyle = createLabelStyle(options);

    ViewRenderer overlayManager = overlayManagerProvider.get();

    // Converted once and used both for the placement and for the MoveListener attached below.
    LatLng2 latLng = LatLng2.fromGeoPoint(options.getPosition());

    Overlay.Builder protoBuilder = labelStyle.getOverlay().toBuilder();
    Placement.Builder placementBuilder = (Placement.Builder) Placement.DEFAULT_INSTANCE.newBuilder();
    RangeStyle range = ProtoConversions.toRangeStyle(latLng);
    // Each direct write into a builder's instance below is guarded this way, so the instance is
    // mutable before its fields are set.
    if (!placementBuilder.instance.isMutable()) {
      placementBuilder.makeMutable();
    }
    Placement placement = (Placement) placementBuilder.instance;
    // getClass() throws NullPointerException if the conversion returned null, before anything is
    // stored; the same idiom guards the other built messages below.
    range.getClass();
    placement.position = range;
    placement.bitField0 |= 1;
    if (!protoBuilder.instance.isMutable()) {
      protoBuilder.makeMutable();
    }
    Overlay overlayProto = (Overlay) protoBuilder.instance;
    Placement placement2 = (Placement) placementBuilder.build();
    placement2.getClass();
    overlayProto.placement = placement2;
    overlayProto.bitField0 |= 4;

    // The overlay's labels field is replaced with a Labels message holding only the icon style's
    // labels.
    ProtoMessage.Builder labels =
        ((Labels.Builder) Labels.DEFAULT_INSTANCE.newBuilder()).addAll(iconStyle.getOverlay().labelList());
    if (!protoBuilder.instance.isMutable()) {
      protoBuilder.makeMutable();
    }
    overlayProto = (Overlay) protoBuilder.instance;
    Labels labels2 = (Labels) labels.build();
    labels2.getClass();
    overlayProto.labels = labels2;
    overlayProto.bitField0 |= 1;

    if (!protoBuilder.instance.isMutable()) {
      protoBuilder.makeMutable();
    }
    overlayProto = (Overlay) protoBuilder.instance;
    overlayProto.bitField0 |= 0x40;
    overlayProto.height = Integer.MAX_VALUE;
    if (!protoBuilder.instance.isMutable()) {
      protoBuilder.makeMutable();
    }
    overlayProto = (Overlay) protoBuilder.instance;
    overlayProto.bitField0 |= 0x20;
    overlayProto.width = 1;

    ProtoMessage.Medium2 metadataExtension = Extensions.METADATA_EXTENSION;
    // The Feature extension records, in its toggle, whether the marker was created selected, and
    // flags the feature as injected. valueCase is set to 2 together with the toggle.
    Feature.Builder feature = (Feature.Builder) Feature.DEFAULT_INSTANCE.newBuilder();
    Toggle.Builder toggle = (Toggle.Builder) Toggle.DEFAULT_INSTANCE.newBuilder();
    if (!toggle.instance.isMutable()) {
      toggle.makeMutable();
    }
    Toggle toggleProto = (Toggle) toggle.instance;
    toggleProto.bitField0 |= 1;
    toggleProto.enabled = selected;
    if (!feature.instance.isMutable()) {
      feature.makeMutable();
    }
    Feature featureProto = (Feature) feature.instance;
    Toggle toggle1 = (Toggle) toggle.build();
    toggle1.getClass();
    featureProto.toggle = toggle1;
    featureProto.valueCase = 2;
    if (!feature.instance.isMutable()) {
      feature.makeMutable();
    }
    featureProto = (Feature) feature.instance;
    featureProto.bitField0 |= 0x10000;
    featureProto.injected = true;
    Overlay.Builder builder =
        (Overlay.Builder) protoBuilder.setExtension(metadataExtension, (Feature) feature.build());
    // The scale is written as the enum's ordinal, so reordering that enum's constants changes the
    // value stored.
    int ordinal = options.getScale().ordinal();
    if (!builder.instance.isMutable()) {
      builder.makeMutable();
    }
    overlayProto = (Overlay) builder.instance;
    overlayProto.bitField0 |= 0x2000;
    overlayProto.scale = ordinal;

    // Each level id becomes a LabelEntry keyed by its point string and ranked by levelNumberE3.
    // For example, two level ids yield two entries in the LEVELS list, in the same order.
    if (!options.getLevelIds().isEmpty()) {
      // Attach the requested level ids as an extension.
      ItemList2.Builder list = (ItemList2.Builder) ItemList2.DEFAULT_INSTANCE.newBuilder();
      ImmutableList<LevelId> levelIds = options.getLevelIds();
      int size = levelIds.size();
      for (int i = 0; i < size; ++i) {
        LevelId levelId = levelIds.get(i);
        LabelEntry.Builder label = (LabelEntry.Builder) LabelEntry.DEFAULT_INSTANCE.newBuilder();
        String key = levelId.point.asString();
        if (!label.instance.isMutable()) {
          label.makeMutable();
        }
        LabelEntry entryProto = (LabelEntry) label.instance;
        key.getClass();
        entryProto.bitField0 |= 1;
        entryProto.key = key;
        int rank = levelId.levelNumberE3;
        if (!label.instance.isMutable()) {
          label.makeMutable();
        }
        entryProto = (LabelEntry) label.instance;
        entryProto.bitField0 |= 2;
        entryProto.rank = rank;
        list.addItem((LabelEntry) label.build());
      }
      builder.setExtension(OverlayExtensions.LEVELS, (ItemList2) list.build());
    }

    // A non-zero feature id takes precedence. The marker gets a line style carrying the id and an
    // endpoint with a SPOTLIT_PIN kind, and any detail text is not used. Detail text is used only
    // when the feature id is zero.
    if (options.getFeatureId() != 0L) {
      ProtoMessage.Medium2 lineStyleExtension = OverlayExtensions.LINE_STYLE;
      LineStyleOptions.Builder lineStyleBuilder =
          (LineStyleOptions.Builder) LineStyleOptions.DEFAULT_INSTANCE.newBuilder();
      long featureId = options.getFeatureId();
      if (!lineStyleBuilder.instance.isMutable()) {
        lineStyleBuilder.makeMutable();
      }
      LineStyleOptions line = (LineStyleOptions) lineStyleBuilder.instance;
      line.bitField0 |= 0x20;
      line.featureId = featureId;
      builder.setExtension(lineStyleExtension, (LineStyleOptions) lineStyleBuilder.build());
      ProtoMessage.Medium2 endpointExtension = OverlayExtensions.ENDPOINT;
      Endpoint2.Builder point = (Endpoint2.Builder) Endpoint2.DEFAULT_INSTANCE.newBuilder();
      PinKind pinKind =
          (PinKind) ((PinKind.Builder) PinKind.DEFAULT_INSTANCE.newBuilder())
              .setKind(PinKind.Kind.SPOTLIT_PIN)
              .build();
      if (!point.instance.isMutable()) {
        point.makeMutable();
      }
      Endpoint2 endpoint = (Endpoint2) point.instance;
      pinKind.getClass();
      endpoint.pinKind = pinKind;
      endpoint.bitField0 |= 1;
      builder.setExtension(endpointExtension, (Endpoint2) point.build());
    } else if (options.getDetailText().isPresent()) {
      ProtoMessage.Medium2 lineStyleExtension = OverlayExtensions.LINE_STYLE;
      LineStyleOptions.Builder lineStyleBuilder =
          (LineStyleOptions.Builder) LineStyleOptions.DEFAULT_INSTANCE.newBuilder();
      TimedRequest.Builder timedRequest = (TimedRequest.Builder) TimedRequest.DEFAULT_INSTANCE.newBuilder();
      DetailRecord.Builder detailRecord = (DetailRecord.Builder) DetailRecord.DEFAULT_INSTANCE.newBuilder();
      String tertiary = (String) options.getDetailText().get();
      if (!detailRecord.instance.isMutable()) {
        detailRecord.makeMutable();
      }
      DetailRecord details = (DetailRecord) detailRecord.instance;
      tertiary.getClass();
      details.bitField0 |= 8;
      details.tertiary = tertiary;
      if (!timedRequest.instance.isMutable()) {
        timedRequest.makeMutable();
      }
      TimedRequest request = (TimedRequest) timedRequest.instance;
      DetailRecord details2 = (DetailRecord) detailRecord.build();
      details2.getClass();
      request.details = details2;
      request.bitField0 = 1 | request.bitField0;
      if (!lineStyleBuilder.instance.isMutable()) {
        lineStyleBuilder.makeMutable();
      }
      LineStyleOptions line = (LineStyleOptions) lineStyleBuilder.instance;
      TimedRequest timedRequest1 = (TimedRequest) timedRequest.build();
      timedRequest1.getClass();
      line.timedRequest = timedRequest1;
      line.bitField0 |= 0x80;
      builder.setExtension(lineStyleExtension, (LineStyleOptions) lineStyleBuilder.build());
    }

    if (options.isClickable()) {
      FeatureFieldUtil.setFeatureId(builder);
    }

    if (options.getLayer() != null) {
      FeatureFieldUtil.setLayer(builder, options.getLayer());
    }

    // The overlay is built from the finished proto with lat/lng E7 world encoding. The
    // MoveListener keeps this creation-time position and options, so every event it forwards
    // reports them.
    AnchorableOverlay overlay =
        overlayManager.createPolylineOptions(
            (Overlay) builder.build(),
            EncodingType2.WORLD_ENCODING_LAT_LNG_E7);
    overlay.addObserver(new MoveListener(this, latLng, options));
    overlayManager.add(overlay);
    // The animation is installed after the overlay is added. Its clock starts at the first
    // resolveAnchor call, not here.
    if (animate) {
      // Animate style over 300ms.
      BounceAnimation bounceAnimation = new BounceAnimation(
          /* durationMillis= */ 300, /* from= */ 0.0F, /* to= */ 1.0F);
      overlay.setAnchorProvider(bounceAnimation);
    }

    // The renderable exists only when the named style does, and the named style only when
    // renderableSize is above zero, so both are present or both are absent.
    Optional2<Style> namedStyle = createNamedStyle(options);
    Optional2<Renderable> renderable = createRenderable(options, namedStyle);

    MarkerEntry entry = new MarkerEntry(this, overlay, renderable, iconStyle, labelStyle, namedStyle);
    // Only the multimap write takes the lock here. The proto and overlay work above runs unlocked
    // unless the caller already holds the lock, as updateMarkers does.
    synchronized (this) {
      markerEntries.put(options, entry);
    }
    return entry;
  }

  /**
   * Returns the position of the tracked marker with the lowest z-index, or null when none are
   * tracked. Among equal z-indexes, Collections.min keeps the first one in key iteration order.
   */
  @Override
  public synchronized GeoPoint getViewport() {
    return markerEntries.isEmpty()
        ? null
        : Collections.min(markerEntries.keys(), new ZIndexComparator())
            .getPosition();
  }

  /** Creates source for style for label. */
  private Style createLabelStyle(MarkerOptions2 options) {
    // For named-style pins, the label style id is unboxed with intValue, so a null id throws
    // NullPointerException.
    if (options.getPinType() == PinType.NAMED_STYLE) {
      return styleFactory.get().styleForId(options.getLabelStyleId().intValue());
    }
    Placement.Anchor anchor = options.isTopAnchored()
        ? Placement.Anchor.TOP
        : Placement.Anchor.CENTER;
    return styleFactory.get().styleForAnchor(anchor);
  }

  /**
   * Creates the style that sets the icon (i.e., pin) that should be used.
   */
  private Style createIconStyle(MarkerOptions2 options) {
    // A NORMAL pin with z-index Integer.MIN_VALUE is checked first and gets the spotlight cap
    // style rather than a bitmap. NAMED_STYLE uses the icon style id. Every other case, including
    // NORMAL with any other z-index, is styled from the resolved bitmap.
    if (options.getPinType() == PinType.NORMAL && options.getZIndex() == Integer.MIN_VALUE) {
      return styleFactory.get().styleForCapStyle(CapStyle.LEGEND_STYLE_SPOTLIGHT_PIN);
    } else if (options.getPinType() == PinType.NAMED_STYLE) {
      return styleFactory.get().styleForId(options.getIconStyleId().intValue());
    } else {
      Bitmap icon = resolveBitmap(options);
      return styleFactory.get().styleForBitmap(icon);
    }
  }

  /** Creates renderable overlay. */
  private Optional2<Renderable> createRenderable(
      MarkerOptions2 options, Optional2<Style> maybeStyle) {
    // The transform overlay is created at the marker's point from the named style's overlay. Its
    // transform is then updated from renderableSize and the point's x, and the result is pushed to
    // the overlay factory.
    if (maybeStyle.isPresent()) {
      TransformOverlay renderableOverlay =
          styleProvider
              .get()
              .createOverlay(
                  options.getPosition().x,
                  options.getPosition().y,
                  100,
                  0.0F,
                  2.0F,
                  false,
                  maybeStyle.get().getOverlay(),
                  false,
                  true,
                  StyleFilter.DEFAULT_FILTER);

      // Set anchor point for rendering.
      Transform transform = renderableOverlay.getTransform();
      transform.update(options.getRenderableSize(),
          options.getPosition().x);
      renderableOverlay.setTransform(transform);
      polylineProvider.get().updateOverlay(renderableOverlay);

      return Optional2.of(renderableOverlay);
    } else {
      // Absent is cast through the raw Optional2 type to the element type; the unchecked cast
      // holds because Absent carries no value.
      return (Optional2<Renderable>) (Optional2) Absent.INSTANCE;
    }
  }

  private Optional2<Style> createNamedStyle(MarkerOptions2 options) {
    // A renderableSize of zero or less gives absent. A size of 5 looks up a style by
    // getRenderableStyleId, which is unboxed and so must not be null.
    return options.getRenderableSize() > 0
        ? Optional2.of(styleFactory.get().styleForId(options.getRenderableStyleId().intValue()))
        : (Optional2<Style>) (Optional2) Absent.INSTANCE;
  }

  /**
   * Delegates to updateMarkers with animation on and selection off. The returned items are not
   * stored in activeMarkers.
   */
  @Override
  public synchronized ImmutableList<ViewportItem> buildItems(
      Iterable<MarkerOptions2> simpleSets, Iterable<ViewportItem> oldEntries, boolean animate) {
    return updateMarkers(simpleSets, oldEntries, /* animate= */ true, /* visible= */ false, false);
  }

  private synchronized ImmutableList<ViewportItem> updateMarkers(Iterable<MarkerOptions2> entries,
      Iterable<ViewportItem> oldEntries, boolean animate, boolean visible,
      boolean selected) {
    AnimationBuilder updattedEntries = new ImmutableList.AnimationSequence<>();

    // The keys are snapshotted before old entries are removed, so options already shown count as
    // old. For example, if A was shown and the new list is A and B, only B bounces.
    Multiset<MarkerOptions2> oldMarkers = ImmutableSet.copyOf(markerEntries.keys());

    // Old items are released and dropped from markerEntries before any new ones are created, so
    // the returned list holds only new entries.
    removeItems(oldEntries);
    for (MarkerOptions2 options : entries) {
      // Only markers that were not shown before are animated.
      boolean animate1 = animate && !oldMarkers.contains(options);
      ViewportItem item = createMarker(options, animate1, selected);
      updattedEntries = (ImmutableList.AnimationSequence) updattedEntries.add(item);
    }
    // removeItem stores this list as activeMarkers, so the next rebuild or clear can remove these
    // items.
    ImmutableList results = (ImmutableList) updattedEntries.build();
    return results;
  }

  public MarkerManager2(Resources resources, PinSizer iconResolver,
        MapEventDispatcher eventBus,
        Provider2<OverlayFactory> polylineProvider,
        Provider2<ViewRenderer> overlayManagerProvider,
        Provider2<Renderer> factoryProvider,
        Provider2<Optional2<Object>> optionalProvider,
        Provider2<RenderableFactory> styleProvider
  ) {
    this.resources = resources;
    this.iconResolver = iconResolver;
    this.polylineProvider = polylineProvider;
    this.overlayManagerProvider = overlayManagerProvider;
    this.factoryProvider = factoryProvider;
    this.eventBus = eventBus;
    this.optionalProvider = optionalProvider;
    this.styleProvider = styleProvider;

    this.markerEntries = new LinkedMultimap<>();
    // Every get() constructs a new StyleFactory around the Renderer that factoryProvider currently
    // returns.
    this.styleFactory = () -> new StyleFactory(factoryProvider.get());
  }

  /** Removes all markers. */
  @Override
  public void clear() {
    // SinkRegistry.main.verify() is called before any state changes; removeItem does the same.
    SinkRegistry.main.verify();

    // Only items recorded in activeMarkers are removed here; items returned by buildItems are not
    // in that list.
    removeItems(activeMarkers);
    activeMarkers = ImmutableList.empty();
    // Reset the center so that the next centering rebuilds the markers.
    center.set(0, 0);
    ViewRenderer overlayManager = overlayManagerProvider.get();
    overlayManager.addShape((ShapeQuery) null);
  }

  /**
   * Finds the entry by identity with a linear scan of all entries, releases its resources, then
   * removes just that key-value pair. An item that is not tracked is ignored, so a second removal
   * of the same item does nothing.
   */
  private synchronized void removeViewportItem(ViewportItem entry) {
    Map.Entry<MarkerOptions2, MarkerEntry> found = null;
    Iterator<Map.Entry<MarkerOptions2, MarkerEntry>> reverseMatch = markerEntries
        .entries()
        .iterator();
    while (reverseMatch.hasNext()) {
      Map.Entry<MarkerOptions2, MarkerEntry> match = reverseMatch.next();
      if (match.getValue() == entry) {
        found = match;
        break;
      }
    }
    if (found != null) {
      found.getValue().release();
      markerEntries.remove(found.getKey(), found.getValue());
      MarkerOptions2 options = (MarkerOptions2) found.getKey();
    }
  }

  @Override
  public synchronized void removeItems(Iterable<ViewportItem> entries) {
    for (ViewportItem items : entries) {
      removeViewportItem(items);
    }
  }

  /**
   * Places a shape for the options' position on the renderer. When that position differs from the
   * stored center, it rebuilds activeMarkers as one selected marker for these options.
   */
  @Override
  public void removeItem(MarkerOptions2 options) {
    SinkRegistry.main.verify();

    LatLng2 latLng = LatLng2.fromGeoPoint(options.getPosition());
    long identifier = options.getFeatureId();
    ViewRenderer overlayManager = overlayManagerProvider.get();
    ShapeQuery marker;
    boolean moveMarker = FeatureId.isValid(identifier);
    // A valid feature id places a feature-bound marker from the separate latitude and longitude.
    // Without one, a vehicle location is used if present, and otherwise the plain position.
    if (moveMarker) {
      marker = overlayManager.createMarkerAt(identifier, LatLng2.fromY(latLng.y), LatLng2.fromX(latLng.x));
    } else if (!options.getLocation().isPresent()) {
      marker = overlayManager.createMarker(latLng);
    } else {
      VehicleLocation location = (VehicleLocation) options.getLocation().get();
      marker = overlayManager.createMarkerOptions(location, latLng);
    }
    overlayManager.addShape(marker);

    // Only update markers if the center changed.
    if (!latLng.equals(this.center)) {
      // Comparing with center means applying the same point again rebuilds nothing. After clear
      // resets center to 0,0, a call at any other point rebuilds.
      center.setTo(latLng);
      ImmutableList<MarkerOptions2> remaining = ImmutableList
          .of(options);
      // The previous active markers are passed as old entries, so they are released. The new
      // marker animates unless equal options were still tracked.
      activeMarkers = updateMarkers(
              remaining, activeMarkers, /* animate= */ true, /* visible= */ false,
              /* selected= */ true);
    }
  }

  /**
   * A null viewport becomes feature id 0, which also means createMarker adds no feature-id line
   * style or endpoint.
   */
  @Override
  public void applyState(FeatureId viewport, LatLng2 selectedClicked) {
    long overlayId = viewport == null ?
        0L :
        viewport.value;
    removeItem(MarkerOptions2.builder()
        .setPosition(selectedClicked.toPoint())
        .setFeatureId(overlayId)
        .build());
  }

  /**
   * These static accessors let MoveListener and MarkerEntry reach private fields. The raw
   * Provider2 return types are why those callers cast the result of get().
   */
  static MapEventDispatcher getEventBus(MarkerManager2 manager) {
    return manager.eventBus;
  }

  static Provider2 getOverlayProvider(MarkerManager2 manager) {
    return manager.polylineProvider;
  }

  static Provider2 getOverlayManagerProvider(MarkerManager2 manager) {
    return manager.overlayManagerProvider;
  }

  static {
    // Filled once when the class loads; the map is static and shared by all managers.
    scaleByStyle.put(PinType.SANTA, Float.valueOf(6f));
    scaleByStyle.put(PinType.NORTH_POLE, Float.valueOf(9f));
    scaleByStyle.put(PinType.NORTH_POLE_SANTA, Float.valueOf(9f));
  }

}
