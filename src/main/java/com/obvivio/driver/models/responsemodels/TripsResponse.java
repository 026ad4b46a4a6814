/*
 * Gson decodes it as the trips_response object nested in ProviderDataResponse and
 * SettingsDetailsResponse, with the waiting trip's id, timers, provider status and user.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.User;

/**
 * The trip that waits for the provider's answer, sent inside the sign-in and settings replies.
 */
public class TripsResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("trip_id")
    private String tripId;

    /**
     * An int, while time_blocked_to_accept_trip is a double; both read 0 when the reply leaves
     * them out.
     */
    @SerializedName("time_left_to_responds_trip")
    private int timeLeftToRespondsTrip;

    @SerializedName("time_blocked_to_accept_trip")
    private double timeBlockAcceptTrip;

    /**
     * Stored as providerStatus but read through getIsProviderStatus, as an int whose values this
     * class does not define.
     */
    @SerializedName("is_provider_status")
    private int providerStatus;

    @SerializedName("user")
    private User user;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Lets a caller overwrite the decoded success flag; isSuccess then returns the new value.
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

    public String getTripId() {
        return tripId;
    }

    public int getTimeLeftToRespondsTrip() {
        return timeLeftToRespondsTrip;
    }

    public double getTimeBlockAcceptTrip() {
        return timeBlockAcceptTrip;
    }

    public int getIsProviderStatus() {
        return providerStatus;
    }

    public User getUser() {
        return user;
    }
}
