/*
 * Gson decodes the trip-history detail reply into this holder. It nests trip, user and tripservice
 * into their data models and decodes each invoice list's elements as InvoiceItem. The getters hand
 * back the decoded objects themselves, not copies.
 */
package com.obvivio.driver.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.datamodels.CityType;
import com.obvivio.driver.models.datamodels.Trip;
import com.obvivio.driver.models.datamodels.User;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a past trip: the trip, its user and service, the invoice lists and the route.
 */
public class TripHistoryDetailResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("trip")
    private Trip trip;

    @SerializedName("user")
    private User user;

    @SerializedName("tripservice")
    private CityType tripService;

    /**
     * invoice_main and invoice_sub decode into two separate lists of the same InvoiceItem type;
     * either is null if its key is missing.
     */
    @SerializedName("invoice_main")
    private ArrayList<InvoiceItem> invoiceMain;

    @SerializedName("invoice_sub")
    private ArrayList<InvoiceItem> invoiceSub;

    /**
     * A primitive double, so a missing distanceQuoted reads as 0.0.
     */
    @SerializedName("distanceQuoted")
    private double distanceQuoted;

    @SerializedName("alertTotalProductsMessage")
    private String alertTotalProductsMessage;

    /**
     * A list of lists of Double, where each inner list holds the numbers of one location in the
     * order the reply sends them. Gson boxes every number, so an element is null where the JSON
     * holds null, and the whole list is null if the key is absent.
     */
    @SerializedName("startTripToEndTripLocations")
    private List<List<Double>> startTripToEndTripLocations;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Trip getTrip() {
        return trip;
    }

    public User getUser() {
        return user;
    }

    public CityType getTripService() {
        return tripService;
    }

    public ArrayList<InvoiceItem> getInvoiceMain() {
        return invoiceMain;
    }

    public ArrayList<InvoiceItem> getInvoiceSub() {
        return invoiceSub;
    }

    public double getDistanceQuoted() {
        return distanceQuoted;
    }

    public String getAlertTotalProductsMessage() {
        return alertTotalProductsMessage;
    }

    public List<List<Double>> getStartTripToEndTripLocations() {
        return startTripToEndTripLocations;
    }
}
