/*
 * Maps a trip reply into an object with no setters; Gson fills its private fields, and every
 * getter returns the stored value or reference as it stands. Missing keys leave strings, lists and
 * nested objects null and numbers at 0 or false, so every status flag reads as unset when the
 * reply omits it. Money, distance and time arrive as doubles, and flags arrive as ints or booleans
 * depending on the key. Lists are handed out as the same instances, so a caller that edits them
 * edits this trip.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A trip as the provider's screens read it.
 */
public class Trip {

    /**
     * The string _id and the numeric unique_id are separate identifiers read from separate keys.
     */
    @SerializedName("_id")
    private String id;

    /**
     * Trip type and unit are bare ints; no values are named or checked here.
     */
    @SerializedName("trip_type")
    private int tripType;

    @SerializedName("unit")
    private int unit;

    /**
     * An int flag, stored as minFareUsed and read through getIsMinFareUsed, beside the boolean
     * is_fixed_fare.
     */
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

    /**
     * The creation time stays a string as sent; nothing here parses it or converts its zone.
     */
    @SerializedName("user_create_time")
    private String userCreateTime;

    /**
     * The total and the provider's service fees are read as sent and are not computed here from
     * distance or time.
     */
    @SerializedName("total")
    private double total;

    @SerializedName("provider_service_fees")
    private double providerServiceFees;

    /** The fare quoted to the rider. */
    @SerializedName("fixed_price")
    private double fixedPrice;

    /** The route from the pickup to the destination as quoted, in metres. */
    @SerializedName("source_to_destination_estimated_distance")
    private double sourceToDestinationEstimatedDistance;

    /** From the driver to the pickup: metres, and seconds. */
    @SerializedName("provider_to_user_estimated_distance")
    private double providerToUserEstimatedDistance;

    @SerializedName("provider_to_user_eta")
    private double providerToUserEta;

    /**
     * These four status flags are ints rather than booleans, and each reads 0 when its key is
     * missing.
     */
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

    /**
     * Provider status and payment mode are ints whose values are not interpreted in this class.
     */
    @SerializedName("is_provider_status")
    private int isProviderStatus;

    @SerializedName("payment_mode")
    private int paymentMode;

    /** What the driver collects in cash. */
    @SerializedName("cash_collected")
    private double cashCollected;

    /**
     * Each payment route carries two amounts, one under its plain key and one under its _bs key;
     * both are read as sent, and nothing here converts one into the other.
     */
    @SerializedName("provider_pay_to_user_cash")
    private double providerCashPayment;

    @SerializedName("provider_pay_to_user_cash_bs")
    private double providerCashBs;

    @SerializedName("pos_payment")
    private double posPayment;

    @SerializedName("pos_bs")
    private double posBs;

    @SerializedName("pago_movil_payment")
    private double pagoMobilePayment;

    @SerializedName("pago_movil_bs")
    private double pagoMobileBs;

    /**
     * The POS and agreement flags are JSON booleans and read false when the reply leaves them out.
     */
    @SerializedName("provider_pos_received")
    private boolean providerPosReceived;

    @SerializedName("payment_agreed_with_user")
    private boolean paymentAgreedWithUser;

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

    public double getFixedPrice() {
        return fixedPrice;
    }

    public double getSourceToDestinationEstimatedDistance() {
        return sourceToDestinationEstimatedDistance;
    }

    public double getProviderToUserEstimatedDistance() {
        return providerToUserEstimatedDistance;
    }

    public double getProviderToUserEta() {
        return providerToUserEta;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    /**
     * Returns the parsed list itself, which is null when the key is missing, so check that it
     * holds two values before indexing it.
     */
    public List<Double> getSourceLocation() {
        return sourceLocation;
    }

    /**
     * Null when the reply has no destinationLocation, so a caller must check before reading
     * coordinates.
     */
    public List<Double> getDestinationLocation() {
        return destinationLocation;
    }

    /**
     * Hands out the stored list, so adding or removing stops through it changes this trip's own
     * list.
     */
    public ArrayList<AddressItem> getStops() {
        return stops;
    }

    public int getIsProviderStatus() {
        return isProviderStatus;
    }

    public int getPaymentMode() {
        return paymentMode;
    }

    /**
     * A missing cash_collected reads as 0.0, the same as collecting nothing.
     */
    public double getCashCollected() {
        return cashCollected;
    }

    public double getProviderCashPayment() {
        return providerCashPayment;
    }

    public double getProviderCashBs() {
        return providerCashBs;
    }

    public double getPosPayment() {
        return posPayment;
    }

    public double getPosBs() {
        return posBs;
    }

    public double getPagoMobilePayment() {
        return pagoMobilePayment;
    }

    public double getPagoMobileBs() {
        return pagoMobileBs;
    }

    public boolean isProviderPosReceived() {
        return providerPosReceived;
    }

    public boolean isPaymentAgreedWithUser() {
        return paymentAgreedWithUser;
    }
}
