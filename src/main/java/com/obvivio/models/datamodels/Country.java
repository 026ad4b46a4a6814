/*
 * Carries one country's name, code, dialling code and phone number length limits. Gson fills it
 * from JSON, and it is sent between screens as a Parcelable. The Parcel constructor reads the five
 * fields in the same order writeToParcel writes them, so a new field must be added at the same
 * place in both.
 */
package com.obvivio.models.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A country that a phone number can belong to, as the bundled country list and the countries
 * call give it. Passed between screens as the "country" extra.
 */
public class Country implements Parcelable {
    @SerializedName("countryname")
    private String countryName;

    /**
     * countryCode and countryPhoneCode are separate strings, and each keeps whatever form its
     * source gives; nothing here reformats the dialling code.
     */
    @SerializedName("countrycode")
    private String countryCode;

    @SerializedName("countryphonecode")
    private String countryPhoneCode;

    /**
     * phoneNumberLength and phoneNumberMinLength are ints that default to 0 when absent. Nothing
     * here checks that the minimum is at most the length.
     */
    @SerializedName("phone_number_length")
    private int phoneNumberLength;

    @SerializedName("phone_number_min_length")
    private int phoneNumberMinLength;

    public Country() {
    }

    protected Country(Parcel in) {
        countryName = in.readString();
        countryCode = in.readString();
        countryPhoneCode = in.readString();
        phoneNumberLength = in.readInt();
        phoneNumberMinLength = in.readInt();
    }

    /**
     * Lets Android rebuild a Country from the extra. newArray returns an array of null slots for
     * the framework to fill.
     */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryName);
        dest.writeString(countryCode);
        dest.writeString(countryPhoneCode);
        dest.writeInt(phoneNumberLength);
        dest.writeInt(phoneNumberMinLength);
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public int getPhoneNumberLength() {
        return phoneNumberLength;
    }

    public void setPhoneNumberLength(int phoneNumberLength) {
        this.phoneNumberLength = phoneNumberLength;
    }

    public int getPhoneNumberMinLength() {
        return phoneNumberMinLength;
    }

    public void setPhoneNumberMinLength(int phoneNumberMinLength) {
        this.phoneNumberMinLength = phoneNumberMinLength;
    }

}
