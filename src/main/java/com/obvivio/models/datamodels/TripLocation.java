/*
 * Gson maps the server's "_id" and "tripID" keys onto id and tripId; the accessors read and write
 * them without checks, so either may be null.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The path that a trip has covered.
 */
public class TripLocation {
    @SerializedName("_id")
    private String id;

    @SerializedName("tripID")
    private String tripId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

}
