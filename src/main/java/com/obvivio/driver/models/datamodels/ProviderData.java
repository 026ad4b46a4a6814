/*
 * Maps the provider profile from several replies into one object that has only getters, so nothing
 * changes it after Gson fills it. The Java field names often differ from both the JSON keys and
 * the getters, for example referral behind getIsReferral and active behind getIsActive, and only
 * the @SerializedName keys decide parsing. Missing keys leave strings and nested objects null and
 * numbers at 0 or false, so a reply that omits a field cannot be told from one that sends zero.
 * The nested CountryDetail holds the country's referral settings beside the provider's own values.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;
import com.obvivio.driver.models.kotlin.Health;

/**
 * The provider's profile as sign-in, registration and the settings reply send it.
 */
public class ProviderData {

    /**
     * Two identifiers come in, the string _id and the numeric unique_id; they are kept apart and
     * neither is derived from the other here.
     */
    @SerializedName("_id")
    private String providerId;

    /**
     * A unique_id that is not a whole number or lies outside int range makes the Gson parse fail,
     * and the same holds for every int field here.
     */
    @SerializedName("unique_id")
    private int uniqueId;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("country_phone_code")
    private String countryPhoneCode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("country")
    private String country;

    @SerializedName("city")
    private String city;

    @SerializedName("address")
    private String address;

    @SerializedName("bio")
    private String bio;

    @SerializedName("gender")
    private String gender;

    @SerializedName("id_number")
    private String idNumber;

    /**
     * The birth date stays a string as sent; nothing here parses it.
     */
    @SerializedName("birth_date")
    private String birthDate;

    @SerializedName("picture")
    private String picture;

    @SerializedName("register_reason")
    private String registerReason;

    @SerializedName("social_unique_id")
    private String socialUniqueId;

    @SerializedName("login_by")
    private String loginBy;

    @SerializedName("device_token")
    private String deviceToken;

    @SerializedName("app_version")
    private String appVersion;

    /**
     * The token, jwt and token_dranebex values are three separate strings read from separate keys,
     * and any one may be null on its own.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("jwt")
    private String jwt;

    @SerializedName("token_dranebex")
    private String jwtDranebex;

    @SerializedName("referral_code")
    private String referralCode;

    /**
     * Read as an int here, while CountryDetail reads a key of the same name as a boolean; each
     * reply must send the type its field expects, or Gson fails the parse.
     */
    @SerializedName("is_referral")
    private int referral;

    /**
     * Referral gains are whole numbers in int fields, unlike the double rate and loyalty reward.
     */
    @SerializedName("gain_by_referral")
    private int gainByReferralPrice;

    @SerializedName("friend_gain_by_referral")
    private int friendGainByReferral;

    @SerializedName("wallet_currency_code")
    private String walletCurrencyCode;

    /**
     * These status flags are ints and read 0 when their key is missing; no value is interpreted in
     * this class.
     */
    @SerializedName("is_active")
    private int active;

    @SerializedName("is_approved")
    private int approved;

    @SerializedName("is_document_uploaded")
    private int documentUploaded;

    @SerializedName("provider_type")
    private int providerType;

    @SerializedName("is_partner_approved_by_admin")
    private int partnerApprovedByAdmin;

    @SerializedName("partner_email")
    private String partnerEmail;

    /**
     * Unlike the int flags above, this one is a JSON boolean.
     */
    @SerializedName("is_new_provider")
    private boolean newProvider;

    @SerializedName("month_trips_total")
    private int monthTripsTotal;

    @SerializedName("driver_loyalty_reward")
    private double driverLoyaltyReward;

    @SerializedName("rate")
    private double rate;

    @SerializedName("provider_dynamic_banner_label")
    private String providerDynamicBannerLabel;

    /**
     * Tier, Health and AdFee are nested objects parsed by their own classes, and each stays null
     * when the reply leaves it out.
     */
    @SerializedName("tier")
    private Tier tier;

    @SerializedName("health")
    private Health health;

    @SerializedName("adFee")
    private AdFee adFee;

    /**
     * Null when the reply has no country_detail, so reading its fields needs a null check first.
     */
    @SerializedName("country_detail")
    private CountryDetail countryDetail;

    public String getProviderId() {
        return providerId;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getBio() {
        return bio;
    }

    public String getGender() {
        return gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getPicture() {
        return picture;
    }

    public String getRegisterReason() {
        return registerReason;
    }

    public String getSocialUniqueId() {
        return socialUniqueId;
    }

    public String getLoginBy() {
        return loginBy;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getToken() {
        return token;
    }

    public String getJwt() {
        return jwt;
    }

    public String getJwtDranebex() {
        return jwtDranebex;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public int getIsReferral() {
        return referral;
    }

    public int getGainByReferralPrice() {
        return gainByReferralPrice;
    }

    public int getFriendGainByReferral() {
        return friendGainByReferral;
    }

    public String getWalletCurrencyCode() {
        return walletCurrencyCode;
    }

    public int getIsActive() {
        return active;
    }

    public int getIsApproved() {
        return approved;
    }

    public int getIsDocumentUploaded() {
        return documentUploaded;
    }

    public int getProviderType() {
        return providerType;
    }

    public int getIsPartnerApprovedByAdmin() {
        return partnerApprovedByAdmin;
    }

    public String getPartnerEmail() {
        return partnerEmail;
    }

    public boolean isNewProvider() {
        return newProvider;
    }

    public int getMonthTripsTotal() {
        return monthTripsTotal;
    }

    public double getDriverLoyaltyReward() {
        return driverLoyaltyReward;
    }

    public double getRate() {
        return rate;
    }

    public String getProviderDynamicBannerLabel() {
        return providerDynamicBannerLabel;
    }

    public Tier getTier() {
        return tier;
    }

    public Health getHealth() {
        return health;
    }

    public AdFee getAdFee() {
        return adFee;
    }

    public CountryDetail getCountryDetail() {
        return countryDetail;
    }

    /**
     * The referral and currency settings of the provider's country.
     */
    public static class CountryDetail {

        @SerializedName("currency")
        private String currency;

        /**
         * A missing key reads as false here, the same as an explicit false.
         */
        @SerializedName("is_referral")
        private boolean referral;

        @SerializedName("gain_by_referral")
        private int gainByReferral;

        @SerializedName("friend_gain_by_referral")
        private int friendGainByReferral;

        /**
         * The only float in the profile; Gson accepts a whole or a fractional number here.
         */
        @SerializedName("trip_to_apply_referral_bonus")
        private float tripToApplyReferralBonus;

        public String getCurrency() {
            return currency;
        }

        public boolean isReferral() {
            return referral;
        }

        public int getGainByReferral() {
            return gainByReferral;
        }

        public int getFriendGainByReferral() {
            return friendGainByReferral;
        }

        public float getTripToApplyReferralBonus() {
            return tripToApplyReferralBonus;
        }
    }
}
