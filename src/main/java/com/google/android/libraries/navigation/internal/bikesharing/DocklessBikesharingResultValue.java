/*
 * Immutable DocklessBikesharingResult holding the eleven fields collected by
 * DocklessBikesharingResultBuilderValue. The builder ensures that the five required object fields
 * (provider, partner link text, recommended vehicle, alternative vehicles and fare estimate) are
 * non-null, so equals, hashCode and toString use them directly and guard only the five nullable
 * optional fields. The boolean badge flag takes part in all three methods.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.directions.BikesharingProvider;
import com.google.android.libraries.navigation.internal.transit.SettingsMessage;

final class DocklessBikesharingResultValue extends DocklessBikesharingResult {

    private final BikesharingProvider provider;
    private final String partnerAppLinkText;
    private final BikesharingVehicle recommendedVehicle;
    private final dz<BikesharingVehicle> alternativeVehicles;
    private final SettingsMessage fareEstimate;
    private final String additionalDetails;
    private final String disclaimer;
    private final String geofenceDisclaimer;
    private final boolean hasAdsBadge;
    private final String iconId;
    private final Leg walkToVehicle;

    @Override
    public final boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        // Accepts any DocklessBikesharingResult and reads its fields through getters; required
        // fields use plain equals, nullable ones count as equal when both are null, and the badge
        // is compared with ==.
        if (o instanceof DocklessBikesharingResult) {

            DocklessBikesharingResult other = (DocklessBikesharingResult) o;
            // A recommended vehicle built by BikesharingVehicleBuilderValue compares all seven of
            // its fields, so a difference in battery info alone makes two results unequal.
            return this.provider.equals(other.getProvider()) && this.partnerAppLinkText.equals(other.getPartnerAppLinkText()) && this.recommendedVehicle.equals(other.getRecommendedVehicle()) && this.alternativeVehicles.equals(other.getAlternativeVehicles()) && this.fareEstimate.equals(other.getFareEstimate()) && (this.additionalDetails == null ? other.getAdditionalDetails() == null : this.additionalDetails.equals(other.getAdditionalDetails())) && (this.disclaimer == null ? other.getDisclaimer() == null : this.disclaimer.equals(other.getDisclaimer())) && (this.geofenceDisclaimer == null ? other.getGeofenceDisclaimer() == null : this.geofenceDisclaimer.equals(other.getGeofenceDisclaimer())) && this.hasAdsBadge == other.hasAdsBadge() && (this.iconId == null ? other.getIconId() == null : this.iconId.equals(other.getIconId())) && (this.walkToVehicle == null ? other.getWalkToVehicle() == null : this.walkToVehicle.equals(other.getWalkToVehicle()));
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the provider and the partner link text, then folds in each remaining field
        // in declaration order by multiplying by 1000003 and XOR-ing its hash; a null optional
        // field adds 0.
        int h = (((provider.hashCode() ^ 1000003) * 1000003) ^ partnerAppLinkText.hashCode());
        h = (h * 1000003) ^ recommendedVehicle.hashCode();
        h = (h * 1000003) ^ alternativeVehicles.hashCode();
        h = (h * 1000003) ^ fareEstimate.hashCode();
        h = (h * 1000003) ^ (additionalDetails == null ? 0 : additionalDetails.hashCode());
        h = (h * 1000003) ^ (disclaimer == null ? 0 : disclaimer.hashCode());
        h = (h * 1000003) ^ (geofenceDisclaimer == null ? 0 : geofenceDisclaimer.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the badge
        // hashes as a Boolean would.
        h = (h * 1000003) ^ (hasAdsBadge ? 1231 : 1237);
        h = (h * 1000003) ^ (iconId == null ? 0 : iconId.hashCode());
        h = (h * 1000003) ^ (walkToVehicle == null ? 0 : walkToVehicle.hashCode());
        return h;
    }

    @Override
    public final BikesharingProvider getProvider() {
        return provider;
    }

    @Override
    public final String getPartnerAppLinkText() {
        return partnerAppLinkText;
    }

    @Override
    public final BikesharingVehicle getRecommendedVehicle() {
        return recommendedVehicle;
    }

    @Override
    public final dz<BikesharingVehicle> getAlternativeVehicles() {
        return alternativeVehicles;
    }

    @Override
    public final SettingsMessage getFareEstimate() {
        return fareEstimate;
    }

    @Override
    public final String getAdditionalDetails() {
        return additionalDetails;
    }

    @Override
    public final String getDisclaimer() {
        return disclaimer;
    }

    @Override
    public final String getGeofenceDisclaimer() {
        return geofenceDisclaimer;
    }

    /**
     * The getter is named without a get prefix, so equals reads the flag through
     * other.hasAdsBadge().
     */
    @Override
    public final boolean hasAdsBadge() {
        return hasAdsBadge;
    }

    @Override
    public final String getIconId() {
        return iconId;
    }

    @Override
    public final Leg getWalkToVehicle() {
        return walkToVehicle;
    }

    @Override
    public final String toString() {
        // Nested vehicles and the leg print through their own toString, so a vehicle built by
        // BikesharingVehicleBuilderValue shows all seven of its fields here.
        return "DocklessBikesharingResult{provider=" + provider + ", partnerAppLinkText=" + partnerAppLinkText + ", recommendedVehicle=" + recommendedVehicle + ", alternativeVehicles=" + alternativeVehicles + ", fareEstimate=" + fareEstimate + ", additionalDetails=" + additionalDetails + ", disclaimer=" + disclaimer + ", geofenceDisclaimer=" + geofenceDisclaimer + ", hasAdsBadge=" + hasAdsBadge + ", iconId=" + iconId + ", walkToVehicle=" + walkToVehicle + "}";
    }

    /**
     * Stores every argument as given, with no checks; any null-safety for required fields comes
     * from the builder.
     */
    private DocklessBikesharingResultValue(BikesharingProvider provider, String partnerAppLinkText, BikesharingVehicle recommendedVehicle, dz<BikesharingVehicle> alternativeVehicles, SettingsMessage fareEstimate, String additionalDetails, String disclaimer, String geofenceDisclaimer, boolean hasAdsBadge, String iconId, Leg walkToVehicle) {
        this.provider = provider;
        this.partnerAppLinkText = partnerAppLinkText;
        this.recommendedVehicle = recommendedVehicle;
        this.alternativeVehicles = alternativeVehicles;
        this.fareEstimate = fareEstimate;
        this.additionalDetails = additionalDetails;
        this.disclaimer = disclaimer;
        this.geofenceDisclaimer = geofenceDisclaimer;
        this.hasAdsBadge = hasAdsBadge;
        this.iconId = iconId;
        this.walkToVehicle = walkToVehicle;
    }

    // Package-level entry point used by the builder.
    DocklessBikesharingResultValue(BikesharingProvider provider, String partnerAppLinkText, BikesharingVehicle recommendedVehicle, dz alternativeVehicles, SettingsMessage fareEstimate, String additionalDetails, String disclaimer, String geofenceDisclaimer, boolean hasAdsBadge, String iconId, Leg walkToVehicle, byte unused) {
        // The extra byte is ignored, and the raw dz parameter is forwarded unchanged to the
        // private constructor.
        this(provider, partnerAppLinkText, recommendedVehicle, alternativeVehicles, fareEstimate, additionalDetails, disclaimer, geofenceDisclaimer, hasAdsBadge, iconId, walkToVehicle);
    }

}
