/*
 * Gson fills the common reply keys and is_underpayment.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a POS reference: whether the amount paid fell short of the trip total.
 */
public class PosReferenceResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    /**
     * Primitive, so a reply without is_underpayment reads as false, meaning not short; a caller
     * cannot tell a missing flag from a sent false.
     */
    @SerializedName("is_underpayment")
    private boolean underpayment;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isUnderpayment() {
        return underpayment;
    }
}
