/*
 * Holds the rider's details as Gson reads them, with getters only, so nothing changes them after
 * parsing. The dialling code and the phone number sit in separate fields, and nothing here joins
 * them. A missing rate reads as 0.0, the same as a rate of zero.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The passenger of a trip, as the provider sees it.
 */
public class User {

    @SerializedName("_id")
    private String id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("picture")
    private String picture;

    @SerializedName("phone")
    private String phone;

    @SerializedName("country_phone_code")
    private String countryPhoneCode;

    @SerializedName("rate")
    private double rate;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public double getRate() {
        return rate;
    }
}
