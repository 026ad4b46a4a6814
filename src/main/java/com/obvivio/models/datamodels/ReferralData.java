/*
 * Holds referral settings parsed by Gson: an amount, a discount, a use limit and an expiry value
 * as ints, a percentage flag, and the message texts in a ReferralDataMessage.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class ReferralData {

    @SerializedName("amount")
    private int amount;

    /**
     * Only isPercentage below tells whether this number is a percentage or a flat value; this
     * class applies neither reading itself.
     */
    @SerializedName("discount")
    private int discount;

    @SerializedName("limitUses")
    private int limitUses;

    /**
     * This class does not fix the unit of this int; the value is passed through as received.
     */
    @SerializedName("expiringTime")
    private int expiringTime;

    @SerializedName("is_percentage")
    private boolean isPercentage;

    @SerializedName("messages")
    private ReferralDataMessage messages;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getLimitUses() {
        return limitUses;
    }

    public void setLimitUses(int limitUses) {
        this.limitUses = limitUses;
    }

    public int getExpiringTime() {
        return expiringTime;
    }

    public void setExpiringTime(int expiringTime) {
        this.expiringTime = expiringTime;
    }

    public ReferralDataMessage getMessages() {
        return messages;
    }

    public void setMessages(ReferralDataMessage messages) {
        this.messages = messages;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public boolean isPercentage() {
        return isPercentage;
    }

    public void setPercentage(boolean percentage) {
        isPercentage = percentage;
    }
}
