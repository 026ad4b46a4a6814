/*
 * Carries the full invoice reply for a trip: status fields, the trip, provider, service and
 * loyalty objects, promo and review data, and two lists of InvoiceItem lines under invoice_main
 * and invoice_sub. Gson fills each field from the key in its annotation and leaves absent keys at
 * Java defaults. Only toString reads several fields together, and it prints just trip, success,
 * message and tripservice.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.CityType;
import com.obvivio.models.datamodels.Provider;
import com.obvivio.models.kotlin.LoyaltyDetail;
import com.obvivio.models.kotlin.Trip;

import java.util.ArrayList;

public class InvoiceResponse {
    @SerializedName("trip")
    private Trip trip;

    @SerializedName("success")
    private boolean success;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("message")
    private String message;

    @SerializedName("provider_detail")
    private Provider providerDetail;

    /**
     * The JSON key is tripservice but the type is CityType; toString prints it under the JSON key
     * name.
     */
    @SerializedName("tripservice")
    private CityType tripService;

    /**
     * This field and loyaltyPointsDetail share the LoyaltyDetail type but come from separate keys,
     * so either can be null or differ from the other on its own.
     */
    @SerializedName("loyaltyTierDetail")
    private LoyaltyDetail loyaltyTierDetail;

    @SerializedName("loyaltyPointsDetail")
    private LoyaltyDetail loyaltyPointsDetail;

    @SerializedName("review_question")
    private ReviewQuestion reviewQuestion;

    @SerializedName("promocode")
    private PromoResponse promoCode;

    /**
     * A Boolean wrapper rather than boolean, so it stays null when the key is absent and callers
     * can tell "not sent" from false. Unboxing it without a null check throws
     * NullPointerException.
     */
    @SerializedName("isDriverInvoiceSubmitted")
    private Boolean isDriverInvoiceSubmitted;

    /**
     * A primitive boolean, so an absent key and an explicit false read the same.
     */
    @SerializedName("isCashChangeManual")
    private boolean isCashChangeManual;

    /**
     * Top-level invoice lines; each one may hold nested lines in its own invoiceArray.
     */
    @SerializedName("invoice_main")
    private ArrayList<InvoiceItem> invoiceMain;

    @SerializedName("invoice_sub")
    private ArrayList<InvoiceItem> invoiceSub;

    public PromoResponse getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(PromoResponse promoCode) {
        this.promoCode = promoCode;
    }

    public ReviewQuestion getReviewQuestion() {
        return reviewQuestion;
    }

    public void setReviewQuestion(ReviewQuestion reviewQuestion) {
        this.reviewQuestion = reviewQuestion;
    }

    public LoyaltyDetail getLoyaltyPointsDetail() {
        return loyaltyPointsDetail;
    }

    public void setLoyaltyPointsDetail(LoyaltyDetail loyaltyPointsDetail) {
        this.loyaltyPointsDetail = loyaltyPointsDetail;
    }

    public LoyaltyDetail getLoyaltyTierDetail() {
        return loyaltyTierDetail;
    }

    public void setLoyaltyTierDetail(LoyaltyDetail loyaltyTierDetail) {
        this.loyaltyTierDetail = loyaltyTierDetail;
    }

    public CityType getTripService() {
        return tripService;
    }

    public void setTripService(CityType tripService) {
        this.tripService = tripService;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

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

    public Provider getProviderDetail() {
        return providerDetail;
    }

    public void setProviderDetail(Provider providerDetail) {
        this.providerDetail = providerDetail;
    }

    /**
     * Returns the wrapper as stored, which may be null.
     */
    public Boolean getDriverInvoiceSubmitted() {
        return isDriverInvoiceSubmitted;
    }

    public void setDriverInvoiceSubmitted(Boolean driverInvoiceSubmitted) {
        isDriverInvoiceSubmitted = driverInvoiceSubmitted;
    }

    public ArrayList<InvoiceItem> getInvoiceMain() {
        return invoiceMain;
    }

    public void setInvoiceMain(ArrayList<InvoiceItem> invoiceMain) {
        this.invoiceMain = invoiceMain;
    }

    public ArrayList<InvoiceItem> getInvoiceSub() {
        return invoiceSub;
    }

    public void setInvoiceSub(ArrayList<InvoiceItem> invoiceSub) {
        this.invoiceSub = invoiceSub;
    }

    public boolean isCashChangeManual() {
        return isCashChangeManual;
    }

    public void setCashChangeManual(boolean cashChangeManual) {
        isCashChangeManual = cashChangeManual;
    }

    @Override
    public String toString() {
        // Leaves out the invoice lists and the provider, loyalty, promo and review data, so log
        // output from it shows only four fields.
        return "InvoiceResponse{" +
                "trip = '" + trip + '\'' +
                ",success = '" + success + '\'' +
                ",message = '" + message + '\'' +
                ",tripservice = '" + tripService + '\'' +
                "}";
    }
}
