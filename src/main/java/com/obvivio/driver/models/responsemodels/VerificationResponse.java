/*
 * Gson decodes the get_otp reply into this class by its keys.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an OTP request. With otpForSMS the code is checked on the device; isVerify says the
 * server accepted the code that was sent with the request.
 */
public class VerificationResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    /**
     * Null when the reply sends no otpForSMS key, so a device-side check has nothing to compare
     * with.
     */
    @SerializedName("otpForSMS")
    private String otpForSMS;

    /**
     * Primitive, so a missing is_verify reads as false, the same as a refused code.
     */
    @SerializedName("is_verify")
    private boolean verify;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getOtpForSMS() {
        return otpForSMS;
    }

    public boolean isVerify() {
        return verify;
    }
}
