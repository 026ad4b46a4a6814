/*
 * Holds the rating answer: a success flag and the server's message text.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the app rating call.
 */
public class UserRateResponse {
    @SerializedName("success")
    private boolean success;

    /**
     * Null when the answer has no "message" key; no default text is put in its place.
     */
    @SerializedName("message")
    private String message;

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

}
