/*
 * Describes a provider record as parsed by Gson: identity, name, phone and picture strings,
 * vehicle fields, a rating, a tier, two POS flags, and a position given as a list of doubles plus
 * a bearing. Accessors only store and return values. The lists are returned as the same references
 * the object holds, so a caller that modifies them changes this object's state.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Provider {

    /**
     * This is a list even though the key is singular. It is null when the key is absent, so a
     * caller must check it before indexing into it.
     */
    @SerializedName("vehicle_detail")
    private List<VehicleDetail> vehicleDetail;

    /**
     * Coordinates arrive as a bare list of doubles, and no length is checked here. Which index
     * holds which axis is set by the JSON, not by this class.
     */
    @SerializedName("providerLocation")
    private List<Double> providerLocation;

    @SerializedName("bearing")
    private double bearing;

    @SerializedName("phone")
    private String phone;

    @SerializedName("car_model")
    private String carModel;

    @SerializedName("_id")
    private String id;

    /**
     * Stored as a double, so fractional ratings are kept; a missing key gives 0.0.
     */
    @SerializedName("rate")
    private double rate;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("car_number")
    private String carNumber;

    @SerializedName("picture")
    private String picture;

    /**
     * Kept apart from phone, so code that shows or dials a full number has to join the two values
     * itself.
     */
    @SerializedName("country_phone_code")
    private String countryPhoneCode;

    @SerializedName("tier")
    private Tier tier;

    /**
     * The JSON key "activedPOS" differs from the field name activatedPOS; the key string must stay
     * exactly as it is for this flag to be filled.
     */
    @SerializedName("activedPOS")
    private boolean activatedPOS;

    /**
     * Independent of the flag above, so a provider can come through associated but not activated,
     * or the reverse, and callers have to check both flags.
     */
    @SerializedName("associatedPOS")
    private boolean associatedPOS;

    public boolean isActivatedPOS() {
        return activatedPOS;
    }

    public void setActivatedPOS(boolean activatedPOS) {
        this.activatedPOS = activatedPOS;
    }

    public boolean isAssociatedPOS() {
        return associatedPOS;
    }

    public void setAssociatedPOS(boolean associatedPOS) {
        this.associatedPOS = associatedPOS;
    }

    public Tier getTier() {
        return tier;
    }

    public void setTier(Tier tier) {
        this.tier = tier;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public void setVehicleDetail(List<VehicleDetail> vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }

    public List<VehicleDetail> getVehicleDetail() {
        return vehicleDetail;
    }

    public void setProviderLocation(List<Double> providerLocation) {
        this.providerLocation = providerLocation;
    }

    public List<Double> getProviderLocation() {
        return providerLocation;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public double getBearing() {
        return bearing;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getRate() {
        return rate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }
}
