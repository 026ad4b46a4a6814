/*
 * Holds one trip update as Gson reads it from a socket event: flags for an update, a rider cancel
 * and returned funds, plus the driver's position, bearing and trip totals. There are no setters,
 * so only Gson fills the fields.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A change of the rider's trip, as the trip's socket channel ('<tripId>') carries it.
 */
public class TripDetailOnSocket {

    @SerializedName("trip_id")
    private String tripId;

    /**
     * is_trip_updated and trip_cancelled_by_user are independent flags; nothing here makes them
     * exclusive.
     */
    @SerializedName("is_trip_updated")
    private boolean isTripUpdated;

    @SerializedName("trip_cancelled_by_user")
    private boolean tripCancelledByUser;

    /** The card payment was rolled back: the funds go back to the rider's card. */
    @SerializedName("isFundsWillBeReturned")
    private boolean isFundsWillBeReturned;

    /** The driver's position as [latitude, longitude]; null when the event carries none. */
    @SerializedName("location")
    private List<Double> providerLocations;

    /**
     * bearing, totalTime and totalDistance are doubles that read 0 when the event omits them, so a
     * 0 cannot be told apart from a missing value.
     */
    @SerializedName("bearing")
    private double bearing;

    @SerializedName("total_time")
    private double totalTime;

    @SerializedName("total_distance")
    private double totalDistance;

    public String getTripId() {
        return tripId;
    }

    public boolean isTripUpdated() {
        return isTripUpdated;
    }

    public boolean isTripCancelledByUser() {
        return tripCancelledByUser;
    }

    public boolean isFundsWillBeReturned() {
        return isFundsWillBeReturned;
    }

    public List<Double> getProviderLocations() {
        return providerLocations;
    }

    public double getBearing() {
        return bearing;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public double getTotalDistance() {
        return totalDistance;
    }
}
