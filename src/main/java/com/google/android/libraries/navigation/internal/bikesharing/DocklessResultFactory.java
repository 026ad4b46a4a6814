/*
 * Decides whether a route is a dockless bikesharing route and, if it is, builds its
 * DocklessBikesharingResult through the injected ResultFactory. It reads the route-level travel
 * mode and origin attributes, then walks every step of every leg and creates a candidate result
 * for each bicycle step that has valid attributes. A single candidate is returned as it is;
 * otherwise the route-level attributes alone decide the result.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import com.google.android.libraries.navigation.internal.directions.AssistedDrivingPolyline;
import com.google.android.libraries.navigation.internal.directions.BikeshareClassifier;
import com.google.android.libraries.navigation.internal.directions.Route;
import com.google.android.libraries.navigation.internal.directions.TransitStepView;
import com.google.android.libraries.navigation.internal.guidance2.DriveSettingsInfo;
import com.google.android.libraries.navigation.internal.guidance2.OriginInfo;
import com.google.android.libraries.navigation.internal.guidance2.TransitTextLine;
import com.google.android.libraries.navigation.internal.guidance2.ViewportState;
import com.google.android.libraries.navigation.internal.icons.IconIdMapper;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

import java.util.ArrayList;
import java.util.List;

public final class DocklessResultFactory {

    /**
     * Supplied by the constructor and used to build every result this class returns.
     */
    private final ResultFactory resultFactory;

    /**
     * Returns a DocklessBikesharingResult for a bikesharing route.
     * Otherwise returns null.
     */
    public final DocklessBikesharingResult createResult(Route route) {

        DriveSettingsInfo driveSettingsInfo = route.details.driveSettingsInfo == null ? DriveSettingsInfo.DEFAULT_INSTANCE : route.details.driveSettingsInfo;
        TravelMode travelMode = TravelMode.forNumber(driveSettingsInfo.travelMode);
        // An unknown travel-mode number falls back to DRIVE, so such a route returns null just
        // below.
        if (travelMode == null) {
            travelMode = TravelMode.DRIVE;
        }
        if (travelMode != TravelMode.BIKESHARING) {
            return null;
        }

        // Attributes of the route's origin, used only when the classifier accepts them.
        OriginInfo origin = driveSettingsInfo.origin == null ? OriginInfo.DEFAULT_INSTANCE : driveSettingsInfo.origin;
        ViewportState originAttributes = origin.docklessBikesharingAttributes == null ? ViewportState.DEFAULT_INSTANCE : origin.docklessBikesharingAttributes;
        // Route-level attributes that fail BikeshareClassifier.isValid become null, which lets
        // each bicycle step offer its own attributes instead.
        ViewportState docklessBikesharingAttributes = BikeshareClassifier.isValid(originAttributes) ? originAttributes : null;

        // One candidate result per bicycle step; a step without origin attributes may use its own.
        List<DocklessBikesharingResult> legs = new ArrayList<>();

        AssistedDrivingPolyline[] legsIterator = route.legs;
        for (int i = 0; i < legsIterator.length; i++) {

            AssistedDrivingPolyline leg = legsIterator[i];
            // Reset at the start of each leg, so the first step of a leg never gets a walk leg
            // from the previous leg.
            Leg walkingAttributes = null;
            for (TransitStepView step : leg.getSteps()) {

                TransitTextLine transitRouteStyle = step.line;
                DriveSettingsInfo stepSettings = transitRouteStyle.driveSettingsInfo == null ? DriveSettingsInfo.DEFAULT_INSTANCE : transitRouteStyle.driveSettingsInfo;
                TravelMode mode = TravelMode.forNumber(stepSettings.travelMode);
                if (mode == null) {
                    mode = TravelMode.DRIVE;
                }
                switch (mode) {
                    case BICYCLE:

                        ViewportState bicycleAttributes;
                        if (docklessBikesharingAttributes == null && BikeshareClassifier.isValid(step.getDocklessBikesharingAttributes())) {

                            bicycleAttributes = step.getDocklessBikesharingAttributes();
                        } else {

                            bicycleAttributes = docklessBikesharingAttributes;
                        }

                        if (bicycleAttributes != null) {
                            // The icon id comes from the step's own settings through IconIdMapper,
                            // not from the route.
                            DocklessBikesharingResult result = this.resultFactory.create(bicycleAttributes, IconIdMapper.toIconId(stepSettings.icon), walkingAttributes);
                            legs.add(result);
                        }
                        break;
                    default:
                        break;
                }

                // Runs after the switch for every step, so a bicycle step receives the leg built
                // from the step just before it in the same leg.
                walkingAttributes = Leg.fromStep(step);
            }
        }

        // Example: two bicycle steps with their own valid attributes and no valid route-level
        // attributes give two candidates, so the result is null; with valid route-level
        // attributes, the fallback instead builds a result with no icon id and no walk leg.
        if (legs.size() == 1) {
            DocklessBikesharingResult result = legs.get(0);
            return result;
        } else if (docklessBikesharingAttributes != null) {

            return this.resultFactory.create(docklessBikesharingAttributes, null, null);
        } else {
            return null;
        }
    }

    public DocklessResultFactory(ResultFactory resultFactory, PlaceholderService placeholderService) {
        this.resultFactory = resultFactory;
    }

}
