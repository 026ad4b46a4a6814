package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A promo code that the rider can apply.
 */
public class Coupon {
    @SerializedName("_id")
    private String promoId;

    @SerializedName("promocode")
    private String promoCode;

    @SerializedName("description")
    private String description;

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
