/*
 * Bundles the coupon list and the screen texts that Gson reads from one answer, next to a success
 * flag.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.Coupon;
import com.obvivio.models.datamodels.MessagesCoupons;

import java.util.ArrayList;

/**
 * Gson response of the coupons call, with the texts that the referral screens show.
 */
public class CouponsResponse {
    /**
     * The field is named isSuccess, but Gson binds it through the annotation, so the JSON key
     * stays success.
     */
    @SerializedName("success")
    private boolean isSuccess;

    @SerializedName("coupons")
    private ArrayList<Coupon> coupons;

    @SerializedName("messages")
    private MessagesCoupons messages;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Null, not empty, when the key is missing.
     */
    public ArrayList<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<Coupon> coupons) {
        this.coupons = coupons;
    }

    public MessagesCoupons getMessages() {
        return messages;
    }

    public void setMessages(MessagesCoupons messages) {
        this.messages = messages;
    }

}
