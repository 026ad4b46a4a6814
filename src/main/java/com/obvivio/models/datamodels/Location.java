/*
 * Holds one fixed-route stop's latitude, longitude and address as Gson maps them from JSON.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A stop of a fixed route.
 */
public class Location {
    /**
     * Both coordinates default to 0 when their keys are absent, so a stop missing them sits at 0,
     * 0 rather than failing to parse.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("address")
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
