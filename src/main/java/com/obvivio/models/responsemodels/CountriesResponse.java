/*
 * Wraps the country list parsed by Gson with a success flag and an error code; fields missing from
 * the JSON stay false, 0 or null.
 */
package com.obvivio.models.responsemodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.datamodels.Country;

import java.util.ArrayList;

/**
 * Gson response of the countries call.
 */
public class CountriesResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("country")
    private ArrayList<Country> country;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the field as is, so it is null when the answer has no country key; check it before
     * iterating.
     */
    public ArrayList<Country> getCountry() {
        return country;
    }

    public void setCountry(ArrayList<Country> country) {
        this.country = country;
    }

}
