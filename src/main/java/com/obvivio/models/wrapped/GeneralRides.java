/*
 * Gson model of general ride figures: the trip count and the distance arrive as strings and are
 * not parsed here, while aroundTheWorld is an int that stays 0 when its key is absent.
 */
package com.obvivio.models.wrapped;

import com.google.gson.annotations.SerializedName;

public class GeneralRides {

    @SerializedName("yearTotalTrips")
    private String yearTotalTrips;

    @SerializedName("totalDistance")
    private String totalDistance;

    @SerializedName("aroundTheWorld")
    private int aroundTheWorld;

    public String getYearTotalTrips() {
        return yearTotalTrips;
    }

    public void setYearTotalTrips(String yearTotalTrips) {
        this.yearTotalTrips = yearTotalTrips;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getAroundTheWorld() {
        return aroundTheWorld;
    }

    public void setAroundTheWorld(int aroundTheWorld) {
        this.aroundTheWorld = aroundTheWorld;
    }
}
