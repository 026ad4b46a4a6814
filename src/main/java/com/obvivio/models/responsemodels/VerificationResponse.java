/*
 * One holder serves several phone calls: success, message, error_code, the two OTP strings and the
 * isVerify flag. Each call fills only the keys its answer carries, and the other fields stay null,
 * false or 0.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the phone checks (registered or not, OTP sent or verified). message "102"
 * means that the phone is already registered.
 */
public class VerificationResponse {
    @SerializedName("success")
    private boolean success;

    /**
     * Server text that callers compare as a string; nothing here parses it into a number.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    /**
     * The OTP as sent for SMS; null when the answer has no "otpForSMS" key.
     */
    @SerializedName("otpForSMS")
    private String otpForSMS;

    /**
     * The OTP as sent for email; null when the key is absent.
     */
    @SerializedName("otpForEmail")
    private String otpForEmail;

    /**
     * The field is named verify, but the key is "isVerify" and the getter is isVerify(); a missing
     * key reads as false.
     */
    @SerializedName("isVerify")
    private boolean verify;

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

    public String getOtpForSMS() {
        return otpForSMS;
    }

    public void setOtpForSMS(String otpForSMS) {
        this.otpForSMS = otpForSMS;
    }

    public String getOtpForEmail() {
        return otpForEmail;
    }

    public void setOtpForEmail(String otpForEmail) {
        this.otpForEmail = otpForEmail;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

}
