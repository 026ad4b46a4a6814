/*
 * Gson fills a success flag, an int referral flag, a two-language message and the referral data
 * from one answer; the nested objects stay null when their keys are missing.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.ReferralData;

/**
 * Gson response of applying a referral code.
 */
public class ReferralResponse {
    @SerializedName("success")
    private boolean success;

    /**
     * An int, not a boolean; a missing key gives 0.
     */
    @SerializedName("is_referral")
    private int isReferral;

    /**
     * Parsed as a MessageResponse object, so a plain string under this key makes Gson fail the
     * whole parse.
     */
    @SerializedName("message")
    private MessageResponse message;

    @SerializedName("referral_data")
    private ReferralData referralData;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getIsReferral() {
        return isReferral;
    }

    public void setIsReferral(int isReferral) {
        this.isReferral = isReferral;
    }

    public MessageResponse getMessage() {
        return message;
    }

    public void setMessage(MessageResponse message) {
        this.message = message;
    }

    public ReferralData getReferralData() {
        return referralData;
    }

    public void setReferralData(ReferralData referralData) {
        this.referralData = referralData;
    }

}
