/*
 * Holds two flags: success for the call itself, and isActive read from "is_active".
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response telling whether the rider has already rated the app.
 */
public class UserRateActiveResponse {
    @SerializedName("success")
    private boolean success;

    /**
     * False both when the server sends false and when the key is missing, so the two cases look
     * the same.
     */
    @SerializedName("is_active")
    private boolean isActive;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

}
