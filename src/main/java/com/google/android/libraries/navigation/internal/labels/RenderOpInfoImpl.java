/*
 * Holds one label's render-op description as a fixed set of values. The values are set once
 * through a long positional constructor and read back through overriding getters. The constructor
 * rejects null for every reference argument except the callout request and the tile coordinate.
 * Callers of those two getters must therefore allow for null, while every other reference getter
 * returns a non-null value. Values that may be absent are carried as Optional2 wrappers rather
 * than as null. toBuilder hands this instance to a new LabelFeatureBuilder, and toString prints
 * every field in declaration order.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.FeatureId;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.SizeRange;
import com.google.android.libraries.navigation.internal.afy.Endpoint2;
import com.google.android.libraries.navigation.internal.placemark.Feature;
import com.google.android.libraries.navigation.internal.placemark.TrafficRequest;
import com.google.android.libraries.navigation.internal.style.CalloutService;
import com.google.android.libraries.navigation.internal.style.LabelStyleExtensions;

import java.util.List;

/**
 * Every field is final and assigned only in the constructor, so these references never change
 * after construction. The objects they point to are stored exactly as passed, not copied, so a
 * list inside multiRepresentationInstances is shared with whoever built it.
 */
class RenderOpInfoImpl extends RenderOpInfo {
  private final Overlay renderOp;
  /**
   * The Optional2 wrapper itself must be non-null; an absent original render op is expressed
   * inside the wrapper, never by passing null.
   */
  private final Optional2<Overlay> originalRenderOp;
  private final int styleNamespaceIndex;
  /**
   * Stored as given with no range or uniqueness check; toString prints it as a signed decimal
   * long.
   */
  private final long fprint;
  private final FeatureId featureId;
  private final Optional2<String> mid;
  private final Optional2<IntPair> representationInfo;
  private final boolean isSelectableRepresentation;
  private final Optional2<List<LabelStyle>> multiRepresentationInstances;
  private final Optional2<String> placeResolverKey;
  private final LabelSource position;
  /**
   * minZoomLevel and maxZoomLevel are stored without clamping or an ordering check, so callers
   * must pass consistent bounds themselves.
   */
  private final float minZoomLevel;
  private final float maxZoomLevel;
  private final Feature.FeatureCase featureCase;
  private final boolean isPrimaryInvisibleHackForBeck;
  private final boolean isSelectedPlacemark;
  private final boolean isSplatted;
  private final boolean isSdkInfoWindow;
  private final boolean isInjectedHotel;
  private final boolean isSearchNearbyPoi;
  private final boolean renderWhileOffscreen;
  private final boolean isNavigationPoi;
  private final boolean useGoogleMapPickHandler;
  private final boolean isSuitableForTransitDepartureBoard;
  private final boolean isSearchResult;
  private final boolean isAd;
  private final boolean isCounterfactual;
  private final boolean isMajorEvent;
  /**
   * Like the other Optional2 fields, this is guaranteed non-null by the constructor, so getters
   * can be dereferenced without a null test.
   */
  private final Optional2<PinKind> loggedFeature;
  /**
   * One of only two reference fields without a null check, so this value may legitimately be null.
   */
  private final CalloutService.CalloutRequest styleTableData;
  /**
   * Plain int with no validation; whatever zoom the caller supplies is returned unchanged by
   * getZoomForDedupe.
   */
  private final int zoomForDedupe;
  private final SizeRange topLevelNamedStyle;
  private final boolean hasInteractivityMetadata;
  private final boolean hasAdMetadata;
  private final boolean hasPromotedPlacesLoggingMetadata;
  private final Optional2<Endpoint2> loggingMetadata;
  private final boolean hasIncidentMetadata;
  private final boolean hasStreetViewMetadata;
  private final boolean isMyMapsLabel;
  private final boolean isTrafficIncident;
  private final Optional2<TrafficRequest> tertiaryLabel;
  private final boolean isSdkInjected;
  /**
   * Typed as Optional2 of Object, so code reading the content has to know and cast its real type.
   */
  private final Optional2<Object> zoomOverrides;
  /**
   * The second reference field that accepts null; it is never checked, so getTileCoord may return
   * null.
   */
  private final LabelStyleExtensions.TileCoord tileCoord;

