/*
 * Carries city settings parsed by Gson: identity and naming strings, a timezone string, a unit
 * code, and flags for payment modes, for promo use per payment mode and for asking the user for a
 * fixed fare. Most flags are ints while one is a boolean, so callers read them through differently
 * named getters and compare the int ones numerically. No method here interprets any value. Missing
 * keys leave ints at 0, the boolean false and strings null.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class CityDetail {

    @SerializedName("timezone")
    private String timezone;
    @SerializedName("cityname")
    private String cityName;
    @SerializedName("countryname")
    private String countryName;
    /**
     * The "_id" key fills the id field; the leading underscore exists only in the JSON name.
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("countryid")
    private String countryId;
    /**
     * Kept as a raw int; this class gives no meaning to its values.
     */
    @SerializedName("unit")
    private int unit;
    /**
     * These three payment-mode flags are ints, not booleans, so a JSON true or false under these
     * keys would not parse into them.
     */
    @SerializedName("is_payment_mode_card")
    private int isPaymentModeCard;
    @SerializedName("is_payment_mode_cash")
    private int isPaymentModeCash;
    @SerializedName("is_payment_mode_wallet")
    private int isPaymentModeWallet;
    /**
     * The only boolean in the class; its getter is isAskUserForFixedFare rather than a
     * get-prefixed name like the int flags have.
     */
    @SerializedName("is_ask_user_for_fixed_fare")
    private boolean isAskUserForFixedFare;
    /**
     * The promo keys use camel case while most other keys here use snake case; each annotation
     * string must match the JSON exactly.
     */
    @SerializedName("isPromoApplyForCard")
    private int isPromoApplyForCard;
    @SerializedName("isPromoApplyForCash")
    private int isPromoApplyForCash;
    @SerializedName("isPromoApplyForWallet")
    private int isPromoApplyForWallet;

    public int getIsPromoApplyForCard() {
        return isPromoApplyForCard;
    }

    public void setIsPromoApplyForCard(int isPromoApplyForCard) {
        this.isPromoApplyForCard = isPromoApplyForCard;
    }

    public int getIsPromoApplyForCash() {
        return isPromoApplyForCash;
    }

    public void setIsPromoApplyForCash(int isPromoApplyForCash) {
        this.isPromoApplyForCash = isPromoApplyForCash;
    }

    public int getIsPromoApplyForWallet() {
        return isPromoApplyForWallet;
    }

    public void setIsPromoApplyForWallet(int isPromoApplyForWallet) {
        this.isPromoApplyForWallet = isPromoApplyForWallet;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isAskUserForFixedFare() {
        return isAskUserForFixedFare;
    }

    public void setAskUserForFixedFare(boolean askUserForFixedFare) {
        isAskUserForFixedFare = askUserForFixedFare;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getIsPaymentModeCash() {
        return isPaymentModeCash;
    }

    public void setIsPaymentModeCash(int isPaymentModeCash) {
        this.isPaymentModeCash = isPaymentModeCash;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getIsPaymentModeCard() {
        return isPaymentModeCard;
    }

    public void setIsPaymentModeCard(int isPaymentModeCard) {
        this.isPaymentModeCard = isPaymentModeCard;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsPaymentModeWallet() {
        return isPaymentModeWallet;
    }

    public void setIsPaymentModeWallet(int isPaymentModeWallet) {
        this.isPaymentModeWallet = isPaymentModeWallet;
    }
}
