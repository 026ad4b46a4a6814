/*
 * Mutable builder for DocklessBikesharingResult that hands its eleven fields to
 * DocklessBikesharingResultValue on build. Provider, partner app link text, recommended vehicle,
 * alternative vehicles and fare estimate are required, and their setters reject null. Additional
 * details, both disclaimers, icon id and the walk-to-vehicle leg are optional and accept null.
 * hasAdsBadge is a primitive, so whether it was set is tracked separately in initBits.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.directions.BikesharingProvider;
import com.google.android.libraries.navigation.internal.transit.SettingsMessage;

final class DocklessBikesharingResultBuilderValue extends DocklessBikesharingResultBuilder {

    private BikesharingProvider provider;
    private String partnerAppLinkText;
    private BikesharingVehicle recommendedVehicle;
    private dz<BikesharingVehicle> alternativeVehicles;
    private SettingsMessage fareEstimate;
    private String additionalDetails;
    private String disclaimer;
    private String geofenceDisclaimer;
    private boolean hasAdsBadge;
    private String iconId;
    private Leg walkToVehicle;
    /**
     * Bit 1 records that setHasAdsBadge was called, since the boolean field alone cannot tell a
     * default false from a false that was set.
     */
    private byte initBits;

    @Override
    public final DocklessBikesharingResultBuilder setProvider(BikesharingProvider provider) {
        if (provider == null) {
            throw new NullPointerException("Null provider");
        }
        this.provider = provider;
        return this;
    }

    @Override
    public final DocklessBikesharingResultBuilder setPartnerAppLinkText(String partnerAppLinkText) {
        if (partnerAppLinkText == null) {
            throw new NullPointerException("Null partnerAppLinkText");
        }
        this.partnerAppLinkText = partnerAppLinkText;
        return this;
    }

    @Override
    public final DocklessBikesharingResultBuilder setRecommendedVehicle(BikesharingVehicle recommendedVehicle) {
        if (recommendedVehicle == null) {
            throw new NullPointerException("Null recommendedVehicle");
        }
        this.recommendedVehicle = recommendedVehicle;
        return this;
    }

    /**
     * The list is stored as the reference given; the result's equality and hashing later rely on
     * its own equals and hashCode.
     */
    @Override
    public final DocklessBikesharingResultBuilder setAlternativeVehicles(dz<BikesharingVehicle> alternativeVehicles) {
        if (alternativeVehicles == null) {
            throw new NullPointerException("Null alternativeVehicles");
        }
        this.alternativeVehicles = alternativeVehicles;
        return this;
    }

    @Override
    public final DocklessBikesharingResultBuilder setFareEstimate(SettingsMessage fareEstimate) {
        if (fareEstimate == null) {
            throw new NullPointerException("Null fareEstimate");
        }
        this.fareEstimate = fareEstimate;
        return this;
    }

    @Override
    public final DocklessBikesharingResultBuilder setAdditionalDetails(String additionalDetails) {
        // Optional setters like this one accept null and overwrite any earlier value.
        this.additionalDetails = additionalDetails;
        return this;
    }

    @Override
    public final DocklessBikesharingResultBuilder setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
        return this;
    }

    @Override
    public final DocklessBikesharingResultBuilder setGeofenceDisclaimer(String geofenceDisclaimer) {
        this.geofenceDisclaimer = geofenceDisclaimer;
        return this;
    }

    @Override
    public final DocklessBikesharingResultBuilder setHasAdsBadge(boolean hasAdsBadge) {
        this.hasAdsBadge = hasAdsBadge;
        // OR-ing keeps the bit set on repeated calls, so setting the badge twice still leaves
        // initBits at exactly 1.
        this.initBits |= 1;
        return this;
    }

    @Override
    public final DocklessBikesharingResultBuilder setIconId(String iconId) {
        this.iconId = iconId;
        return this;
    }

    @Override
    public final DocklessBikesharingResultBuilder setWalkToVehicle(Leg walkToVehicle) {
        this.walkToVehicle = walkToVehicle;
        return this;
    }

    @Override
    public final DocklessBikesharingResult build() {

        // initBits != 1 holds only when the badge bit is unset, because no other bit of initBits
        // is ever written.
        if (this.initBits != 1 || this.provider == null || this.partnerAppLinkText == null || this.recommendedVehicle == null || this.alternativeVehicles == null || this.fareEstimate == null) {

            // Lists every missing field, with the badge last; for example, if fareEstimate and the
            // badge were never set, the message is "Missing required properties: fareEstimate
            // hasAdsBadge".
            StringBuilder missing = new StringBuilder();
            if (this.provider == null) {
                missing.append(" provider");
            }
            if (this.partnerAppLinkText == null) {
                missing.append(" partnerAppLinkText");
            }
            if (this.recommendedVehicle == null) {
                missing.append(" recommendedVehicle");
            }
            if (this.alternativeVehicles == null) {
                missing.append(" alternativeVehicles");
            }
            if (this.fareEstimate == null) {
                missing.append(" fareEstimate");
            }
            if ((this.initBits & 1) == 0) {
                missing.append(" hasAdsBadge");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }

        // Optional fields pass through as null when unset; the builder is not reset, so another
        // build repeats the current values.
        return new DocklessBikesharingResultValue(this.provider, this.partnerAppLinkText, this.recommendedVehicle, this.alternativeVehicles, this.fareEstimate, this.additionalDetails, this.disclaimer, this.geofenceDisclaimer, this.hasAdsBadge, this.iconId, this.walkToVehicle, (byte) 0);
    }

}
