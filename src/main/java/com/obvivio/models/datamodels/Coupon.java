/*
 * Holds one promo code from JSON: its id, its code, its description and the discount it gives,
 * read by Gson.
 */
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

    /** The discount: a percentage when codeType is 2, else an amount in the rider's currency. */
    @SerializedName("code_value")
    private double codeValue;

    /**
     * Selects how codeValue is read: with codeType 2 and codeValue 15 the discount is 15 percent,
     * while any other type makes 15 an amount.
     */
    @SerializedName("code_type")
    private int codeType;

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

    /**
     * codeValue and codeType have getters but no setters, so only Gson's field-level reading sets
     * them.
     */
    public double getCodeValue() {
        return codeValue;
    }

    public int getCodeType() {
        return codeType;
    }

}