  /**
   * Arguments are positional and many share a type, including long runs of adjacent booleans, so
   * swapping two of them still compiles and silently changes meaning. Checks run in parameter
   * order and throw on the first null found. For example, passing null for both featureId and mid
   * throws NullPointerException with message "Null featureId", and mid is never examined.
   */
  RenderOpInfoImpl(Overlay renderOp, Optional2<Overlay> originalRenderOp, int styleNamespaceIndex, long fprint, FeatureId featureId, Optional2<String> mid, Optional2<IntPair> representationInfo, boolean isSelectableRepresentation, Optional2<List<LabelStyle>> multiRepresentationInstances, Optional2<String> placeResolverKey, LabelSource position, float minZoomLevel, float maxZoomLevel, Feature.FeatureCase featureCase, boolean isPrimaryInvisibleHackForBeck, boolean isSelectedPlacemark, boolean isSplatted, boolean isSdkInfoWindow, boolean isInjectedHotel, boolean isSearchNearbyPoi, boolean renderWhileOffscreen, boolean isNavigationPoi, boolean useGoogleMapPickHandler, boolean isSuitableForTransitDepartureBoard, boolean isSearchResult, boolean isAd, boolean isCounterfactual, boolean isMajorEvent, Optional2<PinKind> loggedFeature, CalloutService.CalloutRequest styleTableData, int zoomForDedupe, SizeRange topLevelNamedStyle, boolean hasInteractivityMetadata, boolean hasAdMetadata, boolean hasPromotedPlacesLoggingMetadata, Optional2<Endpoint2> loggingMetadata, boolean hasIncidentMetadata, boolean hasStreetViewMetadata, boolean isMyMapsLabel, boolean isTrafficIncident, Optional2<TrafficRequest> tertiaryLabel, boolean isSdkInjected, Optional2<Object> zoomOverrides, LabelStyleExtensions.TileCoord tileCoord)
  {
    // Each required reference is checked before it is stored. The exception message names the
    // parameter, which identifies the bad argument when the call has dozens of arguments.
    if (renderOp == null) {
      throw new NullPointerException("Null renderOp");
    }
    this.renderOp = renderOp;
    if (originalRenderOp == null) {
      throw new NullPointerException("Null originalRenderOp");
    }
    this.originalRenderOp = originalRenderOp;
    // Primitive arguments need no null check and are copied with no validation, so a negative
    // styleNamespaceIndex or fprint is accepted as is.
    this.styleNamespaceIndex = styleNamespaceIndex;
    this.fprint = fprint;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    if (mid == null) {
      throw new NullPointerException("Null mid");
    }
    this.mid = mid;
    if (representationInfo == null) {
      throw new NullPointerException("Null representationInfo");
    }
    this.representationInfo = representationInfo;
    this.isSelectableRepresentation = isSelectableRepresentation;
    if (multiRepresentationInstances == null) {
      throw new NullPointerException("Null multiRepresentationInstances");
    }
    this.multiRepresentationInstances = multiRepresentationInstances;
    if (placeResolverKey == null) {
      throw new NullPointerException("Null placeResolverKey");
    }
    this.placeResolverKey = placeResolverKey;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    // Both zoom bounds are copied as they are; a call with minZoomLevel 15.0f and maxZoomLevel
    // 10.0f still constructs successfully.
    this.minZoomLevel = minZoomLevel;
    this.maxZoomLevel = maxZoomLevel;
    if (featureCase == null) {
      throw new NullPointerException("Null featureCase");
    }
    this.featureCase = featureCase;
    this.isPrimaryInvisibleHackForBeck = isPrimaryInvisibleHackForBeck;
    this.isSelectedPlacemark = isSelectedPlacemark;
    this.isSplatted = isSplatted;
    this.isSdkInfoWindow = isSdkInfoWindow;
    this.isInjectedHotel = isInjectedHotel;
    this.isSearchNearbyPoi = isSearchNearbyPoi;
    this.renderWhileOffscreen = renderWhileOffscreen;
    this.isNavigationPoi = isNavigationPoi;
    this.useGoogleMapPickHandler = useGoogleMapPickHandler;
    this.isSuitableForTransitDepartureBoard = isSuitableForTransitDepartureBoard;
    this.isSearchResult = isSearchResult;
    this.isAd = isAd;
    this.isCounterfactual = isCounterfactual;
    this.isMajorEvent = isMajorEvent;
    if (loggedFeature == null) {
      throw new NullPointerException("Null loggedFeature");
    }
    this.loggedFeature = loggedFeature;
    // Assigned with no null check, unlike its neighbours, so getStyleTableData returns null
    // whenever null was passed here.
    this.styleTableData = styleTableData;
    this.zoomForDedupe = zoomForDedupe;
    if (topLevelNamedStyle == null) {
      throw new NullPointerException("Null topLevelNamedStyle");
    }
    this.topLevelNamedStyle = topLevelNamedStyle;
    this.hasInteractivityMetadata = hasInteractivityMetadata;
    this.hasAdMetadata = hasAdMetadata;
    this.hasPromotedPlacesLoggingMetadata = hasPromotedPlacesLoggingMetadata;
    if (loggingMetadata == null) {
      throw new NullPointerException("Null loggingMetadata");
    }
    this.loggingMetadata = loggingMetadata;
    this.hasIncidentMetadata = hasIncidentMetadata;
    this.hasStreetViewMetadata = hasStreetViewMetadata;
    this.isMyMapsLabel = isMyMapsLabel;
    this.isTrafficIncident = isTrafficIncident;
    if (tertiaryLabel == null) {
      throw new NullPointerException("Null tertiaryLabel");
    }
    this.tertiaryLabel = tertiaryLabel;
    this.isSdkInjected = isSdkInjected;
    if (zoomOverrides == null) {
      throw new NullPointerException("Null zoomOverrides");
    }
    this.zoomOverrides = zoomOverrides;
    // Last assignment, also unchecked; by this point every required reference has already passed
    // its null check.
    this.tileCoord = tileCoord;
  }

