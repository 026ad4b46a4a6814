/*
 * Gson decodes many of the driver calls into this one class, so each reply fills only the keys it
 * sends.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Plain reply of the driver API: the success flag, a message code, an error code, and the two
 * flags that a delete-account reply may carry.
 */
public class IsSuccessResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    /**
     * is_deleted and data are primitive booleans: when a reply leaves them out they read false,
     * the same as an explicit false.
     */
    @SerializedName("is_deleted")
    private boolean deleted;

    @SerializedName("data")
    private boolean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isData() {
        return data;
    }
}
