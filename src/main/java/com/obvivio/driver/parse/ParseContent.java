/*
 * Turns server and map-service replies for the driver app into stored state. Provider and admin
 * settings go into PreferenceHelperDriver, trip and rider details go into the CurrentTrip
 * singleton, and earnings become row lists for display. One eagerly built instance is shared
 * through getInstance, and setContext must run before any method that touches preferences or the
 * context, because both stay null until then. saveProviderData and parseProviderSettingDetail
 * cache any ProviderData they receive and pass an embedded trips response to parseTrips.
 * isSuccessful is the common gate for Retrofit responses and decides which errors show a toast and
 * which force a logout.
 */
package com.obvivio.driver.parse;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvivio.driver.BaseAppCompatActivityDriver;
import com.obvivio.driver.R;
import com.obvivio.driver.SignInActivityDriver;
import com.obvivio.driver.models.datamodels.AdminSettings;
import com.obvivio.driver.models.datamodels.Analytic;
import com.obvivio.driver.models.datamodels.Country;
import com.obvivio.driver.models.datamodels.EarningData;
import com.obvivio.driver.models.datamodels.ProviderDailyAnalytic;
import com.obvivio.driver.models.datamodels.ProviderData;
import com.obvivio.driver.models.datamodels.ProviderEarning;
import com.obvivio.driver.models.datamodels.User;
import com.obvivio.driver.models.responsemodels.EarningResponse;
import com.obvivio.driver.models.responsemodels.ProviderDataResponse;
import com.obvivio.driver.models.responsemodels.SettingsDetailsResponse;
import com.obvivio.driver.models.responsemodels.TripsResponse;
import com.obvivio.driver.models.singleton.CurrentTrip;
import com.obvivio.driver.utils.AppLog;
import com.obvivio.driver.utils.Const;
import com.obvivio.driver.utils.CurrencyHelper;
import com.obvivio.driver.utils.PreferenceHelperDriver;
import com.obvivio.driver.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ParseContent {

    /**
     * Built once when the class loads, so every getInstance call returns this same object and all
     * public formatter fields are shared by every caller.
     */
    private static final ParseContent parseContent = new ParseContent();
    /**
     * Every date pattern uses Locale.US, so month names such as "MMMM yyyy" and the "a" marker
     * print in English whatever the device language is.
     */
    public SimpleDateFormat dateTimeFormat,
            timeFormat, timeFormat_am, dateFormat, dateFormatMonth, day,
            dailyEarningDateFormat, dailyEarningDateFormatMonth;
    /**
     * These use the default locale's symbols, so "0.00" can print a comma as the decimal mark;
     * loadEarningData turns that comma back into a dot. "#" and "0" both round to a whole number
     * with DecimalFormat's default HALF_EVEN mode, so 2.5 becomes "2" and 3.5 becomes "4".
     */
    public DecimalFormat twoDigitDecimalFormat, oneDigitDecimalFormat, timeDecimalFormat, singleDigit;
    /**
     * Both use the same ISO-like pattern with a quoted literal 'Z'. Only webFormat is pinned to
     * UTC; the other one reads and prints the fields in the device's default zone while still
     * appending the letter Z.
     */
    public SimpleDateFormat webFormat, webFormatWithLocalTimeZone;
    private static final String TAG = "ParseContent";
    /**
     * The last ProviderData taken from a successful profile response or from a settings response.
     * It stays null until one of them supplies provider data.
     */
    private ProviderData providerData;
    /**
     * Static but assigned only in setContext, so any method that calls it before setContext throws
     * a NullPointerException.
     */
    private static PreferenceHelperDriver preferenceHelperDriver;
    /**
     * The activity used for toasts, resources and launching the sign-in screen. setContext
     * replaces it, and so does parseEarning, so later toasts appear against whichever activity was
     * set last.
     */
    private BaseAppCompatActivityDriver context;

    private ParseContent() {
        // Parsing and formatting with this instance treat the fields as UTC because of the zone
        // set on the next line.
        webFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        webFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
        timeFormat_am = new SimpleDateFormat("h:mm a", Locale.US);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        twoDigitDecimalFormat = new DecimalFormat("0.00");
        oneDigitDecimalFormat = new DecimalFormat("0.0");
        timeDecimalFormat = new DecimalFormat("#");
        dateFormatMonth = new SimpleDateFormat("MMMM yyyy", Locale.US);
        day = new SimpleDateFormat("d", Locale.US);
        dailyEarningDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        dailyEarningDateFormatMonth = new SimpleDateFormat("MMM dd yyyy", Locale.US);
        singleDigit = new DecimalFormat("0");
        webFormatWithLocalTimeZone = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US);
        // TimeZone.getDefault is read once here, so a zone change after the instance is built is
        // not picked up by this formatter.
        webFormatWithLocalTimeZone.setTimeZone(TimeZone.getDefault());
    }

    public static ParseContent getInstance() {
        return parseContent;
    }

    /**
     * Stores the activity and fetches the preference helper for it. Call this from each activity
     * before using the parser, because the toasts, resources and logout intent below all go
     * through this context.
     */
    public void setContext(final BaseAppCompatActivityDriver mContext) {
        preferenceHelperDriver = PreferenceHelperDriver.getInstance(mContext);
        this.context = mContext;
    }

    public ProviderData getProviderData() {
        return providerData;
    }

    /**
     * On success it caches the provider and writes profile fields to preferences. When
     * isSaveFullData is true it also writes the session, approval, referral and currency fields,
     * which a profile-only refresh can leave out. It returns true even when the response carries
     * no provider data, because only the isSuccess flag decides the result.
     */
    public boolean saveProviderData(final ProviderDataResponse providerDataResponse, boolean isSaveFullData) {
        if (providerDataResponse.isSuccess()) {
            ProviderData data = providerDataResponse.getProviderData();
            // The server message is shown before the null check, so a success reply without
            // provider data still shows its toast.
            Utils.showMessageToast(providerDataResponse.getMessage(), context);
            if (data != null) {
                providerData = data;
                preferenceHelperDriver.putProviderId(data.getProviderId());
                preferenceHelperDriver.putContact(data.getPhone());
                preferenceHelperDriver.putBio(data.getBio());
                preferenceHelperDriver.putAddress(data.getAddress());
                preferenceHelperDriver.putFirstName(data.getFirstName());
                preferenceHelperDriver.putLastName(data.getLastName());
                // The stored picture URL is built from whatever Const.IMAGE_BASE_URL holds at this
                // moment. parseProviderSettingDetail can replace that base, so parsing settings
                // first makes this URL use the admin-supplied base.
                preferenceHelperDriver.putProfilePic(Const.IMAGE_BASE_URL + data.getPicture());
                preferenceHelperDriver.putCountryPhoneCode(data.getCountryPhoneCode());
                preferenceHelperDriver.putCountry(data.getCountry());
                preferenceHelperDriver.putGender(data.getGender());
                preferenceHelperDriver.putIdNo(data.getIdNumber());
                preferenceHelperDriver.putEmail(data.getEmail());
                preferenceHelperDriver.putRegisterReason(data.getRegisterReason());
                preferenceHelperDriver.putBirthDate(data.getBirthDate());
                preferenceHelperDriver.putIsNewProvider(data.isNewProvider());
                // Each referral value is written only when it is above zero, so a zero or missing
                // value keeps the one already stored. This first write also requires country
                // detail even though the value comes from the provider.
                if (data.getCountryDetail() != null && data.getGainByReferralPrice() > 0) {
                    preferenceHelperDriver.putReferralPrice(data.getGainByReferralPrice());
                }
                if (data.getCountryDetail() != null && data.getCountryDetail().getFriendGainByReferral() > 0) {
                    preferenceHelperDriver.putReferralFriend(data.getCountryDetail().getFriendGainByReferral());
                }
                // This runs after the write at 116, so when both values are positive the country
                // value wins. For example, a provider gain of 5 and a country gain of 3 leave 3
                // stored.
                if (data.getCountryDetail() != null && data.getCountryDetail().getGainByReferral() > 0) {
                    preferenceHelperDriver.putReferralPrice(data.getCountryDetail().getGainByReferral());
                }
                if (isSaveFullData) {
                    preferenceHelperDriver.putCurrencyCode(data.getWalletCurrencyCode());
                    preferenceHelperDriver.putIsProviderOnline(data.getIsActive());
                    preferenceHelperDriver.putSocialId(data.getSocialUniqueId());
                    preferenceHelperDriver.putAllDocUpload(data.getIsDocumentUploaded());
                    preferenceHelperDriver.putIsApproved(data.getIsApproved());
                    preferenceHelperDriver.putLoginBy(data.getLoginBy());
                    preferenceHelperDriver.putProviderType(data.getProviderType());
                    preferenceHelperDriver.putReferralCode(data.getReferralCode());
                    preferenceHelperDriver.putIsApplyReferral(data.getIsReferral());
                    // The session token and JWT are overwritten only when the reply carries a
                    // non-empty value, so a reply without them keeps the stored session.
                    if (data.getToken() != null && !data.getToken().isEmpty()) {
                        preferenceHelperDriver.putDriverSessionToken(data.getToken());
                    }
                    if (data.getJwt() != null && !data.getJwt().isEmpty()) {
                        preferenceHelperDriver.putJwt(data.getJwt());
                    }

                    // Partner approval and partner email are stored only for provider type 1; for
                    // other types the earlier stored values are left unchanged.
                    if (data.getProviderType() == 1) {
                        preferenceHelperDriver.putIsPartnerApprovedByAdmin(data.getIsPartnerApprovedByAdmin());
                        preferenceHelperDriver.putPartnerEmail(data.getPartnerEmail());
                    }
                    if (data.getCountryDetail() != null) {
                        preferenceHelperDriver.putIsHaveReferral(data.getCountryDetail().isReferral());
                        preferenceHelperDriver.putCurrency(data.getCountryDetail().getCurrency());
                        preferenceHelperDriver.putTripToApplyReferralBonus(data.getCountryDetail().getTripToApplyReferralBonus());
                    }
                }
            }
            // The embedded trips object is marked successful before parsing, because parseTrips
            // clears the stored trip id whenever isSuccess is false.
            TripsResponse tripsResponse = providerDataResponse.getTripsResponse();
            if (tripsResponse != null) {
                tripsResponse.setSuccess(true);
                parseTrips(tripsResponse);
            }
            return true;

        } else {

            // Error code 902 gets the multiple-accounts text from resources; every other code goes
            // through Utils.showErrorToast. Both paths return false.
            if (providerDataResponse.getErrorCode() != 902) {

                Utils.showErrorToast(providerDataResponse.getErrorCode(), context);
            } else {
                Utils.showToast(getStrings(R.string.text_error_multiple_accounts), context);
            }
            return false;
        }
    }

    /**
     * Reads the bundled country_list raw resource one byte at a time into memory, then lets Gson
     * map the JSON array to Country objects.
     */
    public ArrayList<Country> getRawCountryCodeList() {

        InputStream is = context.getResources().openRawResource(R.raw.country_list);
        ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();

        try {
            int data = is.read();
            while (data != -1) {
                byteArrayStream.write(data);
                data = is.read();
            }
            // The stream is closed only on the normal path. If a read fails, the exception is
            // printed and whatever bytes were read so far are still passed to Gson.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        ArrayList<Country> countries;
        Gson gson = new Gson();
        Type response = new TypeToken<List<Country>>() {
        }.getType();

        // ByteArrayOutputStream.toString decodes with the platform default charset. If nothing was
        // read, the string is empty and Gson.fromJson returns null instead of an empty list.
        String countryString = byteArrayStream.toString();
        countries = gson.fromJson(countryString, response);
        return countries;
    }


    /**
     * Copies the rider's name, picture, phone, country code and rating into the CurrentTrip
     * singleton. A null user changes nothing, so the previous rider's values stay in place.
     */
    public void parsUser(User user) {
        if (user != null) {
            CurrentTrip currentTrip = CurrentTrip.getInstance();
            currentTrip.setUserFirstName(user.getFirstName());
            currentTrip.setUserLastName(user.getLastName());
            currentTrip.setUserProfileImage(user.getPicture());
            currentTrip.setUserPhone(user.getPhone());
            currentTrip.setPhoneCountryCode(user.getCountryPhoneCode());
            currentTrip.setUserRate(user.getRate());
        }
    }

    /**
     * A successful reply fills the rider and countdown fields of CurrentTrip and stores the trip
     * id. A failed reply stores an empty trip id, which clears any trip that was remembered.
     */
    public void parseTrips(TripsResponse tripsResponse) {
        if (tripsResponse.isSuccess()) {
            parsUser(tripsResponse.getUser());
            CurrentTrip currentTrip = CurrentTrip.getInstance();
            currentTrip.setTimeLeft(tripsResponse.getTimeLeftToRespondsTrip());
            // The same response value seeds both the remaining time and the total time, so a
            // countdown starts full. For example, 30 gives timeLeft 30 out of timeTotalLeft 30.
            currentTrip.setTimeTotalLeft(tripsResponse.getTimeLeftToRespondsTrip());
            currentTrip.setTimeBlockAccept(tripsResponse.getTimeBlockAcceptTrip());
            currentTrip.setIsProviderStatus(tripsResponse.getIsProviderStatus());
            preferenceHelperDriver.putTripId(tripsResponse.getTripId());
        } else {
            preferenceHelperDriver.putTripId("");
        }
    }

    /**
     * Applies the admin settings to preferences, then any provider data, then the tier list and
     * any current trip. getAdminSettings is dereferenced straight away, so a response without
     * admin settings throws here.
     */
    public void parseProviderSettingDetail(final SettingsDetailsResponse settingsDetailsResponse) {

        AdminSettings adminDetail = settingsDetailsResponse.getAdminSettings();
        // The shared image base URL is replaced only by a non-empty value; otherwise the earlier
        // base stays in use for every picture URL built later.
        if (!TextUtils.isEmpty(adminDetail.getImageBaseUrl())) {
            Const.IMAGE_BASE_URL = adminDetail.getImageBaseUrl();
        }

        preferenceHelperDriver.putIsShowEstimation(adminDetail.isShowEstimationInProviderApp());
        preferenceHelperDriver.putProviderLocationInterval(adminDetail.getProviderLocationUpdateInterval());
        preferenceHelperDriver.putProviderLocationDisplacement(adminDetail.getProviderLocationUpdateMinDisplacement());
        preferenceHelperDriver.putPOSManualActive(adminDetail.isPOSManualActive());
        preferenceHelperDriver.putFirebaseConfigRefreshSeconds(adminDetail.getFirebaseConfigRefreshRateInSeconds());

        preferenceHelperDriver.putGoogleServerKey(adminDetail.getAndroidProviderAppGoogleKey());
        // The autocomplete key falls back in three steps: the dedicated places key, then the
        // provider app key, then the key bundled in string resources. This means some non-empty
        // key is always stored when the resource has one.
        if (!TextUtils.isEmpty(adminDetail.getAndroidPlacesAutoCompleteKey())) {
            preferenceHelperDriver.putGoogleAutoCompleteKey(adminDetail.getAndroidPlacesAutoCompleteKey());

        } else {
            if (!TextUtils.isEmpty(adminDetail.getAndroidProviderAppGoogleKey())) {
                preferenceHelperDriver.putGoogleAutoCompleteKey(adminDetail.getAndroidProviderAppGoogleKey());
            } else {
                preferenceHelperDriver.putGoogleAutoCompleteKey(context.getString(R.string.GOOGLE_ANDROID_API_KEY_DRIVER));
            }
        }

        preferenceHelperDriver.putTwilioNumber(adminDetail.getTwilioNumber());
        preferenceHelperDriver.putStripePublicKey(adminDetail.getStripePublishableKey());
        preferenceHelperDriver.putIsProviderEmailVerification(adminDetail.isProviderEmailVerification());
        preferenceHelperDriver.putIsProviderSMSVerification(adminDetail.isProviderSms());
        preferenceHelperDriver.putContactUsEmail(adminDetail.getContactUsEmail());
        preferenceHelperDriver.putAdminPhone(adminDetail.getAdminPhone());
        preferenceHelperDriver.putIsPathDraw(adminDetail.isProviderPath());
        preferenceHelperDriver.putIsProviderInitiateTrip(adminDetail.isIsProviderInitiateTrip());
        preferenceHelperDriver.putDistanceCompleteTrip(adminDetail.getDistanceCompleteTrip());
        preferenceHelperDriver.putDistanceStartTrip(adminDetail.getDistanceStartTrip());
        preferenceHelperDriver.putDistanceArriveTrip(adminDetail.getDistanceArriveTrip());
        // An empty or missing terms URL, and on the next line an empty privacy URL, is replaced by
        // a fixed default address, so the stored value is never empty.
        preferenceHelperDriver.putTermsAndConditions(adminDetail.getTermsAndConditionUrl() != null && !adminDetail.getTermsAndConditionUrl().isEmpty() ? adminDetail.getTermsAndConditionUrl() : "https://admin.driverapp.example/get_provider_terms_and_condition");
        preferenceHelperDriver.putPolicy(adminDetail.getPrivacyPolicyUrl() != null && !adminDetail.getPrivacyPolicyUrl().isEmpty() ? adminDetail.getPrivacyPolicyUrl() : "https://admin.driverapp.example/get_provider_privacy_policy");

        // Clears the trip id on every settings load. It is written again at the end of this method
        // only if the response carries a trips object, so the trip id survives only when the
        // server reports a trip.
        preferenceHelperDriver.putTripId("");

        preferenceHelperDriver.putTwilioCallMaskEnable(adminDetail.isTwilioCallMasking());
        preferenceHelperDriver.putKodifActive(adminDetail.isActiveKodif());
        preferenceHelperDriver.putEduMeActive(adminDetail.isActiveEduMe());
        preferenceHelperDriver.setShowExchangeRate(adminDetail.isShowExchangeRate());
        preferenceHelperDriver.setRateBCV(adminDetail.getRateBCV());
        preferenceHelperDriver.putSocketLocationUpdateSeconds(adminDetail.getSocketLocationUpdateSeconds());
        preferenceHelperDriver.putOnBoardingOn(adminDetail.isOnBoardingOn());
        preferenceHelperDriver.putAllowEditServicesType(adminDetail.isAllowEditServiceTypes());
        preferenceHelperDriver.putRechargeLimitPmDriver(adminDetail.getRechargeLimitPmDriver());
        preferenceHelperDriver.putIsPmDriverActive(adminDetail.isPmDriverActive());
        preferenceHelperDriver.putPmPhoneDriver(adminDetail.getPmPhoneDriver());
        preferenceHelperDriver.putPmBankDriver(adminDetail.getPmBankDriver());
        preferenceHelperDriver.putPmDniDriver(adminDetail.getPmDniDriver());
        preferenceHelperDriver.putHeatmapRefreshTimer(adminDetail.getHeatmapRefreshTimer());
        preferenceHelperDriver.putH3HeatmapEnabled(adminDetail.isH3HeatmapEnabled());
        preferenceHelperDriver.putBiddingTimerToShowOffer(adminDetail.getBiddingTimerToShowOffer());
        preferenceHelperDriver.putBiddingShowSuggestedPrice(adminDetail.isBiddingShowSuggestedPrice());
        preferenceHelperDriver.putBiddingOfferTime(adminDetail.getBiddingOfferTime());
        preferenceHelperDriver.putShowGmapsNav(adminDetail.isShowGmapsNav());
        // Both JWT values are written only when non-empty, so an empty field in the settings reply
        // keeps the stored value.
        if (adminDetail.getJwtZendesk() != null && !adminDetail.getJwtZendesk().isEmpty()) {
            preferenceHelperDriver.putJwtZendesk(adminDetail.getJwtZendesk());
        }
        if (adminDetail.getJwtDranebex() != null && !adminDetail.getJwtDranebex().isEmpty()) {
            preferenceHelperDriver.putJwtDranebex(adminDetail.getJwtDranebex());
        }

        // Unlike saveProviderData, this block takes the referral values directly from ProviderData
        // without the greater-than-zero check, so a zero from the server overwrites the stored
        // amount.
        if (settingsDetailsResponse.getProviderData() != null) {
            ProviderData data = settingsDetailsResponse.getProviderData();
            providerData = data;
            preferenceHelperDriver.putIsApproved(data.getIsApproved());
            preferenceHelperDriver.putIsApplyReferral(data.getIsReferral());
            preferenceHelperDriver.putReferralFriend(data.getFriendGainByReferral());
            preferenceHelperDriver.putReferralPrice(data.getGainByReferralPrice());
            preferenceHelperDriver.putAllDocUpload(data.getIsDocumentUploaded());
            preferenceHelperDriver.putCompletedRequestMonth(data.getMonthTripsTotal());
            preferenceHelperDriver.putLoyaltyReward(data.getDriverLoyaltyReward());
            preferenceHelperDriver.putBirthDate(data.getBirthDate());
            preferenceHelperDriver.putIsNewProvider(data.isNewProvider());
            // The currency code is stored and passed to CurrencyHelper only when non-empty.
            // CurrentTrip below still receives the raw value, which may be empty or null.
            if (!TextUtils.isEmpty(data.getWalletCurrencyCode())) {
                preferenceHelperDriver.putCurrencyCode(data.getWalletCurrencyCode());
                CurrencyHelper.getInstance(context).getCurrencyFormat(data.getWalletCurrencyCode());
            }
            if (data.getCountryDetail() != null) {
                preferenceHelperDriver.putIsHaveReferral(data.getCountryDetail().isReferral());
                preferenceHelperDriver.putCurrency(data.getCountryDetail().getCurrency());
                preferenceHelperDriver.putTripToApplyReferralBonus(data.getCountryDetail().getTripToApplyReferralBonus());
            }
            CurrentTrip.getInstance().setWalletCurrencyCode(data.getWalletCurrencyCode());
            // Tier details go to CurrentTrip in both languages, but only the URL, titles and color
            // are also kept in preferences. Benefits and requirements therefore last only as long
            // as the in-memory singleton.
            if (data.getTier() != null) {
                CurrentTrip.getInstance().setTierId(data.getTier().getId());
                CurrentTrip.getInstance().setTierBenefitsEn(data.getTier().getBenefitsEn());
                CurrentTrip.getInstance().setTierBenefitsEs(data.getTier().getBenefitsEs());
                CurrentTrip.getInstance().setTierRequirementsEn(data.getTier().getRequirementsEn());
                CurrentTrip.getInstance().setTierRequirementsEs(data.getTier().getRequirementsEs());
                CurrentTrip.getInstance().setTierUrl(data.getTier().getUrl());
                CurrentTrip.getInstance().setTierTitleEn(data.getTier().getTitleEn());
                CurrentTrip.getInstance().setTierTitleEs(data.getTier().getTitleEs());
                preferenceHelperDriver.putTierUrl(data.getTier().getUrl());
                preferenceHelperDriver.putTierTitleEn(data.getTier().getTitleEn());
                preferenceHelperDriver.putTierTitleEs(data.getTier().getTitleEs());
                preferenceHelperDriver.putTierColor(data.getTier().getColor());
            }

            if (data.getJwtDranebex() != null && !data.getJwtDranebex().isEmpty())
                preferenceHelperDriver.putJwtDranebex(data.getJwtDranebex());

            preferenceHelperDriver.putUserUniqueId(data.getUniqueId());
            preferenceHelperDriver.putHealth(data.getHealth());
            preferenceHelperDriver.putAdFeed(data.getAdFee());
            preferenceHelperDriver.putProviderDynamicBannerLabel(data.getProviderDynamicBannerLabel());
        }

        // The tier list comes from admin settings and is set even when the response has no
        // provider data.
        CurrentTrip.getInstance().setTiers(adminDetail.getTiers());
        TripsResponse mTripsResponse = settingsDetailsResponse.getTripsResponse();
        if (mTripsResponse != null) {
            // Forced to success for the same reason as in saveProviderData, so parseTrips restores
            // the trip id cleared earlier in this method.
            mTripsResponse.setSuccess(true);
            parseTrips(mTripsResponse);
        }
    }

    /**
     * Reads a distance-matrix JSON reply with up to two origin/destination pairs. It returns a map
     * of strings, or null when the status is not "OK" or the JSON does not have the expected
     * shape.
     */
    public HashMap<String, String> parsDistanceMatrix(String json) {
        HashMap<String, String> hash = new HashMap<>();
        try {
            AppLog.Log("DISTANCE_MATRIX", json);
            JSONObject jsonmain = new JSONObject(json);

            if (jsonmain.getString("status").equals("OK")) {
                String destination_addresses = jsonmain.getJSONArray("destination_addresses").getString(0);
                String origin_addresses = jsonmain.getJSONArray("origin_addresses").getString(0);

                // The second pair is optional. Its address keys are still added later as empty
                // strings, so callers always find them, with a value of "" when only one pair was
                // sent.
                String destination_addresses_dropoff = "";
                String origin_addresses_dropoff = "";
                if (jsonmain.getJSONArray("destination_addresses").length() > 1) {
                    destination_addresses_dropoff = jsonmain.getJSONArray("destination_addresses").getString(1);
                    origin_addresses_dropoff = jsonmain.getJSONArray("origin_addresses").getString(1);
                }

                // Only the first row is read. Its first element gives the main leg, and a second
                // element, if present, gives the drop-off leg.
                JSONObject json_rows = jsonmain.getJSONArray("rows").getJSONObject(0);

                JSONObject leg_dropoff = null;
                String duration_dropoff = null;
                JSONObject leg = json_rows.getJSONArray("elements").getJSONObject(0);
                if (json_rows.getJSONArray("elements").length() > 1) {
                    leg_dropoff = json_rows.getJSONArray("elements").getJSONObject(1);
                    leg_dropoff.getJSONObject("distance").getString("value");
                    duration_dropoff = leg_dropoff.getJSONObject("duration").getString("value");
                }

                // Distance and duration are the raw "value" numbers taken as strings, with no unit
                // change. For example, a value of 1234 is stored as "1234".
                String distance = leg.getJSONObject("distance").getString("value");
                String duration = leg.getJSONObject("duration").getString("value");

                hash.put("destination_addresses", destination_addresses);
                hash.put("origin_addresses", origin_addresses);
                hash.put("distance", distance);
                hash.put("duration", duration);

                hash.put("destination_addresses_eta", destination_addresses_dropoff);
                hash.put("origin_addresses_eta", origin_addresses_dropoff);

                // "duration_eta" is added only when a second element exists, so a two-element
                // reply gives 7 keys and a one-element reply gives 6.
                if (leg_dropoff != null) {
                    hash.put("duration_eta", duration_dropoff);
                }

                return hash;
            } else {
                // A status other than OK shows the service's error_message. optString gives ""
                // when that field is missing, and the method then falls through to return null.
                Utils.showToast("" + jsonmain.optString("error_message"), context);
            }
        } catch (JSONException e) {
            AppLog.handleException(TAG, e);
        }
        return null;
    }

    /**
     * Reads a geocoding JSON reply and takes only the first result. It returns its formatted
     * address, coordinates and selected address parts as strings, or null when the status is not
     * OK or parsing fails, with no toast shown.
     */
    public HashMap<String, String> parsGeocode(String result) {
        AppLog.Log(TAG, result);
        JSONObject jsonobject, jsonaddress;
        JSONArray address;
        HashMap<String, String> hashlocat = new HashMap<>();
        String formatted_address, lat, lng, address_array, locality, administrative_area_level_2, administrative_area_level_1, country, country_short_code;
        try {
            JSONObject jsonmain = new JSONObject(result);

            if (jsonmain.getString("status").equals("OK")) {
                jsonaddress = jsonmain.getJSONArray("results").getJSONObject(0);
                address = jsonaddress.getJSONArray("address_components");
                // A result without formatted_address gets the fixed text "No address found"
                // instead of throwing.
                formatted_address = jsonaddress.optString("formatted_address", "No address found");
                hashlocat.put("formatted_address", formatted_address);
                jsonobject = jsonaddress.getJSONObject("geometry");
                // lat and lng are kept as the string form of the JSON numbers, so callers must
                // parse them before using them as coordinates.
                lat = jsonobject.getJSONObject("location").getString("lat");
                hashlocat.put("lat", lat);
                lng = jsonobject.getJSONObject("location").getString("lng");
                hashlocat.put("lng", lng);
                // Each address component is matched only on the first entry of its types array. A
                // component listing one of these types in a later position is skipped, and a later
                // match of the same type overwrites the earlier map entry.
                for (int k = 0; k < address.length(); k++) {
                    JSONObject adressobject = address.getJSONObject(k);
                    JSONArray typearray = adressobject.getJSONArray("types");
                    if (typearray.length() > 0) {
                        if ("locality".equals(typearray.get(0).toString())) {
                            address_array = adressobject.getString("long_name");
                            locality = address_array;
                            hashlocat.put("locality", locality);
                        } else if ("administrative_area_level_2".equals(typearray.get(0).toString())) {
                            address_array = adressobject.getString("long_name");
                            administrative_area_level_2 = address_array;
                            hashlocat.put("administrative_area_level_2", administrative_area_level_2);
                        } else if ("administrative_area_level_1".equals(typearray.get(0).toString())) {
                            address_array = adressobject.getString("long_name");
                            administrative_area_level_1 = address_array;
                            hashlocat.put("administrative_area_level_1", administrative_area_level_1);
                        } else if ("country".equals(typearray.get(0).toString())) {
                            address_array = adressobject.getString("long_name");
                            country = address_array;
                            hashlocat.put("country", country);
                            address_array = adressobject.getString("short_name");
                            country_short_code = address_array;
                            hashlocat.put("country_code", country_short_code);
                        }
                    }
                }
                return hashlocat;
            }
        } catch (JSONException e) {
            AppLog.handleException(TAG, e);
        }
        return null;
    }

    /**
     * Appends three groups of earning rows to arrayListForEarning and analytic rows to
     * arrayListProviderAnalytic. Both lists are appended to and never cleared here, so callers
     * must clear them to avoid duplicate rows. The weeklyEarning flag picks the weekly or daily
     * blocks.
     */
    public void parseEarning(BaseAppCompatActivityDriver mContext, EarningResponse earningResponse, ArrayList<ArrayList<EarningData>> arrayListForEarning, ArrayList<Analytic> arrayListProviderAnalytic, boolean weeklyEarning) {
        // A missing earning block becomes an empty ProviderEarning, so the rows below show default
        // values. A missing analytic block further down adds no analytic rows.
        ProviderEarning earning = weeklyEarning ? earningResponse.getProviderWeekEarning() : earningResponse.getProviderDayEarning();
        if (earning == null) {
            earning = new ProviderEarning();
        }

        // Replaces the shared context, so later toasts and logout intents from this singleton use
        // this activity.
        context = mContext;
        String textTripEarning = mContext.getString(R.string.text_trip_earning);
        String textProviderTransaction = mContext.getString(R.string.text_provider_transactions);
        String textPayment = mContext.getString(R.string.text_payment);
        ArrayList<EarningData> arrayEarning = new ArrayList<>();
        // The trip group holds 7 rows, in order: service, surge, tier benefit, tax, miscellaneous
        // fees, toll and tip. Only surge and tier benefit carry a "+" prefix.
        arrayEarning.add(loadEarningData(textTripEarning, mContext.getString(R.string.text_service_price), "", earning.getServiceTotal()));
        arrayEarning.add(loadEarningData(textTripEarning, mContext.getString(R.string.text_surge_price), "+", earning.getTotalServiceSurgeFees()));
        // The tier label and profit come from the response itself, not from the earning block, so
        // this row has a value even when the earning block was missing.
        arrayEarning.add(loadEarningData(textTripEarning, mContext.getString(R.string.text_benefit_per_tier, earningResponse.getTier()), "+", earningResponse.getProfitPerTier()));
        arrayEarning.add(loadEarningData(textTripEarning, mContext.getString(R.string.text_tax_fees), "", earning.getTotalProviderTaxFees()));
        arrayEarning.add(loadEarningData(textTripEarning, mContext.getString(R.string.text_miscellaneous_fees), "", earning.getTotalProviderMiscellaneousFees()));
        arrayEarning.add(loadEarningData(textTripEarning, mContext.getString(R.string.text_toll), "", earning.getTotalTollAmount()));
        arrayEarning.add(loadEarningData(textTripEarning, mContext.getString(R.string.text_tip_amount), "", earning.getTotalTipAmount()));
        arrayListForEarning.add(arrayEarning);

        // The transaction group has 3 rows (cash held, wallet deducted, wallet added) and the
        // payment group below has 4. The outer list therefore always ends up with three inner
        // lists, in this order.
        ArrayList<EarningData> arrayProviderTransaction = new ArrayList<>();
        arrayProviderTransaction.add(loadEarningData(textProviderTransaction, mContext.getString(R.string.text_provider_have_cash), "", earning.getTotalProviderHaveCash()));
        arrayProviderTransaction.add(loadEarningData(textProviderTransaction, mContext.getString(R.string.text_deduct_wallet_amount), "", earning.getTotalDeductWalletAmount()));
        arrayProviderTransaction.add(loadEarningData(textProviderTransaction, mContext.getString(R.string.text_added_wallet_amount), "", earning.getTotalAddedWalletAmount()));
        arrayListForEarning.add(arrayProviderTransaction);
        ArrayList<EarningData> arrayPayment = new ArrayList<>();
        arrayPayment.add(loadEarningData(textPayment, mContext.getString(R.string.text_total_earning), "", earning.getTotalProviderServiceFees()));
        arrayPayment.add(loadEarningData(textPayment, mContext.getString(R.string.text_paid_in_wallet), "", earning.getTotalPaidInWalletPayment()));
        arrayPayment.add(loadEarningData(textPayment, mContext.getString(R.string.text_admin_paid), "", earning.getTotalTransferredAmount()));
        arrayPayment.add(loadEarningData(textPayment, mContext.getString(R.string.text_pay_to_provider), "", earning.getTotalPayToProvider()));
        arrayListForEarning.add(arrayPayment);

        ProviderDailyAnalytic analytic = weeklyEarning ? earningResponse.getProviderWeekAnalytic() : earningResponse.getProviderDailyAnalytic();
        if (analytic != null) {
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_time_online), Utils.secondsToHoursMinutesSeconds(analytic.getTotalOnlineTime())));
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_received_request), String.valueOf(analytic.getReceived())));
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_accepted_order), String.valueOf(analytic.getAccepted())));
            // Each ratio is cast to int, which truncates. For example, 87.9 shows as "87%", not
            // "88%".
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_accepted_ratio), (int)analytic.getAcceptionRatio() + "%"));
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_completed_order), String.valueOf(analytic.getCompleted())));
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_complete_ratio), (int)analytic.getCompletedRatio() + "%"));
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_rejected_order), String.valueOf(analytic.getRejected())));
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_rejected_ratio), (int)analytic.getRejectionRatio() + "%"));
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_canceled_order), String.valueOf(analytic.getCancelled())));
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_canceled_ratio), (int)analytic.getCancellationRatio() + "%"));
        }

        //only display if provider is on weekly from
        if (weeklyEarning) {
            // These two weekly rows are added even when the analytic block is null. Casting to int
            // drops the fraction, so 12.75 shows as "12".
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_referral), String.valueOf((int)earning.getReferralEarnings())));
            arrayListProviderAnalytic.add(loadAnalyticData(mContext.getString(R.string.text_manual_accreditations), String.valueOf((int)earning.getManualAccreditations())));
        }
    }

    /**
     * Builds one display row. The price is the prefix plus the amount formatted with "0.00" and
     * commas changed to dots. For example, 12.5 gives "12.50", and with "+" it gives "+12.50",
     * even in locales that use a comma decimal mark.
     */
    private EarningData loadEarningData(String titleMain, String title, String price, double mainPrice) {
        EarningData earningData = new EarningData();
        earningData.setTitle(title);
        earningData.setTitleMain(titleMain);
        earningData.setPrice(price + parseContent.twoDigitDecimalFormat.format(mainPrice).replaceAll(",", "."));
        return earningData;
    }

    private Analytic loadAnalyticData(String title, String value) {
        Analytic analytic = new Analytic();
        analytic.setTitle(title);
        analytic.setValue(value);
        return analytic;
    }

    /**
     * Returns true for usable responses. Otherwise it reads the error body, decides whether to
     * show a toast and whether to log out, hides the progress dialog and returns false. The
     * optional third argument, when its first value is true, suppresses the toast for trip-accept
     * calls.
     */
    public boolean isSuccessful(Response<?> response, boolean isMortiMultipleAccountsScreen, boolean... isTripAccepted) {
        // Success requires a non-null body too. A 2xx response with an empty body is treated as an
        // error and its errorBody, when present, is read.
        if (response.isSuccessful() && response.body() != null) {
            return true;
        } else {
            try {
                // An empty or missing error body gives "", which makes the JSONObject constructor
                // throw. The catch below then shows a toast based only on the HTTP status code.
                String res = response.errorBody() != null ? response.errorBody().string() : "";
                JSONObject jObj = new JSONObject(res);
                String sErrorCode = jObj.optString("error_code");
                String sCodeError = jObj.optString("code");
                JSONObject errorLang = jObj.optJSONObject("error");
                JSONObject messageJsonObject = jObj.optJSONObject("message");
                String message = "";
                // The message is taken from "response.message" when a "response" object exists,
                // and from the top-level "message" otherwise. messageJsonObject keeps a top-level
                // "message" only when that value is itself an object.
                if (jObj.has("response")) {
                    message = jObj.getJSONObject("response").optString("message");
                } else {
                    message = jObj.optString("message");
                }
                // A nested "error" object overrides both. Its "message" object becomes
                // messageJsonObject, which is set to null when that message is plain text, and in
                // that case its text replaces message.
                if(errorLang != null) {
                    messageJsonObject = errorLang.optJSONObject("message");
                    if(messageJsonObject == null) {
                        message = errorLang.optString("message");
                    }
                }
                int errorCode, codeError;
                // A missing field or the literal "null" becomes 991. Any other text goes to
                // Integer.parseInt, and a non-numeric value throws NumberFormatException, which
                // this catch does not handle, so it reaches the caller.
                if (sErrorCode.isEmpty() || sErrorCode.equals("null")) {
                    errorCode = 991;
                } else {
                    errorCode = Integer.parseInt(sErrorCode);
                }

                if (sCodeError.isEmpty() || sCodeError.equals("null")) {
                    codeError = 991;
                } else {
                    codeError = Integer.parseInt(sCodeError);
                }
                // The first four branches are left empty, so in these cases nothing is shown and
                // nothing is logged out: 902 from any source unless the caller is the
                // multiple-accounts screen, a trip-accept call, or any 409. Only the final branch
                // shows a toast or logs out.
                if ((response.code() == 902 || codeError == 902 || errorCode == 902) && !isMortiMultipleAccountsScreen) {

                } else if ((isTripAccepted.length > 0 && isTripAccepted[0])) {

                } else if (response.code() == 409 && codeError != 409) {

                } else if (response.code() == 409 || codeError == 409 || errorCode == 409) {

                } else {
                    // Toast priority: the localized message object, then the plain message, then
                    // the error_code lookup, then the code lookup. The localized key is "en" when
                    // the app's language string is "English" and "es" otherwise. For example,
                    // {"error":{"message":{"en":"A","es":"B"}}} on an English build shows "A".
                    if (messageJsonObject != null) {
                        Utils.showToast(messageJsonObject.optString(context.getString(R.string.language_app).equals("English") ? "en" : "es"), context);
                    } else if (!message.isEmpty()) {
                        Utils.showToast(message, context);
                    } else if (!sErrorCode.isEmpty()) {
                        Utils.showErrorToast(errorCode, context);
                    } else {
                        Utils.showErrorToast(codeError, context);
                    }

                    // Either code can force a logout. The logout wipes the stored session and
                    // starts the sign-in screen as a fresh task, after the toast above has been
                    // queued.
                    if (Utils.isLogoutUser(errorCode) ||
                            Utils.isLogoutUser(codeError)) {
                        preferenceHelperDriver.logout();
                        Intent intent = new Intent(context, SignInActivityDriver.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                    }
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                Utils.showHttpErrorToast(response.code(), context);
            }
            // Runs on every failure path, including after a caught exception, so a spinner shown
            // before the call is always dismissed when false is returned.
            Utils.hideCustomProgressDialog();
            return false;
        }
    }

    /**
     * Logs out only when the message contains the exact, case-sensitive text "Token not valid".
     * Any other message leaves the session as it is.
     */
    public void verifyTokenSession(String error_message) {
        if (error_message.contains("Token not valid")) {
            preferenceHelperDriver.logout();
            // NEW_TASK together with CLEAR_TASK replaces the whole back stack with the sign-in
            // screen, so Back cannot return to screens that needed the old session.
            Intent intent = new Intent(context, SignInActivityDriver.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Same logout flow as the string version, but the decision comes from Utils.isLogoutUser for a
     * numeric code, the same check isSuccessful applies.
     */
    public void verifyTokenSession(int errorCode) {
        if (Utils.isLogoutUser(errorCode)) {
            preferenceHelperDriver.logout();
            Intent intent = new Intent(context, SignInActivityDriver.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Resolves against the current context, so it needs setContext or parseEarning to have run
     * first; the strings follow that activity's locale.
     */
    private String getStrings(int id) {
        return this.context.getResources().getString(id);
    }

}
