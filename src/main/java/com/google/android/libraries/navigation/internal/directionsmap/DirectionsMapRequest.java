/*
 * Holds, as an immutable value object, every setting needed for one directions-map display
 * request: the route list, waypoints, viewport points, pins, styles, callout suppliers, a
 * completion callback and many boolean and index flags. Every field is final and is set once in
 * the private constructor, and the class has no setters, so a changed request is produced by
 * calling toBuilder and building a new instance. Each field is read through an override of an
 * accessor declared on RouteParams. equals compares against any RouteParams through those
 * accessors, and hashCode mixes the same fields in the same order.
 */
package com.google.android.libraries.navigation.internal.directionsmap;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.agm.EmptyMessage;
import com.google.android.libraries.navigation.internal.dd.StyleResolver;
import com.google.android.libraries.navigation.internal.dd.TrafficStyle;
import com.google.android.libraries.navigation.internal.directions.RouteList;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteProgressPoint;
import com.google.android.libraries.navigation.internal.directions.RouteStop;
import com.google.android.libraries.navigation.internal.mappin.MarkerOptions2;
import com.google.android.libraries.navigation.internal.mappin.PinType;
import com.google.android.libraries.navigation.internal.routecallout.CalloutDisplayMode;
import com.google.android.libraries.navigation.internal.routecallout.CalloutInfoFormat;

/**
 * Declared final and package-private, so code in other packages can only handle it through the
 * RouteParams type.
 */
final class DirectionsMapRequest extends RouteParams {
    private final PinType pinType;

    private final boolean showJamcidents;

    private final ImmutableList<RouteProgressPoint> destinations;

    private final ImmutableList<TrafficStyle> textureTypes;

    private final boolean overviewMode;

    /**
     * Stores the supplier itself rather than a resolved CalloutDisplayMode, so equals and hashCode
     * work on the supplier object, not on what it would return.
     */
    private final Supplier<CalloutDisplayMode> calloutDisplayModeSupplier;

    /**
     * Like the display-mode supplier above, this keeps the supplier object, and comparisons use
     * that object rather than a supplied CalloutInfoFormat.
     */
    private final Supplier<CalloutInfoFormat> calloutInfoFormatSupplier;

    /**
     * Exposed as getMaxAlternatives; hashCode XORs in this raw int value rather than a derived
     * hash.
     */
    private final int framePathIndex;

    private final RouteList routes;

    private final boolean shouldShowPolylines;

    private final boolean shouldShowAssistedDrivingPolylines;

    /**
     * Exposed as getStopIndex and compared with == in equals.
     */
    private final int frameStepGroupIndex;

    /**
     * Exposed as getSelectedRouteIndex and compared with == in equals.
     */
    private final int activeStepGroupIndex;

    private final boolean navigating;

    private final boolean alwaysShowImportantMeasles;

    private final boolean allPathsAreActive;

    private final boolean showAlternateRoutes;

    private final ImmutableList<MarkerOptions2> mapPinsToDisplay;

    private final StyleResolver textureStrategy;

    private final boolean strictMode;

    /**
     * May be null: equals and hashCode check it for null before use, and a null callback adds 0 to
     * the hash.
     */
    private final Runnable completionCallback;

    private final boolean shouldUpdateViewport;

    private final boolean shouldUpdateIndoor;

    private final boolean useRoutes;

    private final boolean useTraffic;

    private final DestinationMode pinDisplayMode;

    private final boolean pickable;
    /**
     * An Optional2 wrapper rather than a nullable Integer; equals and hashCode call methods on it
     * directly, so it must be non-null, with absence expressed inside the wrapper.
     */
    private final Optional2<Integer> pinDisplayDestinationIndex;
    private final boolean inLastMileMode;
    /**
     * May be null; it is compared null-safely in equals and adds 0 to the hash when absent.
     */
    private final RouteStop addStopWaypoint;

    /**
     * One of the nullable fields: a request without a RouteOverlay holds null here, and equals
     * then requires the other side's getRoutingPreference to be null too.
     */
    private final RouteOverlay step;

