/*
 * Gson fills success and the trips list. There is no error code or message here, so a failed reply
 * shows only as success false or a null list.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.Trip;

import java.util.ArrayList;

/**
 * One page of the trips that the driver has driven, newest first.
 */
public class TripHistoryResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("trips")
    private ArrayList<Trip> trips;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Trip> getTrips() {
        return trips;
    }
}
