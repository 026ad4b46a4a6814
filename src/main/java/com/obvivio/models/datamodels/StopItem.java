/*
 * Carries one stop's data as a Gson-mapped record: each field is bound to a JSON key by its
 * annotation, and the accessors only read or replace fields, with no checks or derived values.
 * Gson fills the fields directly, so a key missing from the JSON leaves objects null, numbers 0.0
 * and flags false.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StopItem {

    /**
     * Both src and dest are number lists stored and returned by reference, so a caller that edits
     * the list it got from getSrc or getDest changes this object too.
     */
    @SerializedName("src")
    private ArrayList<Double> src;
    @SerializedName("srcAddress") private
    String srcAddress ;
    @SerializedName("dest")
    private
    ArrayList<Double> dest ;
    @SerializedName("destAddress")
    private
    String destAddress ;

    @SerializedName("eta")
    private
    double eta;

    @SerializedName("estimatedDistance")
    private
    double estimatedDistance;

    /**
     * The JSON key follows the field name, not the isVisited/setVisited accessor names, so
     * renaming the accessors does not change what is read or written.
     */
    @SerializedName("isVisited")
    private
    boolean isVisited;

    @SerializedName("inProgress")
    private
    boolean inProgress;

    /**
     * user and userId are set independently; nothing here keeps the id equal to the one inside the
     * user object.
     */
    @SerializedName("user")
    private
    UserData user;

    @SerializedName("userId")
    private
    String userId;

    /**
     * address is separate from srcAddress and destAddress and is not derived from either.
     */
    @SerializedName("address")
    private String address;

    @SerializedName("infoLabel")
    private String infoLabel;

    public ArrayList<Double> getSrc() {
        return src;
    }

    public void setSrc(ArrayList<Double> src) {
        this.src = src;
    }

    public String getSrcAddress() {
        return srcAddress;
    }

    public void setSrcAddress(String srcAddress) {
        this.srcAddress = srcAddress;
    }

    public ArrayList<Double> getDest() {
        return dest;
    }

    public void setDest(ArrayList<Double> dest) {
        this.dest = dest;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }

    public String getInfoLabel() {
        return infoLabel;
    }

    public void setInfoLabel(String infoLabel) {
        this.infoLabel = infoLabel;
    }

}
