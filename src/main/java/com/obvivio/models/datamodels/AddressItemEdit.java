/*
 * Keeps one editable route point in memory, set through its setters. It has no @SerializedName
 * tags, so any Gson use would go by the Java field names.
 */
package com.obvivio.models.datamodels;

/**
 * One point of a route as the rider edits it and the map marks it: the pickup, a stop or the
 * destination, with its address and position, the favourite kind it was picked as ("home", "work" or
 * null), and, during a trip, the ETA in seconds, the estimated distance and whether it has been reached
 * or is being driven to. A new item has no address and stands at 0, 0.
 */
public class AddressItemEdit {

    /**
     * Null until set. Because lat and lng also default to 0, this null is what tells a new item
     * from a point actually picked at 0, 0.
     */
    private String address;
    private double lat;
    private double lng;
    private String addressType;
    private int eta;
    private int estimatedDistance;
    /**
     * Read through isVisited() and written through setVisited(boolean). The setter assigns the
     * field without "this." because its parameter is named visited, not isVisited.
     */
    private boolean isVisited;
    /**
     * Independent of isVisited: no setter here clears one flag when the other is set, so both can
     * be true at once.
     */
    private boolean inProgress;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public int getEta() {
        return eta;
    }

    public void setEta(int eta) {
        this.eta = eta;
    }

    public void setEstimatedDistance(int estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public boolean isVisited() {
        return isVisited;
    }

    public void setVisited(boolean visited) {
        isVisited = visited;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