  /**
   * Returns the exact float given to the constructor, with no clamping against the minimum.
   */
  @Override
  public final float getMaxZoomLevel() {
    return this.maxZoomLevel;
  }

  @Override
  public final float getMinZoomLevel() {
    return this.minZoomLevel;
  }

  @Override
  public final int getStyleNamespaceIndex() {
    return this.styleNamespaceIndex;
  }

  @Override
  public final int getZoomForDedupe() {
    return this.zoomForDedupe;
  }

  @Override
  public final long getFprint() {
    return this.fprint;
  }

  @Override
  public final FeatureId getFeatureId() {
    return this.featureId;
  }

  @Override
  public final LabelSource getPosition() {
    return this.position;
  }

  @Override
  public final boolean hasAdMetadata() {
    return this.hasAdMetadata;
  }

  /**
   * Passes this instance itself to a new LabelFeatureBuilder and returns it as a
   * RenderOpInfo.Builder; each call creates a separate builder.
   */
  @Override
  public final RenderOpInfo.Builder toBuilder() {
    return new LabelFeatureBuilder(this);
  }

  @Override
  public final boolean hasIncidentMetadata() {
    return this.hasIncidentMetadata;
  }

  @Override
  public final boolean hasInteractivityMetadata() {
    return this.hasInteractivityMetadata;
  }

