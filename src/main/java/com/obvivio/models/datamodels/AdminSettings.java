/*
 * Carries the server's app settings as Gson reads them from JSON. Each field's key is set by
 * @SerializedName, so the Java names can differ from the wire names, and the keys mix snake_case
 * and camelCase. Any key the server leaves out keeps the Java default: booleans read false,
 * numbers 0, and the strings, the list and the nested lotteryDetail and banner objects null. Every
 * getter and setter is a plain pass-through with no checks or conversion, so values stay exactly
 * as the server sent them.
 */
package com.obvivio.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's settings for the rider app, as the settings calls return them.
 * ParseContent.parseUserSettingDetail stores them in the preferences.
 */
public class AdminSettings {
    /**
     * A String, not a number, so comparing it with the app's int version code means parsing it
     * first. Null means the key was absent.
     */
    @SerializedName("android_user_app_version_code")
    private String androidUserAppVersionCode;

    /**
     * False when absent, so an answer without this key never asks for a forced update.
     */
    @SerializedName("android_user_app_force_update")
    private boolean androidUserAppForceUpdate;

    /**
     * This key and the places autocomplete key arrive as separate strings, so the settings answer
     * can give each its own value.
     */
    @SerializedName("android_user_app_google_key")
    private String androidUserAppGoogleKey;

    /**
     * The key is android_places_autocomplete_key. The field spells it AutoComplete, which matters
     * only to Java callers, not to the JSON mapping.
     */
    @SerializedName("android_places_autocomplete_key")
    private String androidPlacesAutoCompleteKey;

    @SerializedName("image_base_url")
    private String imageBaseUrl;

    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;

    /**
     * userSms and userEmailVerification use camelCase keys, unlike their neighbours. If the server
     * renamed them to snake_case, Gson would ignore the unknown keys and both would quietly read
     * false.
     */
    @SerializedName("userSms")
    private boolean userSms;

    @SerializedName("userEmailVerification")
    private boolean userEmailVerification;

    /**
     * The key is is_tip, read through isTip() and written through setTip(boolean).
     */
    @SerializedName("is_tip")
    private boolean isTip;

    /**
     * terms_and_condition_url and privacy_policy_url are stored as raw strings, and nothing here
     * checks that they are valid URLs.
     */
    @SerializedName("terms_and_condition_url")
    private String termsAndConditionUrl;

    @SerializedName("privacy_policy_url")
    private String privacyPolicyUrl;

    /**
     * showSwitch and quotationNoLogin are plain flags that are false when absent.
     */
    @SerializedName("show_switch")
    private boolean showSwitch;

    @SerializedName("quotation_no_login")
    private boolean quotationNoLogin;

    /**
     * timeoutWaitingOtp, timeMultiplyOtp and timeResendOtp are plain numbers with no unit stated
     * here. Each is 0 when its key is absent. The multiplier is a float; the other two are longs.
     */
    @SerializedName("timeout_waiting_otp")
    private long timeoutWaitingOtp;

    /**
     * A float keeps about seven significant digits, so a multiplier such as 1.5 is exact, but
     * longer decimals are rounded when Gson reads them.
     */
    @SerializedName("time_multiply_otp")
    private float timeMultiplyOtp;

    @SerializedName("time_resend_otp")
    private long timeResendOtp;

    /**
     * A long count taken as given; a negative or very large value is not rejected here.
     */
    @SerializedName("coordinates_decimal_limit")
    private long coordinatesDecimalLimit;

    /**
     * A double, so Gson reads a JSON integer such as 10 into it as 10.0.
     */
    @SerializedName("points_to_cash_conversion_rate")
    private double pointsToCashConversionRate;

    /**
     * The key is_active_kodif_user maps to isActiveKodif. Its getter isActiveKodif() and setter
     * setActiveKodif drop the _user part of the key.
     */
    @SerializedName("is_active_kodif_user")
    private boolean isActiveKodif;

    /**
     * multiStopEnabled and tripStopsLimit arrive separately. The flag may be true while the limit
     * is 0 because the server omitted it, and nothing here relates the two.
     */
    @SerializedName("multi_stop_enabled")
    private boolean multiStopEnabled;

