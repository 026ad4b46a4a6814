/*
 * Describes one route option as parsed by Gson: service identifiers, pickup and drop-off times and
 * dates, addresses, requested and scheduled locations, a Fare, walking polylines for pickup and
 * drop-off, a walking duration and a VehicleDetailWawa. Times and dates arrive as strings and are
 * kept as they are, so callers must handle any parsing, time-zone handling or comparison between
 * original and current estimates. No accessor checks or links the fields. A key missing from the
 * JSON leaves objects and strings null and the duration 0.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

public class RouteWawa {
    @SerializedName("serviceId")
    private String serviceId;

    @SerializedName("serviceName")
    private String serviceName;

    /**
     * Kept as a String even though it is named a number, so leading zeros or letters in the value
     * survive.
     */
    @SerializedName("serviceNumber")
    private String serviceNumber;

    /**
     * The original estimates are stored beside the current ones below, so a caller can compare the
     * two pairs once it has parsed the strings.
     */
    @SerializedName("originalEstimatedPickupTime")
    private String originalEstimatedPickupTime;

    @SerializedName("originalEstimatedDropoffTime")
    private String originalEstimatedDropoffTime;

    /**
     * Time and date arrive under separate keys, so a full timestamp has to be built from both
     * strings.
     */
    @SerializedName("estimatedPickupTime")
    private String estimatedPickupTime;

    @SerializedName("estimatedPickupDate")
    private String estimatedPickupDate;

    /**
     * The keys spell "Dropoff" as one word while the fields use DropOff; only the annotation
     * strings need to match the JSON.
     */
    @SerializedName("estimatedDropoffTime")
    private String estimatedDropOffTime;

    @SerializedName("estimatedDropoffDate")
    private String estimatedDropOffDate;

    /**
     * The field names drop the "requested" prefix of the keys, so getPickupAddress returns what
     * the JSON calls requestedPickupAddress.
     */
    @SerializedName("requestedPickupAddress")
    private String pickupAddress;

    @SerializedName("requestedDropoffAddress")
    private String dropOffAddress;

    /**
     * Requested and scheduled locations come as separate pairs under different keys; the class
     * keeps both and does nothing to relate one pair to the other.
     */
    @SerializedName("requestedPickupLocation")
    private Location pickupLocation;

    @SerializedName("requestedDropoffLocation")
    private Location dropOffLocation;

    @SerializedName("scheduledPickupLocation")
    private Location scheduledPickupLocation;

    @SerializedName("scheduledDropoffLocation")
    private Location scheduledDropOffLocation;

    @SerializedName("fare")
    private Fare fare;

    /**
     * Each walking path is a Polyline object rather than a list of points, so how it is read
     * depends on Polyline.
     */
    @SerializedName("pickupWalkingPolyline")
    private Polyline pickupWalkingPolyline;

    @SerializedName("dropoffWalkingPolyline")
    private Polyline dropOffWalkingPolyline;

    /**
     * Only the pickup side has a walking duration; the drop-off walk has a polyline but no
     * duration field. This class does not fix the unit of the duration.
     */
    @SerializedName("pickupWalkingDuration")
    private int pickupWalkingDuration;

    /**
     * Here the key "vehicleDetail" is camel case and holds a single VehicleDetailWawa, unlike the
     * list that Provider reads from "vehicle_detail".
     */
    @SerializedName("vehicleDetail")
    private VehicleDetailWawa vehicleDetail;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getEstimatedDropOffTime() {
        return estimatedDropOffTime;
    }

    public void setEstimatedDropOffTime(String estimatedDropOffTime) {
        this.estimatedDropOffTime = estimatedDropOffTime;
    }

    public String getEstimatedPickupTime() {
        return estimatedPickupTime;
    }

    public void setEstimatedPickupTime(String estimatedPickupTime) {
        this.estimatedPickupTime = estimatedPickupTime;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getDropOffAddress() {
        return dropOffAddress;
    }

    public void setDropOffAddress(String dropOffAddress) {
        this.dropOffAddress = dropOffAddress;
    }

    public Location getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(Location pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public Location getDropOffLocation() {
        return dropOffLocation;
    }

    public void setDropOffLocation(Location dropOffLocation) {
        this.dropOffLocation = dropOffLocation;
    }

    public Location getScheduledPickupLocation() {
        return scheduledPickupLocation;
    }

    public void setScheduledPickupLocation(Location scheduledPickupLocation) {
        this.scheduledPickupLocation = scheduledPickupLocation;
    }

    public Location getScheduledDropOffLocation() {
        return scheduledDropOffLocation;
    }

    public void setScheduledDropOffLocation(Location scheduledDropOffLocation) {
        this.scheduledDropOffLocation = scheduledDropOffLocation;
    }

    public Fare getFare() {
        return fare;
    }

    public void setFare(Fare fare) {
        this.fare = fare;
    }

    public Polyline getPickupWalkingPolyline() {
        return pickupWalkingPolyline;
    }

    public void setPickupWalkingPolyline(Polyline pickupWalkingPolyline) {
        this.pickupWalkingPolyline = pickupWalkingPolyline;
    }

    public Polyline getDropOffWalkingPolyline() {
        return dropOffWalkingPolyline;
    }

    public void setDropOffWalkingPolyline(Polyline dropOffWalkingPolyline) {
        this.dropOffWalkingPolyline = dropOffWalkingPolyline;
    }

    public String getOriginalEstimatedPickupTime() {
        return originalEstimatedPickupTime;
    }

    public void setOriginalEstimatedPickupTime(String originalEstimatedPickupTime) {
        this.originalEstimatedPickupTime = originalEstimatedPickupTime;
    }

    public String getOriginalEstimatedDropoffTime() {
        return originalEstimatedDropoffTime;
    }

    public void setOriginalEstimatedDropoffTime(String originalEstimatedDropoffTime) {
        this.originalEstimatedDropoffTime = originalEstimatedDropoffTime;
    }

    public int getPickupWalkingDuration() {
        return pickupWalkingDuration;
    }

    public void setPickupWalkingDuration(int pickupWalkingDuration) {
        this.pickupWalkingDuration = pickupWalkingDuration;
    }

    public String getEstimatedDropOffDate() {
        return estimatedDropOffDate;
    }

    public void setEstimatedDropOffDate(String estimatedDropOffDate) {
        this.estimatedDropOffDate = estimatedDropOffDate;
    }

    public String getEstimatedPickupDate() {
        return estimatedPickupDate;
    }

    public void setEstimatedPickupDate(String estimatedPickupDate) {
        this.estimatedPickupDate = estimatedPickupDate;
    }

    public VehicleDetailWawa getVehicleDetail() {
        return vehicleDetail;
    }

    public void setVehicleDetail(VehicleDetailWawa vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }
}