  @Override
  public final boolean hasPromotedPlacesLoggingMetadata() {
    return this.hasPromotedPlacesLoggingMetadata;
  }

  @Override
  public final boolean hasStreetViewMetadata() {
    return this.hasStreetViewMetadata;
  }

  /**
   * May return null, because the constructor accepts a null callout request.
   */
  @Override
  public final CalloutService.CalloutRequest getStyleTableData() {
    return this.styleTableData;
  }

  /**
   * Package-private, unlike most getters here, so only code in this package can reach the tile
   * coordinate; it may return null.
   */
  @Override
  final LabelStyleExtensions.TileCoord getTileCoord() {
    return this.tileCoord;
  }

  @Override
  public final boolean isAd() {
    return this.isAd;
  }

  @Override
  public final boolean isCounterfactual() {
    return this.isCounterfactual;
  }

  @Override
  public final boolean isInjectedHotel() {
    return this.isInjectedHotel;
  }

  @Override
  public final boolean isMajorEvent() {
    return this.isMajorEvent;
  }

  @Override
  public final boolean isMyMapsLabel() {
    return this.isMyMapsLabel;
  }

  @Override
  public final boolean isNavigationPoi() {
    return this.isNavigationPoi;
  }

  @Override
  public final boolean isPrimaryInvisibleHackForBeck() {
    return this.isPrimaryInvisibleHackForBeck;
  }

  @Override
  public final boolean isSdkInfoWindow() {
    return this.isSdkInfoWindow;
  }

  @Override
  public final boolean isSdkInjected() {
    return this.isSdkInjected;
  }

  @Override
  public final boolean isSearchNearbyPoi() {
    return this.isSearchNearbyPoi;
  }

  @Override
  public final boolean isSearchResult() {
    return this.isSearchResult;
  }

  @Override
  public final boolean isSelectableRepresentation() {
    return this.isSelectableRepresentation;
  }

  @Override
  public final boolean isSelectedPlacemark() {
    return this.isSelectedPlacemark;
  }

  @Override
  public final boolean isSplatted() {
    return this.isSplatted;
  }

  @Override
  public final boolean isSuitableForTransitDepartureBoard() {
    return this.isSuitableForTransitDepartureBoard;
  }

  @Override
  public final boolean isTrafficIncident() {
    return this.isTrafficIncident;
  }

  @Override
  public final boolean renderWhileOffscreen() {
    return this.renderWhileOffscreen;
  }

  @Override
  public final boolean useGoogleMapPickHandler() {
    return this.useGoogleMapPickHandler;
  }

  /**
   * Never returns null, because the constructor rejects a null wrapper; absence is expressed by
   * the Optional2 itself.
   */
  @Override
  public final Optional2<PinKind> getLoggedFeature() {
    return this.loggedFeature;
  }

  @Override
  public final Optional2<Endpoint2> getLoggingMetadata() {
    return this.loggingMetadata;
  }

  @Override
  public final Optional2<String> getMid() {
    return this.mid;
  }

  /**
   * Returns the stored wrapper and its list as they are, so changes made through the returned list
   * are visible to every holder of this object.
   */
  @Override
  public final Optional2<List<LabelStyle>> getMultiRepresentationInstances() {
    return this.multiRepresentationInstances;
  }

  @Override
  public final Optional2<Overlay> getOriginalRenderOp() {
    return this.originalRenderOp;
  }

  @Override
  public final Optional2<String> getPlaceResolverKey() {
    return this.placeResolverKey;
  }

  @Override
  public final Optional2<IntPair> getRepresentationInfo() {
    return this.representationInfo;
  }

  @Override
  public final Optional2<TrafficRequest> getTertiaryLabel() {
    return this.tertiaryLabel;
  }

  /**
   * Package-private and typed with Object, so the caller must know the content's real type before
   * using it.
   */
  @Override
  final Optional2<Object> getZoomOverrides() {
    return this.zoomOverrides;
  }

