/*
 * Carries a vehicle's description as six strings that Gson fills from keys of the same names.
 * Nothing is validated or derived, so any of them may be null or empty when the server leaves it
 * out.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The vehicle that serves a fixed-route ride.
 */
public class VehicleDetailWawa {
    @SerializedName("identifier")
    private String identifier;

    @SerializedName("licensePlate")
    private String licensePlate;

    @SerializedName("make")
    private String make;

    @SerializedName("model")
    private String model;

    @SerializedName("color")
    private String color;

    /**
     * Stored as received; this class neither checks that it is a well-formed address nor fetches
     * the image.
     */
    @SerializedName("photoUrl")
    private String photoUrl;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

}
