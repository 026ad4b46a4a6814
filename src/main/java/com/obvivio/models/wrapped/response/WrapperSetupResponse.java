/*
 * Holds a success flag plus the "rides" and "superapp" objects, each null when its key is missing.
 */
package com.obvivio.models.wrapped.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the yearly summary ("wrapped") set-up.
 */
public class WrapperSetupResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("rides")
    private WrapperRides rides;

    /**
     * The field and its accessors keep the all-lower-case name superapp, matching the JSON key.
     */
    @SerializedName("superapp")
    private WrapperSuperApp superapp;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public WrapperRides getRides() {
        return rides;
    }

    public void setRides(WrapperRides rides) {
        this.rides = rides;
    }

    public WrapperSuperApp getSuperapp() {
        return superapp;
    }

    public void setSuperapp(WrapperSuperApp superapp) {
        this.superapp = superapp;
    }

}
