/*
 * Holds four translatable texts, each a DataTranslate, that Gson fills from the keys "generic",
 * "coupons", "inTripMain" and "inTripSub".
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class ReferralDataMessage {

    /**
     * The slot names match MessagesCoupons, except that here the JSON key itself is "generic",
     * while MessagesCoupons reads that slot from "messages".
     */
    @SerializedName("generic")
    private DataTranslate generic;

    @SerializedName("coupons")
    private DataTranslate coupons;

    @SerializedName("inTripMain")
    private DataTranslate inTripMain;

    @SerializedName("inTripSub")
    private DataTranslate inTripSub;

    public DataTranslate getGeneric() {
        return generic;
    }

    public void setGeneric(DataTranslate generic) {
        this.generic = generic;
    }

    public DataTranslate getCoupons() {
        return coupons;
    }

    public void setCoupons(DataTranslate coupons) {
        this.coupons = coupons;
    }

    public DataTranslate getInTripMain() {
        return inTripMain;
    }

    public void setInTripMain(DataTranslate inTripMain) {
        this.inTripMain = inTripMain;
    }

    public DataTranslate getInTripSub() {
        return inTripSub;
    }

    public void setInTripSub(DataTranslate inTripSub) {
        this.inTripSub = inTripSub;
    }
}
