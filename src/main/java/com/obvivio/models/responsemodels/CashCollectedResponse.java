/*
 * Holds the reply that Gson builds from the JSON keys success, trip and error_code. Fields the
 * JSON leaves out keep Java defaults, so a missing flag reads false and a missing code reads 0.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.kotlin.Trip;

public class CashCollectedResponse {
    @SerializedName("success")
    private boolean success;

    /**
     * Null when the reply carries no trip object.
     */
    @SerializedName("trip")
    private Trip trip;

    @SerializedName("error_code")
    private int errorCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int error_code) {
        this.errorCode = error_code;
    }
}
