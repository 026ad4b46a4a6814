/*
 * Holds the sign-in answer: success, message, error_code and the "user" object as UserData, each
 * left false, null or 0 when its key is missing.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.UserData;

/**
 * Gson response of sign-in and profile updates: the rider with the session token and JWT.
 */
public class UserDataResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("error_code")
    private int errorCode;

    /**
     * Read from the "user" key. Because the session token and JWT travel inside UserData, a null
     * here means the answer delivered neither.
     */
    @SerializedName("user")
    private UserData userData;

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

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

}
