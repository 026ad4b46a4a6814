/*
 * Holds one address record as Gson reads it from JSON. Each field is bound to its JSON key by
 * @SerializedName, and the getters and setters read and write those fields with no checks or
 * conversion. A key missing from the JSON leaves its field at the Java default, so lists and
 * strings stay null, numbers stay 0 and flags stay false.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The suppression only silences an IDE inspection about access levels; it has no effect on runtime
 * or on how Gson maps the fields.
 */
@SuppressWarnings("WeakerAccess")
public class AddressItem {

    /**
     * Gson fills src and dest as lists of Double. The getters return that same list object, so a
     * change made through a returned list shows in this item.
     */
    @SerializedName("src")
    private List<Double> src;

    @SerializedName("dest")
    private List<Double> dest;

    /**
     * eta and estimatedDistance are stored exactly as parsed, with no unit or range applied here,
     * so 0 can mean a real zero or a missing key.
     */
    @SerializedName("eta")
    private double eta;



    @SerializedName("estimatedDistance")
    private double estimatedDistance;

    @SerializedName("id")
    private int id;

    @SerializedName("address")
    private String address;

    @SerializedName("addressType")
    private String addressType;

    /**
     * Gson matches this field to the key "isVisited" through the annotation, not through the
     * accessor names isVisited() and setVisited(), so renaming the accessors leaves the JSON
     * mapping unchanged.
     */
    @SerializedName("isVisited")
    private boolean isVisited;

    @SerializedName("inProgress")
    private boolean inProgress;

    @SerializedName("srcAddress")
    private String srcAddress;

    @SerializedName("destAddress")
    private String destAddress;

    @SerializedName("userId")
    private String userId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Double> getSrc() {
        return src;
    }

    public void setSrc(List<Double> src) {
        this.src = src;
    }

    public List<Double> getDest() {
        return dest;
    }

    public void setDest(List<Double> dest) {
        this.dest = dest;
    }

    public double getEta() {
        return eta;
    }

    public void setEta(double eta) {
        this.eta = eta;
    }

    public double getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(double estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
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

    public String getSrcAddress() {
        return srcAddress;
    }

    public void setSrcAddress(String srcAddress) {
        this.srcAddress = srcAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