    private final HeadingMode orientation;

    private final boolean showRestrictedZones;

    /**
     * Exposed as getAlternatePolylines, and compared element by element through
     * ImmutableList.equals.
     */
    private final ImmutableList<GeoPoint> vehiclesPointsToIncludeInViewport;

    private final boolean frameFullRoute;

    /**
     * Exposed as getPolylines rather than under a viewport-related accessor name.
     */
    private final ImmutableList<GeoPoint> pointsToIncludeInViewport;
    private final boolean showManeuverCallouts;

    private final boolean showManeuverCalloutsForAllModes;

    /**
     * Dereferenced without a null check in equals and hashCode, so an empty map rather than null
     * expresses "no entries".
     */
    private final ImmutableMap<String, EmptyMessage> routeDecorationsPresentationTable;

    /**
     * Nullable like step and completionCallback; a null value contributes 0 to hashCode.
     */
    private final IconSpec.EventParams maneuverCalloutVeType;

    private final boolean applyPolylineDesaturation;

    private final boolean forceUseSmallMeasles;

    /**
     * Answers getSelectedRouteIndex with activeStepGroupIndex; equals pairs the same field with
     * the same accessor, so the two stay consistent.
     */
    @Override
    public final int getSelectedRouteIndex() {
        return activeStepGroupIndex;
    }

    /**
     * Answers getMaxAlternatives with framePathIndex.
     */
    @Override
    public final int getMaxAlternatives() {
        return framePathIndex;
    }

    /**
     * Answers getStopIndex with frameStepGroupIndex.
     */
    @Override
    public final int getStopIndex() {
        return frameStepGroupIndex;
    }

