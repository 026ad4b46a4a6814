/*
 * Holds the rider profile that Gson reads from JSON, each field bound to its server key by
 * @SerializedName, so a Java field can be renamed freely but changing a key string stops that
 * field from being filled. Fields absent from the JSON keep Java defaults: null for strings and
 * the nested object, false for booleans, and 0 or 0.0 for numbers. The accessors are plain reads
 * and writes with no checks and no derived values.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.models.kotlin.UserNotCorporate;

/**
 * The signed-in rider as the server returns it; stored whole by PreferenceHelper.putDataUser.
 */
public class UserData {
    /**
     * The string _id of the account, kept apart from uniqueId, which is a number.
     */
    @SerializedName("_id")
    private String userId;

    /**
     * token and jwt are two separate strings copied as received; nothing in this class checks or
     * refreshes them.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("jwt")
    private String jwt;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    /**
     * A boolean key, so when it is absent from the JSON the field keeps false, which reads the
     * same as not verified.
     */
    @SerializedName("email_verified")
    private boolean emailVerified;

    @SerializedName("dni")
    private String dni;

    /**
     * The dialling code and the number are stored apart and never joined in this class.
     */
    @SerializedName("country_phone_code")
    private String countryPhoneCode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("country")
    private String country;

    /**
     * country and city arrive with their ids as separate strings; this class keeps no link between
     * a name and its id.
     */
    @SerializedName("country_id")
    private String countryId;

    @SerializedName("city")
    private String city;

    @SerializedName("city_id")
    private String cityId;

    @SerializedName("picture")
    private String picture;

    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("social_unique_id")
    private String socialUniqueId;

    @SerializedName("login_by")
    private String loginBy;

    @SerializedName("referral_code")
    private String referralCode;

    /**
     * A missing key leaves 0, so an absent count can't be told from a rider with no completed
     * requests.
     */
    @SerializedName("completed_request")
    private int completedRequest;

    @SerializedName("wallet_currency_code")
    private String walletCurrencyCode;

    /**
     * A double that stays 0.0 when the key is absent; no range is enforced here.
     */
    @SerializedName("rate")
    private double rate;

    /**
     * The field name starts with "is", but Gson binds it through the is_corporate key; its
     * accessors are isCorporate() and setCorporate().
     */
    @SerializedName("is_corporate")
    private boolean isCorporate;

    /**
     * Kept as the string the server sends; no date parsing happens here.
     */
    @SerializedName("birth_date")
    private String birthDate;

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("unique_id")
    private int uniqueId;

    /**
     * Stored as received, like token and jwt.
     */
    @SerializedName("token_dranebex")
    private String tokenDranebex;

    /**
     * A float read from the JSON number with no bounds check; it stays 0 when the key is absent.
     */
    @SerializedName("percentageToConvertToBidding")
    private float percentageToConvertToBidding;

    /**
     * A nested object parsed with its own Gson annotations; it is null when the key is absent or
     * null, so check it before use.
     */
    @SerializedName("userNotCorporate")
    private UserNotCorporate userNotCorporate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Named get rather than is; Gson reads fields directly, so the accessor name does not affect
     * parsing.
     */
    public boolean getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getSocialUniqueId() {
        return socialUniqueId;
    }

    public void setSocialUniqueId(String socialUniqueId) {
        this.socialUniqueId = socialUniqueId;
    }

    public String getLoginBy() {
        return loginBy;
    }

    public void setLoginBy(String loginBy) {
        this.loginBy = loginBy;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public int getCompletedRequest() {
        return completedRequest;
    }

    public void setCompletedRequest(int completedRequest) {
        this.completedRequest = completedRequest;
    }

    public String getWalletCurrencyCode() {
        return walletCurrencyCode;
    }

    public void setWalletCurrencyCode(String walletCurrencyCode) {
        this.walletCurrencyCode = walletCurrencyCode;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public boolean isCorporate() {
        return isCorporate;
    }

    public void setCorporate(boolean isCorporate) {
        this.isCorporate = isCorporate;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTokenDranebex() {
        return tokenDranebex;
    }

    public void setTokenDranebex(String tokenDranebex) {
        this.tokenDranebex = tokenDranebex;
    }

    public float getPercentageToConvertToBidding() {
        return percentageToConvertToBidding;
    }

    public void setPercentageToConvertToBidding(float percentageToConvertToBidding) {
        this.percentageToConvertToBidding = percentageToConvertToBidding;
    }

    public UserNotCorporate getUserNotCorporate() {
        return userNotCorporate;
    }

    /**
     * Stores the passed reference as is, without copying it.
     */
    public void setUserNotCorporate(UserNotCorporate userNotCorporate) {
        this.userNotCorporate = userNotCorporate;
    }

}
