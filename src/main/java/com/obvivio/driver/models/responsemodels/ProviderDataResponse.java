/*
 * Gson decodes the sign-in, registration and profile-update replies into this class. It nests the
 * provider object as ProviderData and trips_response as TripsResponse.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.ProviderData;

/**
 * Reply to sign-in and registration: the provider's profile and, when a trip is waiting, its
 * trips object.
 */
public class ProviderDataResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("provider")
    private ProviderData providerData;

    /**
     * Null when the reply has no trips_response key, which callers must check before reading the
     * waiting trip.
     */
    @SerializedName("trips_response")
    private TripsResponse tripsResponse;

    public boolean isSuccess() {
        return success;
    }

    /**
     * The only setter: it lets a caller overwrite the decoded flag, and isSuccess and getSuccess
     * then both return the new value.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ProviderData getProviderData() {
        return providerData;
    }

    public TripsResponse getTripsResponse() {
        return tripsResponse;
    }

    // Kotlin callers write the flag as success, Java callers read it with isSuccess.
    public boolean getSuccess() {
        return success;
    }
}
