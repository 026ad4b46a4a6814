/*
 * Gson fills the trip list from the "scheduled_trip" array, and the success fields come from
 * IsSuccessResponse.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.kotlin.Trip;

import java.util.ArrayList;

/**
 * The rider's scheduled trips that are still to start (the bookings screen).
 */
public class SchedulesTripResponse extends IsSuccessResponse {
    @SerializedName("scheduled_trip")
    private ArrayList<Trip> scheduledTrips;

    public ArrayList<Trip> getScheduledTrips() {
        // When the array is missing, each call returns a new empty list, so anything a caller adds
        // to it is not kept.
        return scheduledTrips == null ? new ArrayList<>() : scheduledTrips;
    }
}
