/*
 * Classifies a Route as not bikesharing, dockless bikesharing or docked bikesharing.
 * getBikeshareType first checks the travel mode stored in the route's config. It then tests
 * route-level attribute messages, and finally scans every transit step of every leg, using the
 * public predicates below. Every nested proto message that is null is replaced by its
 * DEFAULT_INSTANCE before its fields are read.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.guidance2.AssistedDrivingConfig;
import com.google.android.libraries.navigation.internal.guidance2.Destination;
import com.google.android.libraries.navigation.internal.guidance2.DriveSettingsInfo;
import com.google.android.libraries.navigation.internal.guidance2.GeoLocation;
import com.google.android.libraries.navigation.internal.guidance2.NavigationSession;
import com.google.android.libraries.navigation.internal.guidance2.RouteSummary;
import com.google.android.libraries.navigation.internal.guidance2.ViewportState;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

public final class BikeshareClassifier {
    /**
     * The first match wins, in this order: a non-bikesharing mode gives NONE, then route-level
     * dockless attributes, then route-level docked attributes, then the first transit step whose
     * segments or polyline match. Within each step the dockless test runs before the docked test.
     */
    public static BikeshareType getBikeshareType(Route route) {
        Destination destination = route.route;
        // An unrecognized revision number makes forNumber return null, and the check below treats
        // that as DRIVE, so such a route is classified NONE.
        TravelMode travelMode = TravelMode.forNumber(
            (destination.config == null ? AssistedDrivingConfig.DEFAULT_INSTANCE : destination.config).revision);

        if ((travelMode == null ? TravelMode.DRIVE : travelMode) != TravelMode.BIKESHARING) {
            return BikeshareType.NONE;
        } else {
            Destination docklessDestination = route.route;
            AssistedDrivingConfig config;
            if (docklessDestination.config == null) {
                config = AssistedDrivingConfig.DEFAULT_INSTANCE;
            } else {
                config = docklessDestination.config;
            }
            DriveSettingsInfo settings;
            if (config.driveSettingsInfo == null) {
                settings = DriveSettingsInfo.DEFAULT_INSTANCE;
            } else {
                settings = config.driveSettingsInfo;
            }

            if (isDocklessBikeshareAttributes(settings.docklessAttributes == null ? ViewportState.DEFAULT_INSTANCE : settings.docklessAttributes)) {
                return BikeshareType.DOCKLESS_BIKESHARING;
            } else {
                Destination dockedDestination = route.route;
                AssistedDrivingConfig dockedConfig;
                if (dockedDestination.config == null) {
                    dockedConfig = AssistedDrivingConfig.DEFAULT_INSTANCE;
                } else {
                    dockedConfig = dockedDestination.config;
                }
                DriveSettingsInfo dockedSettings;
                if (dockedConfig.driveSettingsInfo == null) {
                    dockedSettings = DriveSettingsInfo.DEFAULT_INSTANCE;
                } else {
                    dockedSettings = dockedConfig.driveSettingsInfo;
                }

                if (isDockedBikeshareAttributes(dockedSettings.dockedAttributes == null ? RouteSummary.DEFAULT_INSTANCE : dockedSettings.dockedAttributes)) {
                    return BikeshareType.DOCKED_BIKESHARING;
                } else {
                    // Reached only when a bikesharing route has no usable route-level attributes;
                    // an empty legs array or legs without transit steps give NONE.
                    AssistedDrivingPolyline[] legs = route.legs;
                    int legCount = legs.length;

                    for (int legIndex = 0; legIndex < legCount; ++legIndex) {
                        for (TransitStepView step : legs[legIndex].getTransitSteps()) {
                            if (isDocklessBikeshareAttributes(step.getSegments())) {
                                return BikeshareType.DOCKLESS_BIKESHARING;
                            }

                            if (isDockedBikeshareAttributes(step.getPolyline())) {
                                return BikeshareType.DOCKED_BIKESHARING;
                            }
                        }
                    }

                    return BikeshareType.NONE;
                }
            }
        }
    }

    /**
     * True only when presence bits 1, 2 and 8 are all set, the anchor session passes
     * hasBikeshareLocation, and the camera location passes GeoLocations.isValid. The checks
     * short-circuit left to right, so the anchor and camera are not examined once an earlier
     * condition fails.
     */
    public static boolean isDocklessBikeshareAttributes(final ViewportState info) {
        if ((info.bitField & 1) != 0 && (info.bitField & 2) != 0
                && hasBikeshareLocation(info.anchor == null ? NavigationSession.DEFAULT_INSTANCE : info.anchor)
                && (info.bitField & 8) != 0
                && GeoLocations.isValid(info.camera == null ? GeoLocation.DEFAULT_INSTANCE : info.camera)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A station leg counts only when both presence bits 2 and 8 are set.
     */
    private static boolean hasBikeshareStationAttributes(final RouteSummary.RouteLeg leg) {
        if ((leg.bitField & 2) != 0 && (leg.bitField & 8) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requires both presence bits 0x4 and 0x10 of the session; either one alone gives false.
     */
    public static boolean hasBikeshareLocation(final NavigationSession session) {
        if ((session.presenceBits & 4) != 0 && (session.presenceBits & 0x10) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Docked attributes need presence bit 1, a valid origin location, and station attributes on
     * both the start leg and the end leg.
     */
    private static boolean isDockedBikeshareAttributes(RouteSummary summary) {
        if ((summary.bitField & 1) != 0
                && GeoLocations.isValid(summary.origin == null ? GeoLocation.DEFAULT_INSTANCE : summary.origin)
                && hasBikeshareStationAttributes(summary.start == null ? RouteSummary.RouteLeg.DEFAULT_INSTANCE : summary.start)
                && hasBikeshareStationAttributes(summary.end == null ? RouteSummary.RouteLeg.DEFAULT_INSTANCE : summary.end)) {
            return true;
        } else {
            return false;
        }
    }

}
