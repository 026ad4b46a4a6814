/*
 * Holds one flat settings object as Gson reads it from JSON, with each field bound to its key by
 * @SerializedName. Gson writes the fields directly by reflection, and the getters and setters only
 * read and store them, with no validation, defaults or conversion. Keys absent from the JSON leave
 * fields at Java defaults: null strings and lists, 0 numbers, false flags. The keys mix snake_case
 * and camelCase, and Gson matches them case-sensitively, so each annotation string must equal the
 * server key exactly. Some fields have two accessor pairs that touch the same field.
 */
package com.obvivio.driver.models.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * These suppressions silence IDE inspections about access level and unused members; they change
 * nothing at runtime or in parsing.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class AdminSettings {

    // These Java names differ from their JSON keys (token_zendesk is read into jwtZendesk,
    // token_dranebex into jwtDranebex). Only the annotation value decides matching, so renaming
    // the field is harmless, while editing the key string stops the field from being filled.
    @SerializedName("token_zendesk")
    private String jwtZendesk;

    @SerializedName("token_dranebex")
    private String jwtDranebex;

    // This is declared double, so a fractional value parses. For fields declared int further down,
    // a fractional value in the JSON makes Gson throw a JsonSyntaxException, which fails the whole
    // parse, not just that field.
    @SerializedName("firebaseConfigRefreshRateInSeconds")
    private double firebaseConfigRefreshRateInSeconds;

    // These six flags come in user and provider pairs. Each is read from its own key, so one
    // missing key leaves only that flag false.
    @SerializedName("userSms")
    private boolean userSms;

    @SerializedName("providerSms")
    private boolean providerSms;

    @SerializedName("userPath")
    private boolean userPath;

    @SerializedName("providerPath")
    private boolean providerPath;

    @SerializedName("userEmailVerification")
    private boolean userEmailVerification;

    @SerializedName("providerEmailVerification")
    private boolean providerEmailVerification;

    // These strings are stored as received. Nothing here checks for null or empty, so code that
    // needs a value has to check it.
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;

    @SerializedName("terms_and_condition_url")
    private String termsAndConditionUrl;

    @SerializedName("privacy_policy_url")
    private String privacyPolicyUrl;

    @SerializedName("contactUsEmail")
    private String contactUsEmail;

    // The success flag arrives in the same object as the settings. It reads false both when the
    // server sends false and when the key is missing.
    @SerializedName("success")
    private boolean success;

    @SerializedName("admin_phone")
    private String adminPhone;

    // This is an int, so a missing key yields 0 and a fractional value fails the parse.
    @SerializedName("scheduledRequestPreStartMinute")
    private int scheduledRequestPreStartMinute;

    // The app settings form a grid, iOS and Android against user and provider app. Each cell has a
    // force-update flag, a key string and a version code. The version codes are kept as Strings,
    // not numbers, and nothing here parses them.
    @SerializedName("ios_user_app_force_update")
    private boolean iosUserAppForceUpdate;

    @SerializedName("ios_user_app_google_key")
    private String iosUserAppGoogleKey;

    @SerializedName("ios_user_app_version_code")
    private String iosUserAppVersionCode;

    @SerializedName("ios_provider_app_force_update")
    private boolean iosProviderAppForceUpdate;

    @SerializedName("ios_provider_app_google_key")
    private String iosProviderAppGoogleKey;

    @SerializedName("ios_provider_app_version_code")
    private String iosProviderAppVersionCode;


    // The key is_onboarding_on is read into isOnBoardingOn, whose accessors are isOnBoardingOn()
    // and setOnBoardingOn().
    @SerializedName("is_onboarding_on")
    private boolean isOnBoardingOn;

    @SerializedName("android_user_app_force_update")
    private boolean androidUserAppForceUpdate;

    @SerializedName("android_user_app_google_key")
    private String androidUserAppGoogleKey;

    @SerializedName("android_user_app_version_code")
    private String androidUserAppVersionCode;

    @SerializedName("android_provider_app_force_update")
    private boolean androidProviderAppForceUpdate;

    @SerializedName("android_provider_app_google_key")
    private String androidProviderAppGoogleKey;

    @SerializedName("android_provider_app_version_code")
    private String androidProviderAppVersionCode;

    // The base URL is kept exactly as sent. Nothing here adds or removes a trailing separator
    // before it is joined with anything.
    @SerializedName("image_base_url")
    private String imageBaseUrl;

    @SerializedName("android_places_autocomplete_key")
    private String androidPlacesAutoCompleteKey;

    // The key is_active_kodif_provider is read into isActiveKodif, which isActiveKodif() returns.
    @SerializedName("is_active_kodif_provider")
    private boolean isActiveKodif;

    // Both values are ints taken as sent, 0 when absent. No lower bound is enforced, so a 0 or
    // negative value passes through to whatever reads it.
    @SerializedName("provider_location_update_interval")
    private int providerLocationUpdateInterval;

    @SerializedName("provider_location_update_min_displacement")
    private int providerLocationUpdateMinDisplacement;

    // This flag and the number string below are independent keys. Nothing here requires the number
    // when the flag is true.
    @SerializedName("twilio_call_masking")
    private boolean twilioCallMasking;

    @SerializedName("twilio_number")
    private String twilioNumber;

    // Four methods touch this one field: isTip() and isIsTip() read it, and setTip and setIsTip
    // write it. Because they share the field, they can never disagree.
    @SerializedName("is_tip")
    private boolean isTip;

    @SerializedName("is_show_estimation_in_provider_app")
    private boolean isShowEstimationInProviderApp;

    // Like isTip, this field is read by both isProviderInitiateTrip() and
    // isIsProviderInitiateTrip(), and written by both setProviderInitiateTrip and
    // setIsProviderInitiateTrip.
    @SerializedName("is_provider_initiate_trip")
    private boolean isProviderInitiateTrip;

    // Gson builds a List of Tier from the array under rating_tiers. A missing key leaves null and
    // an empty array gives an empty list, so readers have to handle both cases.
    @SerializedName("rating_tiers")
    private List<Tier> tiers;

    // The three distances are doubles stored as parsed. Nothing here fixes a unit or orders them
    // against each other.
    @SerializedName("distance_arrive_trip")
    private double distanceArriveTrip;

    @SerializedName("distance_start_trip")
    private double distanceStartTrip;

    @SerializedName("distance_complete_trip")
    private double distanceCompleteTrip;

    // The key isPOSManualActive is camelCase, unlike most keys above. The accessors drop the "is"
    // prefix: isPOSManualActive() and setPOSManualActive().
    @SerializedName("isPOSManualActive")
    private boolean isPOSManualActive;

    // This is an int like the other timers, so a missing key gives 0 rather than any built-in
    // fallback.
    @SerializedName("heatmapRefreshTimer")
    private int heatmapRefreshTimer;

    @SerializedName("is_active_edume")
    private boolean isActiveEduMe;

    @SerializedName("showExchangeRate")
    private boolean showExchangeRate;

    // This is a float, so the parsed number is rounded to single precision. Only about seven
    // significant digits survive; for example, a value sent with nine significant digits loses the
    // last two.
    @SerializedName("rateBCV")
    private float rateBCV;

    // These three strings and the flag and limit below are separate keys. No rule here ties the
    // flag to the strings being present.
    @SerializedName("pmDniDriver")
    private String pmDniDriver;

    @SerializedName("pmPhoneDriver")
    private String pmPhoneDriver;

    @SerializedName("pmBankDriver")
    private String pmBankDriver;

    @SerializedName("isPmDriverActive")
    private boolean isPmDriverActive;

    // This is a double taken as sent; no upper or lower bound is applied here.
    @SerializedName("rechargeLimitPmDriver")
    private double rechargeLimitPmDriver;

    @SerializedName("socketLocationUpdateSeconds")
    private int socketLocationUpdateSeconds;

    // The key isH3HeatmapEnabled keeps its "is" prefix in the JSON, while the setter is named
    // setH3HeatmapEnabled.
    @SerializedName("isH3HeatmapEnabled")
    private boolean isH3HeatmapEnabled;

    // Both bidding timings are doubles, so fractional values parse. When absent they are 0, and
    // nothing here substitutes another value.
    @SerializedName("biddingTimerToShowOffer")
    private double biddingTimerToShowOffer;

    @SerializedName("biddingOfferTime")
    private double biddingOfferTime;

    @SerializedName("biddingShowSuggestedPrice")
    private boolean biddingShowSuggestedPrice;

    // These two trailing flags default to false when missing, like every boolean in this object.
    @SerializedName("showGmapsNav")
    private boolean showGmapsNav;

    @SerializedName("allowEditServiceTypes")
    private boolean allowEditServiceTypes;

    // From here on the accessors are plain reads and writes, in no order tied to the fields.
    // Setters accept any value without checks, and Gson never calls them because it writes fields
    // directly.
    public double getFirebaseConfigRefreshRateInSeconds() {
        return firebaseConfigRefreshRateInSeconds;
    }

    public void setFirebaseConfigRefreshRateInSeconds(double firebaseConfigRefreshRateInSeconds) {
        this.firebaseConfigRefreshRateInSeconds = firebaseConfigRefreshRateInSeconds;
    }

    public boolean isShowGmapsNav() {
        return showGmapsNav;
    }

    public void setShowGmapsNav(boolean showGmapsNav) {
        this.showGmapsNav = showGmapsNav;
    }

    public boolean isBiddingShowSuggestedPrice() {
        return biddingShowSuggestedPrice;
    }

    public void setBiddingShowSuggestedPrice(boolean biddingShowSuggestedPrice) {
        this.biddingShowSuggestedPrice = biddingShowSuggestedPrice;
    }

    public double getBiddingTimerToShowOffer() {
        return biddingTimerToShowOffer;
    }

    public void setBiddingTimerToShowOffer(double biddingTimerToShowOffer) {
        this.biddingTimerToShowOffer = biddingTimerToShowOffer;
    }

    public double getBiddingOfferTime() {
        return biddingOfferTime;
    }

    public void setBiddingOfferTime(double biddingOfferTime) {
        this.biddingOfferTime = biddingOfferTime;
    }

    // These getters return whatever was under the token_ keys, or null when the key was missing.
    public String getJwtZendesk() {
        return jwtZendesk;
    }

    public void setJwtZendesk(String jwtZendesk) {
        this.jwtZendesk = jwtZendesk;
    }

    public String getJwtDranebex() {
        return jwtDranebex;
    }

    public void setJwtDranebex(String jwtDranebex) {
        this.jwtDranebex = jwtDranebex;
    }

    // This returns the int as parsed, 0 when the key was absent.
    public int getSocketLocationUpdateSeconds() {
        return socketLocationUpdateSeconds;
    }

    public void setSocketLocationUpdateSeconds(int socketLocationUpdateSeconds) {
        this.socketLocationUpdateSeconds = socketLocationUpdateSeconds;
    }

    public boolean isH3HeatmapEnabled() {
        return isH3HeatmapEnabled;
    }

    public void setH3HeatmapEnabled(boolean h3HeatmapEnabled) {
        isH3HeatmapEnabled = h3HeatmapEnabled;
    }

    // This double is returned unchanged; any comparison against it happens elsewhere.
    public double getRechargeLimitPmDriver() {
        return rechargeLimitPmDriver;
    }

    public void setRechargeLimitPmDriver(double rechargeLimitPmDriver) {
        this.rechargeLimitPmDriver = rechargeLimitPmDriver;
    }

    public boolean isPmDriverActive() {
        return isPmDriverActive;
    }

    public void setPmDriverActive(boolean pmDriverActive) {
        isPmDriverActive = pmDriverActive;
    }

    public String getPmBankDriver() {
        return pmBankDriver;
    }

    public void setPmBankDriver(String pmBankDriver) {
        this.pmBankDriver = pmBankDriver;
    }

    public String getPmPhoneDriver() {
        return pmPhoneDriver;
    }

    public void setPmPhoneDriver(String pmPhoneDriver) {
        this.pmPhoneDriver = pmPhoneDriver;
    }

    public String getPmDniDriver() {
        return pmDniDriver;
    }

    public void setPmDniDriver(String pmDniDriver) {
        this.pmDniDriver = pmDniDriver;
    }

    // This reads the field filled from is_active_kodif_provider.
    public boolean isActiveKodif() {
        return isActiveKodif;
    }

    public void setActiveKodif(boolean activeKodif) {
        isActiveKodif = activeKodif;
    }

    public int getProviderLocationUpdateInterval() {
        return providerLocationUpdateInterval;
    }

    public void setProviderLocationUpdateInterval(int providerLocationUpdateInterval) {
        this.providerLocationUpdateInterval = providerLocationUpdateInterval;
    }

    public int getProviderLocationUpdateMinDisplacement() {
        return providerLocationUpdateMinDisplacement;
    }

    public void setProviderLocationUpdateMinDisplacement(int providerLocationUpdateMinDisplacement) {
        this.providerLocationUpdateMinDisplacement = providerLocationUpdateMinDisplacement;
    }

    // This setter has no getter next to it; getImageBaseUrl() sits further down and reads the same
    // field.
    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    // This writes isShowEstimationInProviderApp, which isShowEstimationInProviderApp() further
    // down reads back.
    public void setShowEstimationInProviderApp(boolean showEstimationInProviderApp) {
        isShowEstimationInProviderApp = showEstimationInProviderApp;
    }

    public boolean isProviderInitiateTrip() {
        return isProviderInitiateTrip;
    }

    public void setProviderInitiateTrip(boolean providerInitiateTrip) {
        isProviderInitiateTrip = providerInitiateTrip;
    }

    // The matching getter, getAndroidPlacesAutoCompleteKey(), is declared near the end of the
    // class.
    public void setAndroidPlacesAutoCompleteKey(String androidPlacesAutoCompleteKey) {
        this.androidPlacesAutoCompleteKey = androidPlacesAutoCompleteKey;
    }

    public boolean isTip() {
        return isTip;
    }

    public void setTip(boolean tip) {
        isTip = tip;
    }

    // This returns the list object itself, not a copy, so changes made through it alter this
    // settings object.
    public List<Tier> getTiers() {
        return tiers;
    }

    public void setTiers(List<Tier> tiers) {
        this.tiers = tiers;
    }

    public double getDistanceCompleteTrip() {
        return distanceCompleteTrip;
    }

    public void setDistanceCompleteTrip(double distanceCompleteTrip) {
        this.distanceCompleteTrip = distanceCompleteTrip;
    }

    public double getDistanceArriveTrip() {
        return distanceArriveTrip;
    }

    public void setDistanceArriveTrip(double distanceArriveTrip) {
        this.distanceArriveTrip = distanceArriveTrip;
    }

    public double getDistanceStartTrip() {
        return distanceStartTrip;
    }

    public void setDistanceStartTrip(double distanceStartTrip) {
        this.distanceStartTrip = distanceStartTrip;
    }

    public boolean isShowEstimationInProviderApp() {
        return isShowEstimationInProviderApp;
    }

    public boolean isTwilioCallMasking() {
        return twilioCallMasking;
    }

    public void setTwilioCallMasking(boolean twilioCallMasking) {
        this.twilioCallMasking = twilioCallMasking;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getAdminPhone() {
        return adminPhone;
    }

    public void setAdminPhone(String adminPhone) {
        this.adminPhone = adminPhone;
    }

    public boolean isAndroidProviderAppForceUpdate() {
        return androidProviderAppForceUpdate;
    }

    public void setAndroidProviderAppForceUpdate(boolean androidProviderAppForceUpdate) {
        this.androidProviderAppForceUpdate = androidProviderAppForceUpdate;
    }

    public String getIosProviderAppVersionCode() {
        return iosProviderAppVersionCode;
    }

    public void setIosProviderAppVersionCode(String iosProviderAppVersionCode) {
        this.iosProviderAppVersionCode = iosProviderAppVersionCode;
    }

    public boolean isUserPath() {
        return userPath;
    }

    public void setUserPath(boolean userPath) {
        this.userPath = userPath;
    }

    public String getAndroidUserAppGoogleKey() {
        return androidUserAppGoogleKey;
    }

    public void setAndroidUserAppGoogleKey(String androidUserAppGoogleKey) {
        this.androidUserAppGoogleKey = androidUserAppGoogleKey;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public String getAndroidUserAppVersionCode() {
        return androidUserAppVersionCode;
    }

    public void setAndroidUserAppVersionCode(String androidUserAppVersionCode) {
        this.androidUserAppVersionCode = androidUserAppVersionCode;
    }

    public String getContactUsEmail() {
        return contactUsEmail;
    }

    public void setContactUsEmail(String contactUsEmail) {
        this.contactUsEmail = contactUsEmail;
    }

    public String getIosUserAppVersionCode() {
        return iosUserAppVersionCode;
    }

    public void setIosUserAppVersionCode(String iosUserAppVersionCode) {
        this.iosUserAppVersionCode = iosUserAppVersionCode;
    }

    public boolean isProviderEmailVerification() {
        return providerEmailVerification;
    }

    public void setProviderEmailVerification(boolean providerEmailVerification) {
        this.providerEmailVerification = providerEmailVerification;
    }

    // This reads the same field as isProviderInitiateTrip(), so both always return the same value.
    public boolean isIsProviderInitiateTrip() {
        return isProviderInitiateTrip;
    }

    public void setIsProviderInitiateTrip(boolean isProviderInitiateTrip) {
        this.isProviderInitiateTrip = isProviderInitiateTrip;
    }

    public boolean isAndroidUserAppForceUpdate() {
        return androidUserAppForceUpdate;
    }

    public void setAndroidUserAppForceUpdate(boolean androidUserAppForceUpdate) {
        this.androidUserAppForceUpdate = androidUserAppForceUpdate;
    }

    public String getTwilioNumber() {
        return twilioNumber;
    }

    public void setTwilioNumber(String twilioNumber) {
        this.twilioNumber = twilioNumber;
    }

    public String getIosUserAppGoogleKey() {
        return iosUserAppGoogleKey;
    }

    public void setIosUserAppGoogleKey(String iosUserAppGoogleKey) {
        this.iosUserAppGoogleKey = iosUserAppGoogleKey;
    }

    public String getAndroidProviderAppGoogleKey() {
        return androidProviderAppGoogleKey;
    }

    public void setAndroidProviderAppGoogleKey(String androidProviderAppGoogleKey) {
        this.androidProviderAppGoogleKey = androidProviderAppGoogleKey;
    }

    // This reads the same field as isTip(); setIsTip below and setTip above both write it.
    public boolean isIsTip() {
        return isTip;
    }

    public void setIsTip(boolean isTip) {
        this.isTip = isTip;
    }

    public boolean isUserEmailVerification() {
        return userEmailVerification;
    }

    public void setUserEmailVerification(boolean userEmailVerification) {
        this.userEmailVerification = userEmailVerification;
    }

    public boolean isUserSms() {
        return userSms;
    }

    public void setUserSms(boolean userSms) {
        this.userSms = userSms;
    }

    public boolean isProviderPath() {
        return providerPath;
    }

    public void setProviderPath(boolean providerPath) {
        this.providerPath = providerPath;
    }

    // This is false both when the server reported false and when the key was missing, so the two
    // cases can't be told apart here.
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isProviderSms() {
        return providerSms;
    }

    public void setProviderSms(boolean providerSms) {
        this.providerSms = providerSms;
    }

    // This returns the int from scheduledRequestPreStartMinute, 0 when absent.
    public int getScheduledRequestPreStartMinute() {
        return scheduledRequestPreStartMinute;
    }

    public void setScheduledRequestPreStartMinute(int scheduledRequestPreStartMinute) {
        this.scheduledRequestPreStartMinute = scheduledRequestPreStartMinute;
    }

    public String getAndroidProviderAppVersionCode() {
        return androidProviderAppVersionCode;
    }

    public void setAndroidProviderAppVersionCode(String androidProviderAppVersionCode) {
        this.androidProviderAppVersionCode = androidProviderAppVersionCode;
    }

    public boolean isIosUserAppForceUpdate() {
        return iosUserAppForceUpdate;
    }

    public void setIosUserAppForceUpdate(boolean iosUserAppForceUpdate) {
        this.iosUserAppForceUpdate = iosUserAppForceUpdate;
    }

    public String getTermsAndConditionUrl() {
        return termsAndConditionUrl;
    }

    public void setTermsAndConditionUrl(String termsAndConditionUrl) {
        this.termsAndConditionUrl = termsAndConditionUrl;
    }

    public String getIosProviderAppGoogleKey() {
        return iosProviderAppGoogleKey;
    }

    public void setIosProviderAppGoogleKey(String iosProviderAppGoogleKey) {
        this.iosProviderAppGoogleKey = iosProviderAppGoogleKey;
    }

    public boolean isIosProviderAppForceUpdate() {
        return iosProviderAppForceUpdate;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    // This setter sits between two getters, after isIosProviderAppForceUpdate() and
    // getImageBaseUrl(); it writes only iosProviderAppForceUpdate.
    public void setIosProviderAppForceUpdate(boolean iosProviderAppForceUpdate) {
        this.iosProviderAppForceUpdate = iosProviderAppForceUpdate;
    }

    public String getAndroidPlacesAutoCompleteKey() {
        return androidPlacesAutoCompleteKey;
    }

    public boolean isPOSManualActive() {
        return isPOSManualActive;
    }

    public void setPOSManualActive(boolean POSManualActive) {
        isPOSManualActive = POSManualActive;
    }

    public int getHeatmapRefreshTimer() {
        return heatmapRefreshTimer;
    }

    public void setHeatmapRefreshTimer(int heatmapRefreshTimer) {
        this.heatmapRefreshTimer = heatmapRefreshTimer;
    }

    public boolean isActiveEduMe() {
        return isActiveEduMe;
    }

    public void setActiveEduMe(boolean activeEduMe) {
        isActiveEduMe = activeEduMe;
    }

    public boolean isShowExchangeRate() {
        return showExchangeRate;
    }

    public void setShowExchangeRate(boolean showExchangeRate) {
        this.showExchangeRate = showExchangeRate;
    }

    // This returns the single-precision value, already rounded when it was parsed.
    public float getRateBCV() {
        return rateBCV;
    }

    public void setRateBCV(float rateBCV) {
        this.rateBCV = rateBCV;
    }

    // This reads the field filled from is_onboarding_on.
    public boolean isOnBoardingOn() {
        return isOnBoardingOn;
    }

    public void setOnBoardingOn(boolean onBoardingOn) {
        isOnBoardingOn = onBoardingOn;
    }

    public boolean isAllowEditServiceTypes() {
        return allowEditServiceTypes;
    }

    // This stores the flag as given, with no check, like every setter here.
    public void setAllowEditServiceTypes(boolean allowEditServiceTypes) {
        this.allowEditServiceTypes = allowEditServiceTypes;
    }
}