    @SerializedName("trip_stops_limit")
    private int tripStopsLimit;

    /**
     * A double taken as sent, 0 when absent; this class does not check it against any fare.
     */
    @SerializedName("max_cash_change_amount")
    private double maxCashChangeAmount;

    /**
     * The key rateBCV is camelCase. As a float, it has the same roughly seven-digit precision as
     * timeMultiplyOtp.
     */
    @SerializedName("rateBCV")
    private float rateBCV;

    /**
     * A double, while the OTP time settings are longs, so fractional values survive parsing here.
     */
    @SerializedName("biddingOfferTime")
    private double biddingOfferTime;

    /**
     * The key token_dranebex lands in jwtDranebex, read through getJwtDranebex, and is null when
     * absent.
     */
    @SerializedName("token_dranebex")
    private String jwtDranebex;

    @SerializedName("is_activate_golden_ticket")
    private boolean isActivateGoldenTicket;

    /**
     * Arrives independently of isActivateGoldenTicket, so lotteryDetail may be null while that
     * flag is true, or set while it is false.
     */
    @SerializedName("lottery_detail")
    private LotteryDetail lotteryDetail;

    /**
     * referralDynamicMessage, dynamicBannerLabel and the two search texts are plain strings stored
     * as sent, each null when absent.
     */
    @SerializedName("referral_dynamic_message")
    private String referralDynamicMessage;

    @SerializedName("dynamic_banner_label")
    private String dynamicBannerLabel;

    @SerializedName("search_pickup_trip")
    private String searchPickupTrip;

    @SerializedName("search_destination_trip")
    private String searchDestinationTrip;

    /**
     * The payment account fields from emailZelle to pagoMovilRif are plain strings, each null when
     * its key is absent. Because pagoMovilPhone is a String, leading zeros and symbols are kept.
     */
    @SerializedName("email_zelle")
    private String emailZelle;

    @SerializedName("reserve_username")
    private String reserveUsername;

    @SerializedName("bancumbre_email")
    private String bancumbreEmail;

    @SerializedName("pipol_pay_email")
    private String pipolPayEmail;

    @SerializedName("pago_movil_bank")
    private String pagoMovilBank;

    @SerializedName("pago_movil_phone")
    private String pagoMovilPhone;

    @SerializedName("pago_movil_rif")
    private String pagoMovilRif;

    /**
     * Null, not empty, when the key is absent, so a caller checks for null before iterating. An
     * empty JSON array gives an empty list.
     */
    @SerializedName("registerReasons")
    private List<String> registerReasons;

    /**
     * The wire key keeps the "is" prefix in camelCase. The getter is isEnableSwitchToShare() and
     * the setter is setEnableSwitchToShare.
     */
    @SerializedName("isEnableSwitchToShare")
    private boolean isEnableSwitchToShare;

    /**
     * An int taken as sent, with no unit stated here, and 0 when absent.
     */
    @SerializedName("timeToShowRequestSwitchToShare")
    private int timeToShowRequestSwitchToShare;

    /**
     * The wire key isUserReassignmentRequestEnabled also keeps the "is" prefix, and the flag is
     * false when absent.
     */
    @SerializedName("isUserReassignmentRequestEnabled")
    private boolean isUserReassignmentRequestEnabled;

    /**
     * Gson builds a BannerCrossSelling from the nested "banner" object, or leaves this null when
     * the key is absent.
     */
    @SerializedName("banner")
    private BannerCrossSelling banner;

    public String getAndroidUserAppVersionCode() {
        return androidUserAppVersionCode;
    }

    public void setAndroidUserAppVersionCode(String androidUserAppVersionCode) {
        this.androidUserAppVersionCode = androidUserAppVersionCode;
    }

    public boolean isAndroidUserAppForceUpdate() {
        return androidUserAppForceUpdate;
    }

    public void setAndroidUserAppForceUpdate(boolean androidUserAppForceUpdate) {
        this.androidUserAppForceUpdate = androidUserAppForceUpdate;
    }

