/*
 * Serves as the base class that the list and contact responses extend, so every subclass shares
 * these four fields and their JSON keys.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the calls that answer only whether they succeeded. When a field is missing
 * from the JSON, its Java default is kept: success false, errorCode 0.
 */
public class IsSuccessResponse {
    /**
     * Gson also fills inherited private fields, so a subclass must not declare another field for
     * the same key, or parsing fails.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    /** The wallet setting that set_used_wallet stored: 1 pays trips from the wallet first. */
    @SerializedName("is_use_wallet")
    private int isUseWallet;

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

    /**
     * No setter exists, so this value comes only from parsing.
     */
    public int getIsUseWallet() {
        return isUseWallet;
    }

}