  /**
   * Never null: the constructor throws before assignment if renderOp is missing.
   */
  @Override
  public final Overlay getRenderOp() {
    return this.renderOp;
  }

  @Override
  public final SizeRange getTopLevelNamedStyle() {
    return this.topLevelNamedStyle;
  }

  @Override
  public final Feature.FeatureCase getFeatureCase() {
    return this.featureCase;
  }

  @Override
  public String toString() {
    // Reference fields go through String.valueOf, so the two nullable ones print as the text
    // "null" instead of throwing. For example, a null tileCoord ends the output with
    // "tileCoord=null}". Primitives are concatenated directly, so a maxZoomLevel of 12 prints as
    // "12.0". Optional2 fields appear through their own toString, so their contents show only as
    // far as that method shows them.
    return "RenderOpInfoImpl{renderOp=" + String.valueOf(this.renderOp) + ", originalRenderOp=" + String.valueOf(this.originalRenderOp) + ", styleNamespaceIndex=" + this.styleNamespaceIndex + ", fprint=" + this.fprint + ", featureId=" + String.valueOf(this.featureId) + ", mid=" + String.valueOf(this.mid) + ", representationInfo=" + String.valueOf(this.representationInfo) + ", isSelectableRepresentation=" + this.isSelectableRepresentation + ", multiRepresentationInstances=" + String.valueOf(this.multiRepresentationInstances) + ", placeResolverKey=" + String.valueOf(this.placeResolverKey) + ", position=" + String.valueOf(this.position) + ", minZoomLevel=" + this.minZoomLevel + ", maxZoomLevel=" + this.maxZoomLevel + ", featureCase=" + String.valueOf(this.featureCase) + ", isPrimaryInvisibleHackForBeck=" + this.isPrimaryInvisibleHackForBeck + ", isSelectedPlacemark=" + this.isSelectedPlacemark + ", isSplatted=" + this.isSplatted + ", isSdkInfoWindow=" + this.isSdkInfoWindow + ", isInjectedHotel=" + this.isInjectedHotel + ", isSearchNearbyPoi=" + this.isSearchNearbyPoi + ", renderWhileOffscreen=" + this.renderWhileOffscreen + ", isNavigationPoi=" + this.isNavigationPoi + ", useGoogleMapPickHandler=" + this.useGoogleMapPickHandler + ", isSuitableForTransitDepartureBoard=" + this.isSuitableForTransitDepartureBoard + ", isSearchResult=" + this.isSearchResult + ", isAd=" + this.isAd + ", isCounterfactual=" + this.isCounterfactual + ", isMajorEvent=" + this.isMajorEvent + ", loggedFeature=" + String.valueOf(this.loggedFeature) + ", styleTableData=" + String.valueOf(this.styleTableData) + ", zoomForDedupe=" + this.zoomForDedupe + ", topLevelNamedStyle=" + String.valueOf(this.topLevelNamedStyle) + ", hasInteractivityMetadata=" + this.hasInteractivityMetadata + ", hasAdMetadata=" + this.hasAdMetadata + ", hasPromotedPlacesLoggingMetadata=" + this.hasPromotedPlacesLoggingMetadata + ", loggingMetadata=" + String.valueOf(this.loggingMetadata) + ", hasIncidentMetadata=" + this.hasIncidentMetadata + ", hasStreetViewMetadata=" + this.hasStreetViewMetadata + ", isMyMapsLabel=" + this.isMyMapsLabel + ", isTrafficIncident=" + this.isTrafficIncident + ", tertiaryLabel=" + String.valueOf(this.tertiaryLabel) + ", isSdkInjected=" + this.isSdkInjected + ", zoomOverrides=" + String.valueOf(this.zoomOverrides) + ", tileCoord=" + String.valueOf(this.tileCoord) + "}";
  }
}
