/*
 * Holds the detail of one past trip: the trip, the driver as Provider, the service as CityType,
 * two invoice line lists, two flags and the driven route. Gson fills each field from its annotated
 * key, and the getters return what Gson stored without changing it. A missing key therefore
 * reaches the screen as null, false or 0, so the lists and objects need null checks. The route is
 * the only field with no setter, so only Gson writes it.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.CityType;
import com.obvivio.models.datamodels.Provider;
import com.obvivio.models.kotlin.Trip;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson response of a past trip with its driver and invoice.
 */
public class TripHistoryDetailResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("trip")
    private Trip trip;

    @SerializedName("provider")
    private Provider provider;

    /**
     * The key is all lower case ("tripservice") while the field is camel case; the mapping rests
     * only on the annotation.
     */
    @SerializedName("tripservice")
    private CityType tripService;

    /**
     * Main invoice lines. This is null, not an empty list, when "invoice_main" is missing.
     */
    @SerializedName("invoice_main")
    private ArrayList<InvoiceItem> invoiceMain;

    /**
     * Secondary invoice lines from "invoice_sub", also null when the key is missing.
     */
    @SerializedName("invoice_sub")
    private ArrayList<InvoiceItem> invoiceSub;

    /**
     * The JSON keys keep the "is" prefix, so Gson reads "isDriverInvoiceSubmitted" and
     * "isCashChangeManual" even though the setters drop it.
     */
    @SerializedName("isDriverInvoiceSubmitted")
    private boolean isDriverInvoiceSubmitted;

    @SerializedName("isCashChangeManual")
    private boolean isCashChangeManual;

    /** The points driven, each [latitude, longitude]. */
    @SerializedName("startTripToEndTripLocations")
    private List<List<Double>> startTripToEndTripLocations;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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

    public Provider getProvider() {
        return provider;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public CityType getTripService() {
        return tripService;
    }

    public void setTripService(CityType tripService) {
        this.tripService = tripService;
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

    public boolean isDriverInvoiceSubmitted() {
        return isDriverInvoiceSubmitted;
    }

    public void setDriverInvoiceSubmitted(boolean isDriverInvoiceSubmitted) {
        this.isDriverInvoiceSubmitted = isDriverInvoiceSubmitted;
    }

    public boolean isCashChangeManual() {
        return isCashChangeManual;
    }

    public void setCashChangeManual(boolean isCashChangeManual) {
        this.isCashChangeManual = isCashChangeManual;
    }

    /**
     * Returns the nested lists exactly as Gson built them, or null; nothing here checks that each
     * inner list holds two numbers.
     */
    public List<List<Double>> getStartTripToEndTripLocations() {
        return startTripToEndTripLocations;
    }
}
