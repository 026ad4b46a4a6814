/*
 * Gson fills each field from the JSON key named in its annotation; a missing key leaves the field
 * at its Java default (false, 0 or null), so callers must check adminSettings, userData and trip
 * for null before use.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.AdminSettings;
import com.obvivio.models.datamodels.UserData;
import com.obvivio.models.kotlin.Trip;

/**
 * Gson response of the settings calls: the app settings, the signed-in rider (when a session
 * is sent) and the rider's current trip, if any.
 */
public class SettingsDetailsResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    /**
     * Stays 0 when the answer has no "error_code" key, so a 0 here cannot be told apart from a
     * missing code.
     */
    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("admin_settings")
    private AdminSettings adminSettings;

    /**
     * Read from "user_detail", while UserDataResponse reads its UserData from "user"; the two keys
     * are not interchangeable.
     */
    @SerializedName("user_detail")
    private UserData userData;

    /**
     * Null whenever the JSON carries no "trip" object.
     */
    @SerializedName("trip")
    private Trip trip;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public AdminSettings getAdminSettings() {
        return adminSettings;
    }

    public void setAdminSettings(AdminSettings adminSettings) {
        this.adminSettings = adminSettings;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

}
