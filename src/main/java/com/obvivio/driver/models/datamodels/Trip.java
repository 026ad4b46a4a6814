package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * A trip as the provider's screens read it.
 */
public class Trip {

    @SerializedName("_id")
    private String id;

    @SerializedName("trip_type")
    private int tripType;

    @SerializedName("unit")
    private int unit;

    @SerializedName("is_min_fare_used")
    private int minFareUsed;

    @SerializedName("invoice_number")
    private String invoiceNumber;

    @SerializedName("total_distance")
    private double totalDistance;

    @SerializedName("total_time")
    private double totalTime;

    @SerializedName("is_fixed_fare")
    private boolean fixedFare;

    public String getId() {
        return id;
    }

    public int getTripType() {
        return tripType;
    }

    public int getUnit() {
        return unit;
    }

    public int getIsMinFareUsed() {
        return minFareUsed;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public boolean isFixedFare() {
        return fixedFare;
    }
}
