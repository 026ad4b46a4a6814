/*
 * Gson-mapped description of one service type: its "_id", "typename", a selection flag, a business
 * marker, a seat limit from "max_space" and five pricing fields. The prices arrive and are kept as
 * Strings, so any arithmetic needs the caller to parse them first, and a malformed or missing
 * price only shows up at that parse.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class TripServices {

    @SerializedName("_id")
     private String id;

    @SerializedName("typename")
     private String typeName;

    @SerializedName("is_selected")
     private boolean isSelected;

    /**
     * The business marker is an int while the selection marker is a boolean; the class restricts
     * neither, and both read 0 or false when their keys are absent.
     */
    @SerializedName("is_business")
     private int isBusiness;

    @SerializedName("max_space")
    private int maxSpace;

    /**
     * Prices stay Strings, not numbers, and are null when their keys are missing, so a caller that
     * parses them must handle both null and text that is not a number.
     */
    @SerializedName("base_price")
    private String basePrice;

    @SerializedName("min_fare")
    private String minFare;

    @SerializedName("price_per_unit_distance")
    private String pricePerUnitDistance;

    @SerializedName("provider_minimum_payment")
    private String providerMinimumPayment;

    @SerializedName("price_for_total_time")
    private String priceForTotalTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getIsBusiness() {
        return isBusiness;
    }

    public void setIsBusiness(int isBusiness) {
        this.isBusiness = isBusiness;
    }

    public int getMaxSpace() {
        return maxSpace;
    }

    public void setMaxSpace(int maxSpace) {
        this.maxSpace = maxSpace;
    }

    public String getPriceForTotalTime() {
        return priceForTotalTime;
    }

    public void setPriceForTotalTime(String priceForTotalTime) {
        this.priceForTotalTime = priceForTotalTime;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getMinFare() {
        return minFare;
    }

    public void setMinFare(String minFare) {
        this.minFare = minFare;
    }

    public String getPricePerUnitDistance() {
        return pricePerUnitDistance;
    }

    public void setPricePerUnitDistance(String pricePerUnitDistance) {
        this.pricePerUnitDistance = pricePerUnitDistance;
    }

    public String getProviderMinimumPayment() {
        return providerMinimumPayment;
    }

    public void setProviderMinimumPayment(String providerMinimumPayment) {
        this.providerMinimumPayment = providerMinimumPayment;
    }

    /**
     * Gson reads and writes the field directly, so these accessor names have no effect on the
     * "is_selected" key.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
