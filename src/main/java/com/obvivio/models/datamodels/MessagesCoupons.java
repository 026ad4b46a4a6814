/*
 * Groups four MessageResponse objects that Gson fills from the keys "messages", "coupons",
 * "inTripMain" and "inTripSub", and exposes them through getters and setters.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.responsemodels.MessageResponse;

public class MessagesCoupons {
    /**
     * The "messages" key fills the field named generic, so the getter is getGeneric and not
     * getMessages.
     */
    @SerializedName("messages")
    private MessageResponse generic;

    /**
     * Any of the four fields stays null when its key is absent from the JSON.
     */
    @SerializedName("coupons")
    private MessageResponse coupons;

    @SerializedName("inTripMain")
    private MessageResponse inTripMain;

    @SerializedName("inTripSub")
    private MessageResponse inTripSub;

    public MessageResponse getGeneric() {
        return generic;
    }

    public void setGeneric(MessageResponse generic) {
        this.generic = generic;
    }

    public MessageResponse getCoupons() {
        return coupons;
    }

    public void setCoupons(MessageResponse coupons) {
        this.coupons = coupons;
    }

    public MessageResponse getInTripMain() {
        return inTripMain;
    }

    public void setInTripMain(MessageResponse inTripMain) {
        this.inTripMain = inTripMain;
    }
    public MessageResponse getInTripSub() {
        return inTripSub;
    }

    public void setInTripSub(MessageResponse inTripSub) {
        this.inTripSub = inTripSub;
    }
}
