/*
 * Holds a success flag and the "trips" array; with no setters, only Gson writes these fields.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.TripHistory;

import java.util.ArrayList;

/**
 * Gson response of one page of the rider's past trips, newest first.
 */
public class TripHistoryResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("trips")
    private ArrayList<TripHistory> trips;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Null, not an empty list, when the "trips" key is missing.
     */
    public ArrayList<TripHistory> getTrips() {
        return trips;
    }
}
