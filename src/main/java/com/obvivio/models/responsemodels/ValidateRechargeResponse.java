/*
 * Holds a payment check result: success, a text code and a message, each false or null when its
 * key is missing.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response of a mobile payment check; code tells why a payment was not found.
 */
public class ValidateRechargeResponse {
    @SerializedName("success")
    private boolean success;

    /**
     * Kept as a String rather than a number, so codes are compared as text; a missing "code"
     * leaves null.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
