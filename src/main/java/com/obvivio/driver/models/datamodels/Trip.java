package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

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

    @SerializedName("unique_id")
    private int uniqueId;

    @SerializedName("user_create_time")
    private String userCreateTime;

    @SerializedName("total")
    private double total;

    @SerializedName("provider_service_fees")
    private double providerServiceFees;

    @SerializedName("is_user_rated")
    private int isUserRated;

    @SerializedName("is_trip_cancelled")
    private int isTripCancelled;

    @SerializedName("is_trip_completed")
    private int isTripCompleted;

    @SerializedName("is_cancellation_fee")
    private int isCancellationFee;

    @SerializedName("user_first_name")
    private String userFirstName;

    @SerializedName("user_last_name")
    private String userLastName;

    @SerializedName("user_picture")
    private String userPicture;

    @SerializedName("is_mandadito")
    private boolean isMandadito;

    /** The corporate or partner source of the trip, shown in place of the rider when present. */
    @SerializedName("trip_source")
    private TripSource tripSource;

    @SerializedName("source_address")
    private String sourceAddress;

    @SerializedName("destination_address")
    private String destinationAddress;

    /** [latitude, longitude] */
    @SerializedName("sourceLocation")
    private List<Double> sourceLocation;

    @SerializedName("destinationLocation")
    private List<Double> destinationLocation;

    /** The stops in order, the last one being where the trip ends; null or empty for a direct trip. */
    @SerializedName("stops")
    private ArrayList<AddressItem> stops;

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

    public int getUniqueId() {
        return uniqueId;
    }

    public String getUserCreateTime() {
        return userCreateTime;
    }

    public double getTotal() {
        return total;
    }

    public double getProviderServiceFees() {
        return providerServiceFees;
    }

    public int getIsUserRated() {
        return isUserRated;
    }

    public int getIsTripCancelled() {
        return isTripCancelled;
    }

    public int getIsTripCompleted() {
        return isTripCompleted;
    }

    public int getIsCancellationFee() {
        return isCancellationFee;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public boolean isMandadito() {
        return isMandadito;
    }

    public TripSource getTripSource() {
        return tripSource;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public List<Double> getSourceLocation() {
        return sourceLocation;
    }

    public List<Double> getDestinationLocation() {
        return destinationLocation;
    }

    public ArrayList<AddressItem> getStops() {
        return stops;
    }
}