    @Override
    public final int hashCode() {
        // Starts at 1, then for each field multiplies by the prime 1000003 and XORs in that
        // field's hash. Booleans give 1231 or 1237, as Boolean.hashCode does, and null-allowed
        // fields give 0 when null. For example, if routes.hashCode() is 5, the first step gives 1
        // * 1000003 ^ 5 = 1000006. Int overflow in the later multiplications wraps silently, which
        // is expected. The fields appear in the same order as in equals, so any two
        // DirectionsMapRequest objects that are equal also hash equally.
        int $hash = 1;
        $hash = $hash * 1000003 ^ routes.hashCode();
        $hash = $hash * 1000003 ^ (alwaysShowImportantMeasles ? 1231 : 1237);
        $hash = $hash * 1000003 ^ textureTypes.hashCode();
        $hash = $hash * 1000003 ^ (showAlternateRoutes ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (shouldUpdateViewport ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (useRoutes ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (shouldUpdateIndoor ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (pickable ? 1231 : 1237);
        // The step field is allowed to be null, so it is guarded here; fields without a guard,
        // such as routes on the first step, would throw NullPointerException if they were null.
        $hash = $hash * 1000003 ^ (step == null ? 0 : step.hashCode());
        $hash = $hash * 1000003 ^ destinations.hashCode();
        $hash = $hash * 1000003 ^ vehiclesPointsToIncludeInViewport.hashCode();
        $hash = $hash * 1000003 ^ pointsToIncludeInViewport.hashCode();
        $hash = $hash * 1000003 ^ mapPinsToDisplay.hashCode();
        $hash = $hash * 1000003 ^ pinType.hashCode();
        $hash = $hash * 1000003 ^ (shouldShowPolylines ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (shouldShowAssistedDrivingPolylines ? 1231 : 1237);
        $hash = $hash * 1000003 ^ pinDisplayMode.hashCode();
        $hash = $hash * 1000003 ^ pinDisplayDestinationIndex.hashCode();
        $hash = $hash * 1000003 ^ (navigating ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (overviewMode ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (showJamcidents ? 1231 : 1237);
        $hash = $hash * 1000003 ^ orientation.hashCode();
        $hash = $hash * 1000003 ^ (showManeuverCallouts ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (inLastMileMode ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (showRestrictedZones ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (frameFullRoute ? 1231 : 1237);
        // These three ints are XORed in directly: an index of 0 leaves the shifted hash unchanged
        // apart from the multiplication.
        $hash = $hash * 1000003 ^ framePathIndex;
        $hash = $hash * 1000003 ^ frameStepGroupIndex;
        $hash = $hash * 1000003 ^ activeStepGroupIndex;
        $hash = $hash * 1000003 ^ textureStrategy.hashCode();
        $hash = $hash * 1000003 ^ (strictMode ? 1231 : 1237);
        $hash = $hash * 1000003 ^ calloutDisplayModeSupplier.hashCode();
        $hash = $hash * 1000003 ^ calloutInfoFormatSupplier.hashCode();
        $hash = $hash * 1000003 ^ (completionCallback == null ? 0 : completionCallback.hashCode());
        $hash = $hash * 1000003 ^ (addStopWaypoint == null ? 0 : addStopWaypoint.hashCode());
        $hash = $hash * 1000003 ^ (allPathsAreActive ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (useTraffic ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (showManeuverCalloutsForAllModes ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (maneuverCalloutVeType == null ? 0 : maneuverCalloutVeType.hashCode());
        $hash = $hash * 1000003 ^ (applyPolylineDesaturation ? 1231 : 1237);
        $hash = $hash * 1000003 ^ (forceUseSmallMeasles ? 1231 : 1237);
        $hash = $hash * 1000003 ^ routeDecorationsPresentationTable.hashCode();
        return $hash;
    }

    @Override
    final StyleResolver getRouteFeatures() {
        return textureStrategy;
    }

    @Override
    public final RouteList getRouteSegments() {
        // Returns routes, the first field that equals and hashCode examine.
        return routes;
    }

    @Override
    public final RouteOverlay getRoutingPreference() {
        // Returns step, which may be null.
        return step;
    }

    @Override
    public final RouteStop getDestination() {
        // Returns addStopWaypoint, which may be null.
        return addStopWaypoint;
    }

    @Override
    protected final Builder toBuilder() {
        // Hands this instance to a new DirectionsMapRequestBuilder; because this object has no
        // setters, that builder is the way to derive an altered request while this one stays
        // unchanged.
        return new DirectionsMapRequestBuilder(this);
    }

    @Override
    public final HeadingMode getHeadingMode() {
        // Returns orientation; equals compares it with the other object's getHeadingMode.
        return orientation;
    }

    @Override
    public final DestinationMode getDestinationMode() {
        // Returns pinDisplayMode; equals compares it with the other object's getDestinationMode.
        return pinDisplayMode;
    }

    @Override
    public final PinType getTravelMode() {
        // Returns pinType; equals compares it with the other object's getTravelMode.
        return pinType;
    }

    @Override
    public final Optional2<Integer> getOptionalIndex() {
        // Returns the Optional2 wrapper itself, never null for a properly built request, since
        // equals and hashCode dereference it.
        return pinDisplayDestinationIndex;
    }

    @Override
    final Supplier<CalloutDisplayMode> getFirstOptions() {
        // Package-private; returns the display-mode supplier without invoking it.
        return calloutDisplayModeSupplier;
    }

    @Override
    final Supplier<CalloutInfoFormat> getSecondOptions() {
        // Package-private; returns the info-format supplier without invoking it.
        return calloutInfoFormatSupplier;
    }

    @Override
    public final ImmutableList<RouteProgressPoint> getWaypoints() {
        // Returns destinations as an ImmutableList of RouteProgressPoint.
        return destinations;
    }

    @Override
    public final ImmutableList<MarkerOptions2> getRouteRequests() {
        // Returns mapPinsToDisplay, the list of MarkerOptions2.
        return mapPinsToDisplay;
    }

    @Override
    public final ImmutableList<GeoPoint> getPolylines() {
        // Returns pointsToIncludeInViewport.
        return pointsToIncludeInViewport;
    }

    @Override
    public final ImmutableList<TrafficStyle> getRouteLabels() {
        // Returns textureTypes, the list of TrafficStyle values.
        return textureTypes;
    }

    @Override
    public final ImmutableList<GeoPoint> getAlternatePolylines() {
        // Returns vehiclesPointsToIncludeInViewport.
        return vehiclesPointsToIncludeInViewport;
    }

    @Override
    public final ImmutableMap<String, EmptyMessage> getRouteExtras() {
        // Returns routeDecorationsPresentationTable, the last field that equals and hashCode
        // check.
        return routeDecorationsPresentationTable;
    }

    @Override
    public final IconSpec.EventParams getRouteCallback() {
        // Returns maneuverCalloutVeType, which may be null.
        return maneuverCalloutVeType;
    }

    @Override
    public final Runnable getCompletionCallback() {
        // Returns completionCallback, which may be null; callers must check before running it.
        return completionCallback;
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order as hashCode and equals. A few labels differ from the
        // field names: useRoutes prints as forceDestinationInViewPort, strictMode as
        // useRouteOverviewConfigSet, completionCallback as callback, and useTraffic as
        // showStepArrow, so read logs with that mapping in mind.
        return "DirectionsMapRequest{"
                + "routes=" + routes + ", "
                + "alwaysShowImportantMeasles=" + alwaysShowImportantMeasles + ", "
                + "textureTypes=" + textureTypes + ", "
                + "showAlternateRoutes=" + showAlternateRoutes + ", "
                + "shouldUpdateViewport=" + shouldUpdateViewport + ", "
                + "forceDestinationInViewPort=" + useRoutes + ", "
                + "shouldUpdateIndoor=" + shouldUpdateIndoor + ", "
                + "pickable=" + pickable + ", "
                + "step=" + step + ", "
                + "destinations=" + destinations + ", "
                + "vehiclesPointsToIncludeInViewport=" + vehiclesPointsToIncludeInViewport + ", "
                + "pointsToIncludeInViewport=" + pointsToIncludeInViewport + ", "
                + "mapPinsToDisplay=" + mapPinsToDisplay + ", "
                + "pinType=" + pinType + ", "
                + "shouldShowPolylines=" + shouldShowPolylines + ", "
                + "shouldShowAssistedDrivingPolylines=" + shouldShowAssistedDrivingPolylines + ", "
                + "pinDisplayMode=" + pinDisplayMode + ", "
                + "pinDisplayDestinationIndex=" + pinDisplayDestinationIndex + ", "
                + "navigating=" + navigating + ", "
                + "overviewMode=" + overviewMode + ", "
                + "showJamcidents=" + showJamcidents + ", "
                + "orientation=" + orientation + ", "
                + "showManeuverCallouts=" + showManeuverCallouts + ", "
                + "inLastMileMode=" + inLastMileMode + ", "
                + "showRestrictedZones=" + showRestrictedZones + ", "
                + "frameFullRoute=" + frameFullRoute + ", "
                + "framePathIndex=" + framePathIndex + ", "
                + "frameStepGroupIndex=" + frameStepGroupIndex + ", "
                + "activeStepGroupIndex=" + activeStepGroupIndex + ", "
                + "textureStrategy=" + textureStrategy + ", "
                + "useRouteOverviewConfigSet=" + strictMode + ", "
                + "calloutDisplayModeSupplier=" + calloutDisplayModeSupplier + ", "
                + "calloutInfoFormatSupplier=" + calloutInfoFormatSupplier + ", "
                + "callback=" + completionCallback + ", "
                + "addStopWaypoint=" + addStopWaypoint + ", "
                + "allPathsAreActive=" + allPathsAreActive + ", "
                + "showStepArrow=" + useTraffic + ", "
                + "showManeuverCalloutsForAllModes=" + showManeuverCalloutsForAllModes + ", "
                + "maneuverCalloutVeType=" + maneuverCalloutVeType + ", "
                + "applyPolylineDesaturation=" + applyPolylineDesaturation + ", "
                + "forceUseSmallMeasles=" + forceUseSmallMeasles + ", "
                + "routeDecorationsPresentationTable=" + routeDecorationsPresentationTable
                + "}";
    }

    /**
     * Assigns each argument straight to its field, with no validation or copying; the parameter
     * order matches the order used by equals, hashCode and toString. Only step,
     * completionCallback, addStopWaypoint and maneuverCalloutVeType may be null, because every
     * other reference field is dereferenced unguarded by equals and hashCode.
     */
    private DirectionsMapRequest(
                                 RouteList routes,
                                 boolean alwaysShowImportantMeasles,
                                 ImmutableList<TrafficStyle> textureTypes,
                                 boolean showAlternateRoutes,
                                 boolean shouldUpdateViewport,
                                 boolean useRoutes,
                                 boolean shouldUpdateIndoor,
                                 boolean pickable,
                                 RouteOverlay step,
                                 ImmutableList<RouteProgressPoint> destinations,
                                 ImmutableList<GeoPoint> vehiclesPointsToIncludeInViewport,
                                 ImmutableList<GeoPoint> pointsToIncludeInViewport,
                                 ImmutableList<MarkerOptions2> mapPinsToDisplay,
                                 PinType pinType,
                                 boolean shouldShowPolylines,
                                 boolean shouldShowAssistedDrivingPolylines,
                                 DestinationMode pinDisplayMode,
                                 Optional2<Integer> pinDisplayDestinationIndex,
                                 boolean navigating,
                                 boolean overviewMode,
                                 boolean showJamcidents,
                                 HeadingMode orientation,
                                 boolean showManeuverCallouts,
                                 boolean inLastMileMode,
                                 boolean showRestrictedZones,
                                 boolean frameFullRoute,
                                 int framePathIndex,
                                 int frameStepGroupIndex,
                                 int activeStepGroupIndex,
                                 StyleResolver textureStrategy,
                                 boolean strictMode,
                                 Supplier<CalloutDisplayMode> calloutDisplayModeSupplier,
                                 Supplier<CalloutInfoFormat> calloutInfoFormatSupplier,
                                 Runnable completionCallback,
                                 RouteStop addStopWaypoint,
                                 boolean allPathsAreActive,
                                 boolean useTraffic,
                                 boolean showManeuverCalloutsForAllModes,
                                 IconSpec.EventParams maneuverCalloutVeType,
                                 boolean applyPolylineDesaturation,
                                 boolean forceUseSmallMeasles,
                                 ImmutableMap<String, EmptyMessage> routeDecorationsPresentationTable) {
        this.routes = routes;
        this.alwaysShowImportantMeasles = alwaysShowImportantMeasles;
        this.textureTypes = textureTypes;
        this.showAlternateRoutes = showAlternateRoutes;
        this.shouldUpdateViewport = shouldUpdateViewport;
        this.useRoutes = useRoutes;
        this.shouldUpdateIndoor = shouldUpdateIndoor;
        this.pickable = pickable;
        this.step = step;
        this.destinations = destinations;
        this.vehiclesPointsToIncludeInViewport = vehiclesPointsToIncludeInViewport;
        this.pointsToIncludeInViewport = pointsToIncludeInViewport;
        this.mapPinsToDisplay = mapPinsToDisplay;
        this.pinType = pinType;
        this.shouldShowPolylines = shouldShowPolylines;
        this.shouldShowAssistedDrivingPolylines = shouldShowAssistedDrivingPolylines;
        this.pinDisplayMode = pinDisplayMode;
        this.pinDisplayDestinationIndex = pinDisplayDestinationIndex;
        this.navigating = navigating;
        this.overviewMode = overviewMode;
        this.showJamcidents = showJamcidents;
        this.orientation = orientation;
        this.showManeuverCallouts = showManeuverCallouts;
        this.inLastMileMode = inLastMileMode;
        this.showRestrictedZones = showRestrictedZones;
        this.frameFullRoute = frameFullRoute;
        this.framePathIndex = framePathIndex;
        this.frameStepGroupIndex = frameStepGroupIndex;
        this.activeStepGroupIndex = activeStepGroupIndex;
        this.textureStrategy = textureStrategy;
        this.strictMode = strictMode;
        this.calloutDisplayModeSupplier = calloutDisplayModeSupplier;
        this.calloutInfoFormatSupplier = calloutInfoFormatSupplier;
        this.completionCallback = completionCallback;
        this.addStopWaypoint = addStopWaypoint;
        this.allPathsAreActive = allPathsAreActive;
        this.useTraffic = useTraffic;
        this.showManeuverCalloutsForAllModes = showManeuverCalloutsForAllModes;
        this.maneuverCalloutVeType = maneuverCalloutVeType;
        this.applyPolylineDesaturation = applyPolylineDesaturation;
        this.forceUseSmallMeasles = forceUseSmallMeasles;
        this.routeDecorationsPresentationTable = routeDecorationsPresentationTable;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut: the same instance is equal without walking all the field comparisons
        // below.
        if (object == this) {
            return true;
        }
        // Accepts any RouteParams, not only DirectionsMapRequest, and compares purely through the
        // accessors. An object of another RouteParams class returning the same values therefore
        // counts as equal. The && chain stops at the first difference, and the four nullable
        // fields are compared null-safely.
        if (object instanceof RouteParams) {
            RouteParams that = (RouteParams) object;
            // Reference fields use equals and primitives use ==; for example, two requests with
            // equal route lists but framePathIndex 0 and 1 fail at the getMaxAlternatives check.
            return this.routes.equals(that.getRouteSegments())
                    && this.alwaysShowImportantMeasles == that.isCompact()
                    && this.textureTypes.equals(that.getRouteLabels())
                    && this.showAlternateRoutes == that.isDisplayOnMap()
                    && this.shouldUpdateViewport == that.isShowIncidents()
                    && this.useRoutes == that.isFallbackAllowed()
                    && this.shouldUpdateIndoor == that.isShowLanes()
                    && this.pickable == that.isAvoidHighways()
                    && (this.step == null ? that.getRoutingPreference() == null : this.step.equals(that.getRoutingPreference()))
                    && this.destinations.equals(that.getWaypoints())
                    && this.vehiclesPointsToIncludeInViewport.equals(that.getAlternatePolylines())
                    && this.pointsToIncludeInViewport.equals(that.getPolylines())
                    && this.mapPinsToDisplay.equals(that.getRouteRequests())
                    && this.pinType.equals(that.getTravelMode())
                    && this.shouldShowPolylines == that.isShowTraffic()
                    && this.shouldShowAssistedDrivingPolylines == that.isAlternativesAllowed()
                    && this.pinDisplayMode.equals(that.getDestinationMode())
                    && this.pinDisplayDestinationIndex.equals(that.getOptionalIndex())
                    && this.navigating == that.isIncludeRoadClosures()
                    && this.overviewMode == that.isIncludeParking()
                    && this.showJamcidents == that.isShowSpeedLimits()
                    && this.orientation.equals(that.getHeadingMode())
                    && this.showManeuverCallouts == that.isShowTolls()
                    && this.inLastMileMode == that.isRecalculate()
                    && this.showRestrictedZones == that.isRoutingBiased()
                    && this.frameFullRoute == that.isAvoidFerries()
                    && this.framePathIndex == that.getMaxAlternatives()
                    && this.frameStepGroupIndex == that.getStopIndex()
                    && this.activeStepGroupIndex == that.getSelectedRouteIndex()
                    && this.textureStrategy.equals(that.getRouteFeatures())
                    && this.strictMode == that.isUseTraffic()
                    && this.calloutDisplayModeSupplier.equals(that.getFirstOptions())
                    && this.calloutInfoFormatSupplier.equals(that.getSecondOptions())
                    && (this.completionCallback == null ? that.getCompletionCallback() == null : this.completionCallback.equals(that.getCompletionCallback()))
                    && (this.addStopWaypoint == null ? that.getDestination() == null : this.addStopWaypoint.equals(that.getDestination()))
                    && this.allPathsAreActive == that.isCacheEnabled()
                    && this.useTraffic == that.isUseCurrentLocation()
                    && this.showManeuverCalloutsForAllModes == that.isAllowUturns()
                    && (this.maneuverCalloutVeType == null ? that.getRouteCallback() == null : this.maneuverCalloutVeType.equals(that.getRouteCallback()))
                    && this.applyPolylineDesaturation == that.isStrictMode()
                    && this.forceUseSmallMeasles == that.isAvoidTolls()
                    && this.routeDecorationsPresentationTable.equals(that.getRouteExtras());
        }
        // Reached for null and for any object that is not a RouteParams, since instanceof is false
        // for both.
        return false;
    }

    @Override
    public final boolean isCacheEnabled() {
        // Answers isCacheEnabled with allPathsAreActive.
        return allPathsAreActive;
    }

    @Override
    public final boolean isCompact() {
        // Answers isCompact with alwaysShowImportantMeasles.
        return alwaysShowImportantMeasles;
    }

    @Override
    public final boolean isStrictMode() {
        // Answers isStrictMode with applyPolylineDesaturation, not with the strictMode field,
        // which backs isUseTraffic instead.
        return applyPolylineDesaturation;
    }

    @Override
    public final boolean isFallbackAllowed() {
        // Answers isFallbackAllowed with useRoutes.
        return useRoutes;
    }

    @Override
    public final boolean isAvoidTolls() {
        // Answers isAvoidTolls with forceUseSmallMeasles.
        return forceUseSmallMeasles;
    }

    @Override
    public final boolean isAvoidFerries() {
        // Answers isAvoidFerries with frameFullRoute.
        return frameFullRoute;
    }

    @Override
    public final boolean isAvoidHighways() {
        // Answers isAvoidHighways with pickable.
        return pickable;
    }

    @Override
    public final boolean isAlternativesAllowed() {
        // Answers isAlternativesAllowed with shouldShowAssistedDrivingPolylines.
        return shouldShowAssistedDrivingPolylines;
    }

    @Override
    public final boolean isShowTraffic() {
        // Answers isShowTraffic with shouldShowPolylines.
        return shouldShowPolylines;
    }

    @Override
    public final boolean isShowLanes() {
        // Answers isShowLanes with shouldUpdateIndoor.
        return shouldUpdateIndoor;
    }

    @Override
    public final boolean isShowIncidents() {
        // Answers isShowIncidents with shouldUpdateViewport.
        return shouldUpdateViewport;
    }

    @Override
    public final boolean isShowSpeedLimits() {
        // Answers isShowSpeedLimits with showJamcidents.
        return showJamcidents;
    }

    @Override
    public final boolean isShowTolls() {
        // Answers isShowTolls with showManeuverCallouts.
        return showManeuverCallouts;
    }

    @Override
    public final boolean isAllowUturns() {
        // Answers isAllowUturns with showManeuverCalloutsForAllModes.
        return showManeuverCalloutsForAllModes;
    }

    @Override
    public final boolean isRoutingBiased() {
        // Answers isRoutingBiased with showRestrictedZones.
        return showRestrictedZones;
    }

    @Override
    public final boolean isUseCurrentLocation() {
        // Answers isUseCurrentLocation with useTraffic, not with the strictMode field that
        // isUseTraffic returns.
        return useTraffic;
    }

    @Override
    public final boolean isUseTraffic() {
        // Answers isUseTraffic with strictMode; equals relies on this same pairing.
        return strictMode;
    }

    @Override
    public final boolean isRecalculate() {
        // Answers isRecalculate with inLastMileMode.
        return inLastMileMode;
    }

    @Override
    public final boolean isIncludeRoadClosures() {
        // Answers isIncludeRoadClosures with navigating.
        return navigating;
    }

    @Override
    public final boolean isIncludeParking() {
        // Answers isIncludeParking with overviewMode.
        return overviewMode;
    }

    @Override
    public final boolean isDisplayOnMap() {
        // Answers isDisplayOnMap with showAlternateRoutes.
        return showAlternateRoutes;
    }
}