    public String getAndroidUserAppGoogleKey() {
        return androidUserAppGoogleKey;
    }

    public void setAndroidUserAppGoogleKey(String androidUserAppGoogleKey) {
        this.androidUserAppGoogleKey = androidUserAppGoogleKey;
    }

    public String getAndroidPlacesAutoCompleteKey() {
        return androidPlacesAutoCompleteKey;
    }

    public void setAndroidPlacesAutoCompleteKey(String androidPlacesAutoCompleteKey) {
        this.androidPlacesAutoCompleteKey = androidPlacesAutoCompleteKey;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public boolean isUserSms() {
        return userSms;
    }

    public void setUserSms(boolean userSms) {
        this.userSms = userSms;
    }

    public boolean isUserEmailVerification() {
        return userEmailVerification;
    }

    public void setUserEmailVerification(boolean userEmailVerification) {
        this.userEmailVerification = userEmailVerification;
    }

    public boolean isTip() {
        return isTip;
    }

    public void setTip(boolean isTip) {
        this.isTip = isTip;
    }

    public String getTermsAndConditionUrl() {
        return termsAndConditionUrl;
    }

    public void setTermsAndConditionUrl(String termsAndConditionUrl) {
        this.termsAndConditionUrl = termsAndConditionUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public boolean isShowSwitch() {
        return showSwitch;
    }

    public void setShowSwitch(boolean showSwitch) {
        this.showSwitch = showSwitch;
    }

    public boolean isQuotationNoLogin() {
        return quotationNoLogin;
    }

    public void setQuotationNoLogin(boolean quotationNoLogin) {
        this.quotationNoLogin = quotationNoLogin;
    }

    public long getTimeoutWaitingOtp() {
        return timeoutWaitingOtp;
    }

    public void setTimeoutWaitingOtp(long timeoutWaitingOtp) {
        this.timeoutWaitingOtp = timeoutWaitingOtp;
    }

    public float getTimeMultiplyOtp() {
        return timeMultiplyOtp;
    }

    public void setTimeMultiplyOtp(float timeMultiplyOtp) {
        this.timeMultiplyOtp = timeMultiplyOtp;
    }

    public long getTimeResendOtp() {
        return timeResendOtp;
    }

    public void setTimeResendOtp(long timeResendOtp) {
        this.timeResendOtp = timeResendOtp;
    }

    public long getCoordinatesDecimalLimit() {
        return coordinatesDecimalLimit;
    }

    public void setCoordinatesDecimalLimit(long coordinatesDecimalLimit) {
        this.coordinatesDecimalLimit = coordinatesDecimalLimit;
    }

    public double getPointsToCashConversionRate() {
        return pointsToCashConversionRate;
    }

    public void setPointsToCashConversionRate(double pointsToCashConversionRate) {
        this.pointsToCashConversionRate = pointsToCashConversionRate;
    }

    public boolean isActiveKodif() {
        return isActiveKodif;
    }

    public void setActiveKodif(boolean isActiveKodif) {
        this.isActiveKodif = isActiveKodif;
    }

    public boolean isMultiStopEnabled() {
        return multiStopEnabled;
    }

    public void setMultiStopEnabled(boolean multiStopEnabled) {
        this.multiStopEnabled = multiStopEnabled;
    }

    public int getTripStopsLimit() {
        return tripStopsLimit;
    }

    public void setTripStopsLimit(int tripStopsLimit) {
        this.tripStopsLimit = tripStopsLimit;
    }

    public double getMaxCashChangeAmount() {
        return maxCashChangeAmount;
    }

    public void setMaxCashChangeAmount(double maxCashChangeAmount) {
        this.maxCashChangeAmount = maxCashChangeAmount;
    }

    public float getRateBCV() {
        return rateBCV;
    }

    public void setRateBCV(float rateBCV) {
        this.rateBCV = rateBCV;
    }

    public double getBiddingOfferTime() {
        return biddingOfferTime;
    }

    public void setBiddingOfferTime(double biddingOfferTime) {
        this.biddingOfferTime = biddingOfferTime;
    }

    public String getJwtDranebex() {
        return jwtDranebex;
    }

    public void setJwtDranebex(String jwtDranebex) {
        this.jwtDranebex = jwtDranebex;
    }

    public boolean isActivateGoldenTicket() {
        return isActivateGoldenTicket;
    }

    public void setActivateGoldenTicket(boolean isActivateGoldenTicket) {
        this.isActivateGoldenTicket = isActivateGoldenTicket;
    }

    public LotteryDetail getLotteryDetail() {
        return lotteryDetail;
    }

    public void setLotteryDetail(LotteryDetail lotteryDetail) {
        this.lotteryDetail = lotteryDetail;
    }

    public String getReferralDynamicMessage() {
        return referralDynamicMessage;
    }

    public void setReferralDynamicMessage(String referralDynamicMessage) {
        this.referralDynamicMessage = referralDynamicMessage;
    }

    public String getDynamicBannerLabel() {
        return dynamicBannerLabel;
    }

    public void setDynamicBannerLabel(String dynamicBannerLabel) {
        this.dynamicBannerLabel = dynamicBannerLabel;
    }

    public String getSearchPickupTrip() {
        return searchPickupTrip;
    }

    public void setSearchPickupTrip(String searchPickupTrip) {
        this.searchPickupTrip = searchPickupTrip;
    }

    public String getSearchDestinationTrip() {
        return searchDestinationTrip;
    }

    public void setSearchDestinationTrip(String searchDestinationTrip) {
        this.searchDestinationTrip = searchDestinationTrip;
    }

    public String getEmailZelle() {
        return emailZelle;
    }

    public void setEmailZelle(String emailZelle) {
        this.emailZelle = emailZelle;
    }

    public String getReserveUsername() {
        return reserveUsername;
    }

    public void setReserveUsername(String reserveUsername) {
        this.reserveUsername = reserveUsername;
    }

    public String getBancumbreEmail() {
        return bancumbreEmail;
    }

    public void setBancumbreEmail(String bancumbreEmail) {
        this.bancumbreEmail = bancumbreEmail;
    }

    public String getPipolPayEmail() {
        return pipolPayEmail;
    }

    public void setPipolPayEmail(String pipolPayEmail) {
        this.pipolPayEmail = pipolPayEmail;
    }

    public String getPagoMovilBank() {
        return pagoMovilBank;
    }

    public void setPagoMovilBank(String pagoMovilBank) {
        this.pagoMovilBank = pagoMovilBank;
    }

    public String getPagoMovilPhone() {
        return pagoMovilPhone;
    }

    public void setPagoMovilPhone(String pagoMovilPhone) {
        this.pagoMovilPhone = pagoMovilPhone;
    }

    public String getPagoMovilRif() {
        return pagoMovilRif;
    }

    public void setPagoMovilRif(String pagoMovilRif) {
        this.pagoMovilRif = pagoMovilRif;
    }

    public List<String> getRegisterReasons() {
        return registerReasons;
    }

    public void setRegisterReasons(List<String> registerReasons) {
        this.registerReasons = registerReasons;
    }

    public boolean isEnableSwitchToShare() {
        return isEnableSwitchToShare;
    }

    public void setEnableSwitchToShare(boolean isEnableSwitchToShare) {
        this.isEnableSwitchToShare = isEnableSwitchToShare;
    }

    public int getTimeToShowRequestSwitchToShare() {
        return timeToShowRequestSwitchToShare;
    }

    public void setTimeToShowRequestSwitchToShare(int timeToShowRequestSwitchToShare) {
        this.timeToShowRequestSwitchToShare = timeToShowRequestSwitchToShare;
    }

    public boolean isUserReassignmentRequestEnabled() {
        return isUserReassignmentRequestEnabled;
    }

    public void setUserReassignmentRequestEnabled(boolean isUserReassignmentRequestEnabled) {
        this.isUserReassignmentRequestEnabled = isUserReassignmentRequestEnabled;
    }

    public BannerCrossSelling getBanner() {
        return banner;
    }

    public void setBanner(BannerCrossSelling banner) {
        this.banner = banner;
    }

}
