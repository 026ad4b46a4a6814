/*
 * Gson-mapped snapshot of one trip event, keyed by JSON names that mix snake_case ("trip_id",
 * "total_time") and camelCase ("isShared", "tripOfferId"), so each field's annotation, not its
 * Java name, must match the sender. It bundles trip and offer identifiers, the provider position
 * and bearing, running totals and a set of independent boolean change flags. The class sets no
 * field itself and checks nothing, so whoever reads it decides which flags to act on and in what
 * order.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the trip data received over the socket.
 */

public class TripDetailOnSocket {

    /**
     * Several Java names differ from their keys, as "trip_id" to tripId and "location" to
     * providerLocations; Gson matches by the annotation, so a field can be renamed freely, but
     * editing an annotation string breaks the mapping.
     */
    @SerializedName("trip_id")
    private String tripId;

    @SerializedName("secondaryTripId")
    private String secondaryTripId;

    /**
     * Boxed Boolean, unlike every other flag here, so it stays null when the key is absent;
     * getShared() can then return null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    @SerializedName("isShared")
    private Boolean isShared;

    @SerializedName("bearing")
    private double bearing;

    @SerializedName("isBidding")
    private boolean isBidding;

    @SerializedName("isChangeRouteInProgress")
    private boolean isChangeRouteInProgress;

    @SerializedName("chainedTripCancelled")
    private boolean chainedTripCancelled;

    /**
     * Each primitive boolean flag is false when its key is missing, so an absent flag cannot be
     * told apart from an explicit false.
     */
    @SerializedName("isNewTrip")
    private boolean isNewTrip;

    @SerializedName("tripOfferId")
    private String tripOfferId;

    /**
     * Kept as a raw int; this class defines no status values.
     */
    @SerializedName("tripOfferStatus")
    private int tripOfferStatus;

    @SerializedName("is_trip_updated")
    private boolean isTripUpdated;

    /**
     * Read as a list of doubles; the class fixes neither its length nor the order of its values,
     * and the list stays null if the key is absent.
     */
    @SerializedName("location")
    private List<Double> providerLocations;

    /**
     * Primitive totals read 0.0 when absent; this class fixes no units for them.
     */
    @SerializedName("total_time")
    private double totalTime;

    @SerializedName("total_distance")
    private double totalDistance;

    @SerializedName("cash_collected")
    private double cashCollected;

    @SerializedName("isTripStopDeleted")
    private boolean isTripStopDeleted;

    @SerializedName("isTripStopUpdated")
    private boolean isTripStopUpdated;

    @SerializedName("isTripStopAdded")
    private boolean isTripStopAdded;

    @SerializedName("trip_cancelled_by_user")
    private boolean tripCancelledByUser;

    public boolean isTripCancelledByUser() {
        return tripCancelledByUser;
    }

    public void setTripCancelledByUser(boolean tripCancelledByUser) {
        this.tripCancelledByUser = tripCancelledByUser;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public boolean isBidding() {
        return isBidding;
    }

    public void setBidding(boolean bidding) {
        isBidding = bidding;
    }

    public boolean isNewTrip() {
        return isNewTrip;
    }

    public void setNewTrip(boolean newTrip) {
        isNewTrip = newTrip;
    }

    public String getTripOfferId() {
        return tripOfferId;
    }

    public void setTripOfferId(String tripOfferId) {
        this.tripOfferId = tripOfferId;
    }

    public int getTripOfferStatus() {
        return tripOfferStatus;
    }

    public void setTripOfferStatus(int tripOfferStatus) {
        this.tripOfferStatus = tripOfferStatus;
    }

    public boolean isTripUpdated() {
        return isTripUpdated;
    }

    public void setTripUpdated(boolean tripUpdated) {
        isTripUpdated = tripUpdated;
    }

    public List<Double> getProviderLocations() {
        return providerLocations;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getProviderLocations().
     */
    public void setProviderLocations(List<Double> providerLocations) {
        this.providerLocations = providerLocations;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public double getBearing() {
        return bearing;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public double getCashCollected() {
        return cashCollected;
    }

    public void setCashCollected(double cashCollected) {
        this.cashCollected = cashCollected;
    }

    public boolean isTripStopDeleted() {
        return isTripStopDeleted;
    }

    public void setTripStopDeleted(boolean tripStopDeleted) {
        isTripStopDeleted = tripStopDeleted;
    }

    public boolean isTripStopUpdated() {
        return isTripStopUpdated;
    }

    public void setTripStopUpdated(boolean tripStopUpdated) {
        isTripStopUpdated = tripStopUpdated;
    }

    public boolean isTripStopAdded() {
        return isTripStopAdded;
    }

    public void setTripStopAdded(boolean tripStopAdded) {
        isTripStopAdded = tripStopAdded;
    }

    public boolean isChainedTripCancelled() {
        return chainedTripCancelled;
    }

    public void setChainedTripCancelled(boolean chainedTripCancelled) {
        this.chainedTripCancelled = chainedTripCancelled;
    }

    public boolean isChangeRouteInProgress() {
        return isChangeRouteInProgress;
    }

    public void setChangeRouteInProgress(boolean changeRouteInProgress) {
        isChangeRouteInProgress = changeRouteInProgress;
    }

    public String getSecondaryTripId() {
        return secondaryTripId;
    }

    public void setSecondaryTripId(String secondaryTripId) {
        this.secondaryTripId = secondaryTripId;
    }

    /**
     * Returns the boxed value exactly as stored, including null.
     */
    public Boolean getShared() {
        return isShared;
    }

    public void setShared(Boolean shared) {
        isShared = shared;
    }
}
