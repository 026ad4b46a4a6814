/*
 * Turns the rider app's server answers into stored state: settings and the rider profile go into
 * PreferenceHelper, and trip and driver state go into the CurrentTrip singleton. One eagerly built
 * instance also carries the shared date and number formats used by the screens. Every method that
 * reads preferences or shows a toast depends on setContext having run first, because both the
 * static helper and the context start out null. isSuccessful checks a raw Retrofit response, and
 * the parse and save methods take the body. Failure handling can end the session through
 * goToLoginSelect, which clears preferences and restarts the app at the sign-in choice.
 */
package com.obvivio.parse;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvivio.R;
import com.obvivio.models.datamodels.AdminSettings;
import com.obvivio.models.datamodels.Country;
import com.obvivio.models.datamodels.Provider;
import com.obvivio.models.datamodels.UserData;
import com.obvivio.models.kotlin.CreateTrip;
import com.obvivio.models.kotlin.Trip;
import com.obvivio.models.responsemodels.SettingsDetailsResponse;
import com.obvivio.models.responsemodels.TripResponse;
import com.obvivio.models.responsemodels.UserDataResponse;
import com.obvivio.models.responsemodels.UserDataResponseV2;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.ui.view.activity.BaseActivity;
import com.obvivio.ui.view.activity.LoginSelectActivity;
import com.obvivio.utils.Const;
import com.obvivio.utils.PreferenceHelper;
import com.obvivio.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Reads the server's answers into the preferences and CurrentTrip, and holds the shared date and
 * number formats. One instance; BaseActivity hands it the screen in front with getContext.
 */
public class ParseContent {

    /**
     * Built when the class loads, so getInstance never returns null, and the formats exist before
     * any screen has called setContext.
     */
    private static final ParseContent parseContent = new ParseContent();
    /**
     * These are public shared instances, so changing a pattern or time zone on one of them changes
     * it for every caller.
     */
    public SimpleDateFormat webFormat, dateFormat, dateFormatMonth, day, timeFormat_am, dateFormatDayMonthYear;
    /**
     * Built without a locale, so their decimal and grouping symbols follow the device's default
     * locale rather than the US one the date formats use.
     */
    public DecimalFormat twoDigitDecimalFormat, oneDigitDecimalFormat, separatorCommasDecimalFormat;
    /**
     * Static and assigned only in setContext; until that runs, any save or parse call fails with a
     * NullPointerException.
     */
    private static PreferenceHelper preferenceHelper;
    /**
     * The screen used for toasts, string lookups, the raw country resource and the logout intent.
     */
    private BaseActivity context;

    private ParseContent() {
        // Server timestamps are parsed and formatted as UTC.
        webFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The 'Z' in the pattern is a quoted literal rather than a zone field, so without this
        // line server times would be read in the device's zone.
        webFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Locale.US keeps month names and the AM/PM marker in English whatever language the device
        // uses.
        dateFormatMonth = new SimpleDateFormat("MMMM yyyy", Locale.US);
        day = new SimpleDateFormat("d", Locale.US);
        timeFormat_am = new SimpleDateFormat("h:mm a", Locale.US);
        dateFormatDayMonthYear = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // For example, 3 formats as "3.00" here, as "3.0" with the one-digit format, and 1234.5 as
        // "1,234.50" with the comma format under US symbols.
        twoDigitDecimalFormat = new DecimalFormat("0.00");
        oneDigitDecimalFormat = new DecimalFormat("0.0");
        separatorCommasDecimalFormat = new DecimalFormat("#,##0.00");
    }

    public static ParseContent getInstance() {
        return parseContent;
    }

    /**
     * Must be called before any method that uses the preferences or shows a message; BaseActivity
     * does it in onCreate, so the latest screen wins.
     */
    public void setContext(BaseActivity mContext) {
        // The helper and the context are replaced together, so both always point at the same
        // latest screen.
        preferenceHelper = PreferenceHelper.getInstance(mContext);
        this.context = mContext;
    }

    /**
     * Stores the settings of the rider app, the signed-in rider when the answer carries one, and
     * the state of the rider's current trip.
     */
    public void parseUserSettingDetail(SettingsDetailsResponse settingsDetailsResponse) {
        // When the answer has no settings, nothing below is written for them, but the user and the
        // trip are still processed.
        AdminSettings adminDetail = settingsDetailsResponse.getAdminSettings();
        if (adminDetail != null) {
            // The image base is replaced only when a non-empty URL is given.
            if (!TextUtils.isEmpty(adminDetail.getImageBaseUrl())) {
                // This runs before saveUser below, so the profile picture URL is built with the
                // new base.
                Const.IMAGE_BASE_URL = adminDetail.getImageBaseUrl();
            }
            // Autocomplete key fallback order: the places key, then the user app's Google key; an
            // empty value never replaces the stored one.
            if (!TextUtils.isEmpty(adminDetail.getAndroidPlacesAutoCompleteKey())) {
                preferenceHelper.putGoogleAutoCompleteKey(adminDetail.getAndroidPlacesAutoCompleteKey());
            } else if (!TextUtils.isEmpty(adminDetail.getAndroidUserAppGoogleKey())) {
                preferenceHelper.putGoogleAutoCompleteKey(adminDetail.getAndroidUserAppGoogleKey());
            }
            // From here on, values are passed through without any emptiness check, unlike the
            // guarded keys above and below.
            preferenceHelper.putStripePublicKey(adminDetail.getStripePublishableKey());
            preferenceHelper.putIsUserSMSVerification(adminDetail.isUserSms());
            preferenceHelper.putIsUserEmailVerification(adminDetail.isUserEmailVerification());
            preferenceHelper.putIsTip(adminDetail.isTip());
            preferenceHelper.putTermsAndConditions(adminDetail.getTermsAndConditionUrl());
            preferenceHelper.putPolicy(adminDetail.getPrivacyPolicyUrl());
            preferenceHelper.putShowSwitch(adminDetail.isShowSwitch());
            preferenceHelper.putQuotationNoLogin(adminDetail.isQuotationNoLogin());
            preferenceHelper.putTimeoutWaitingOtp(adminDetail.getTimeoutWaitingOtp());
            preferenceHelper.putTimeMultiplyOtp(adminDetail.getTimeMultiplyOtp());
            preferenceHelper.putTimeResendOtp(adminDetail.getTimeResendOtp());
            preferenceHelper.putCoordinatesDecimalLimit(adminDetail.getCoordinatesDecimalLimit());
            preferenceHelper.putPointsToCashConversionRate(adminDetail.getPointsToCashConversionRate());
            preferenceHelper.putKodifActive(adminDetail.isActiveKodif());
            preferenceHelper.putMultiStopEnabled(adminDetail.isMultiStopEnabled());
            preferenceHelper.putTripStopsLimit(adminDetail.getTripStopsLimit());
            preferenceHelper.putMaxCashChangeAmount(adminDetail.getMaxCashChangeAmount());
            preferenceHelper.setRateBCV(adminDetail.getRateBCV());
            preferenceHelper.putBiddingOfferTime(adminDetail.getBiddingOfferTime());
            preferenceHelper.putIsActivateGoldenTicket(adminDetail.isActivateGoldenTicket());
            preferenceHelper.putLotteryDetail(adminDetail.getLotteryDetail());
            preferenceHelper.putReferralDynamicMessage(adminDetail.getReferralDynamicMessage());
            preferenceHelper.putDynamicBannerLabel(adminDetail.getDynamicBannerLabel());
            preferenceHelper.putSearchPickupTrip(adminDetail.getSearchPickupTrip());
            preferenceHelper.putSearchDestinationTrip(adminDetail.getSearchDestinationTrip());
            preferenceHelper.putEmailZelle(adminDetail.getEmailZelle());
            preferenceHelper.putReserveUsername(adminDetail.getReserveUsername());
            preferenceHelper.putBancumbreEmail(adminDetail.getBancumbreEmail());
            preferenceHelper.putPipolPayEmail(adminDetail.getPipolPayEmail());
            preferenceHelper.putPagoMovilBank(adminDetail.getPagoMovilBank());
            preferenceHelper.putPagoMovilPhone(adminDetail.getPagoMovilPhone());
            preferenceHelper.putPagoMovilRif(adminDetail.getPagoMovilRif());
            // Like the session token, the chat token is only overwritten by a non-empty value.
            if (!TextUtils.isEmpty(adminDetail.getJwtDranebex())) {
                preferenceHelper.putJwtDranebex(adminDetail.getJwtDranebex());
            }
        }

        if (settingsDetailsResponse.getUserData() != null) {
            // false refreshes only the profile fields and leaves the stored session token and JWTs
            // untouched.
            saveUser(settingsDetailsResponse.getUserData(), false);
        }

        // Without a trip in the answer the rider has none running, and the stored trip id is
        // cleared.
        Trip trip = settingsDetailsResponse.getTrip();
        CurrentTrip currentTrip = CurrentTrip.getInstance();
        if (trip != null) {
            preferenceHelper.putTripId(trip.getId());
            currentTrip.setProviderAccepted(trip.isProviderAccepted());
            currentTrip.setTripEnd(trip.isTripEnd());
            currentTrip.setTripCanceled(trip.isTripCancelled());
        } else {
            // Zeroing the flags keeps an earlier trip's accepted, ended or cancelled state from
            // leaking into the screens.
            preferenceHelper.putTripId("");
            currentTrip.setProviderAccepted(0);
            currentTrip.setTripEnd(0);
            currentTrip.setTripCanceled(0);
        }
    }

    /**
     * Returns true and stores the rider when the answer is a success; otherwise shows its error and
     * returns false. isSaveFullData also stores the session (token and JWTs); showMessage toasts the
     * server's message on success.
     */
    public boolean saveUserData(UserDataResponse userDataResponse, boolean isSaveFullData, boolean showMessage) {
        // A null answer returns false without any toast, so the caller alone decides what to show.
        if (userDataResponse == null) {
            return false;
        }
        return saveUserData(userDataResponse.isSuccess(), userDataResponse.getMessage(),
                userDataResponse.getErrorCode(), userDataResponse.getUserData(), isSaveFullData, showMessage);
    }

    /**
     * saveUserData for the register call's answer.
     */
    public boolean saveUserDataV2(UserDataResponseV2 userDataResponse, boolean isSaveFullData, boolean showMessage) {
        if (userDataResponse == null) {
            return false;
        }
        return saveUserData(userDataResponse.isSuccess(), userDataResponse.getMessage(),
                userDataResponse.getErrorCode(), userDataResponse.getUserData(), isSaveFullData, showMessage);
    }

    /**
     * Shared by both public variants. For example, a success carrying user data stores the rider
     * and returns true, while a failure with code 451 shows that code's error toast and returns
     * false.
     */
    private boolean saveUserData(boolean success, String message, int errorCode, UserData userData,
                                 boolean isSaveFullData, boolean showMessage) {
        if (success) {
            if (showMessage) {
                Utils.showMessageToast(message, context);
            }
            // A success without user data still returns true and leaves the stored rider as it
            // was.
            if (userData != null) {
                saveUser(userData, isSaveFullData);
            }
            return true;
        } else {
            // Error 902 (several accounts on the device) is shown by the screens themselves.
            if (errorCode != 902) {
                Utils.showErrorToast(errorCode, context);
            }
            return false;
        }
    }

    /**
     * Copies every profile field into preferences and the whole object as well.
     * parseUserSettingDetail calls it with isSaveFullData false, and saveUserData passes the
     * caller's flag.
     */
    private void saveUser(UserData data, boolean isSaveFullData) {
        preferenceHelper.putUserId(data.getUserId());
        preferenceHelper.putFirstName(data.getFirstName());
        preferenceHelper.putLastName(data.getLastName());
        preferenceHelper.putEmail(data.getEmail());
        preferenceHelper.putEmailVerified(data.getEmailVerified());
        preferenceHelper.putDni(data.getDni());
        preferenceHelper.putContact(data.getPhone());
        preferenceHelper.putCountryPhoneCode(data.getCountryPhoneCode());
        preferenceHelper.putCountry(data.getCountry());
        preferenceHelper.putCountryId(data.getCountryId());
        preferenceHelper.putUserCity(data.getCity());
        preferenceHelper.putCityId(data.getCityId());
        // The picture path is prefixed with the current Const.IMAGE_BASE_URL.
        preferenceHelper.putProfilePic(Const.IMAGE_BASE_URL + data.getPicture());
        preferenceHelper.putReferralCode(data.getReferralCode());
        preferenceHelper.putSocialId(data.getSocialUniqueId());
        preferenceHelper.putCurrencyCode(data.getWalletCurrencyCode());
        // Stored as text, so a rate of 4.5 is kept as "4.5".
        preferenceHelper.putRate(String.valueOf(data.getRate()));
        preferenceHelper.putUserIsCorporate(data.isCorporate());
        preferenceHelper.putBirthDate(data.getBirthDate());
        preferenceHelper.putUserUniqueId(data.getUniqueId());
        preferenceHelper.putDataUser(data);
        // The completed-request count and wallet currency also go onto CurrentTrip, where trip
        // state is read from.
        CurrentTrip.getInstance().setCompletedRequest(data.getCompletedRequest());
        CurrentTrip.getInstance().setCurrencyCode(data.getWalletCurrencyCode());
        if (isSaveFullData) {
            // The session token and the JWTs are replaced only by non-empty values, so an answer
            // without them keeps the existing session.
            if (!TextUtils.isEmpty(data.getToken())) {
                preferenceHelper.putSessionToken(data.getToken());
            }
            if (!TextUtils.isEmpty(data.getJwt())) {
                preferenceHelper.putJwt(data.getJwt());
            }
            if (!TextUtils.isEmpty(data.getTokenDranebex())) {
                preferenceHelper.putJwtDranebex(data.getTokenDranebex());
            }
        }
    }

    /**
     * The bundled country list (res/raw/country_list). If reading fails, the bytes read so far are
     * parsed.
     */
    public ArrayList<Country> getRawCountryCodeList() {
        // Needs setContext first; the resource is copied one byte at a time into memory before
        // parsing.
        InputStream is = context.getResources().openRawResource(R.raw.country_list);
        ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
        try {
            int data = is.read();
            while (data != -1) {
                byteArrayStream.write(data);
                data = is.read();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Type response = new TypeToken<List<Country>>() {
        }.getType();
        // Gson returns null rather than an empty list when the text read is empty.
        return new Gson().fromJson(byteArrayStream.toString(), response);
    }

    /**
     * A trip request that the server took: its id is the rider's current trip. False when the
     * request was refused.
     */
    public boolean parseTrip(CreateTrip createTrip) {
        // A null or refused answer returns false without a toast and keeps the stored trip id.
        if (createTrip == null || !createTrip.getSuccess()) return false;
        // A success with an empty trip id still returns true but keeps whatever trip id was stored
        // before.
        if (!TextUtils.isEmpty(createTrip.getTripId())) preferenceHelper.putTripId(createTrip.getTripId());
        return true;
    }

    /**
     * Stores the state of the rider's current trip from its status: true while a request or trip
     * exists (the screens follow it), false when the answer carries none.
     */
    public boolean parseTripStatus(TripResponse tripResponse) {
        Trip trip = tripResponse == null ? null : tripResponse.getTrip();
        // A null tripResponse makes trip null, so the short-circuit keeps isSuccess from being
        // called on null.
        if (trip == null || !tripResponse.isSuccess()) return false;
        CurrentTrip currentTrip = CurrentTrip.getInstance();
        // Unlike parseUserSettingDetail, a missing trip does not clear the stored id or the
        // CurrentTrip flags here.
        preferenceHelper.putTripId(trip.getId());
        currentTrip.setProviderAccepted(trip.isProviderAccepted());
        currentTrip.setTripEnd(trip.isTripEnd());
        currentTrip.setTripCanceled(trip.isTripCancelled());
        currentTrip.setPaymentMode(trip.getPaymentMode());
        currentTrip.setProviderId(trip.getProviderId());
        currentTrip.setProviderFirstName(trip.getProviderFirstName());
        currentTrip.setProviderLastName(trip.getProviderLastName());
        currentTrip.setFavouriteProvider(trip.isFavouriteProvider());
        currentTrip.setSrcAddress(trip.getSourceAddress());
        currentTrip.setDestAddress(trip.getDestinationAddress());
        // The service type name comes from the response wrapper, not from the trip itself.
        currentTrip.setServiceTypeName(tripResponse.getServiceTypeName());
        // An empty trip currency keeps the wallet currency that saveUser put on CurrentTrip.
        if (!TextUtils.isEmpty(trip.getCurrencycode())) currentTrip.setCurrencyCode(trip.getCurrencycode());
        return true;
    }

    /**
     * Stores the driver of the current trip (name, picture, car, rating and tier) for the trip,
     * invoice and rating screens.
     */
    public void parseProviderDetail(Provider provider) {
        // A null provider changes nothing on CurrentTrip.
        if (provider == null) return;
        CurrentTrip currentTrip = CurrentTrip.getInstance();
        currentTrip.setProviderId(provider.getId());
        currentTrip.setProviderFirstName(provider.getFirstName());
        currentTrip.setProviderLastName(provider.getLastName());
        // The country code is prepended only when present, so code "+1" with phone "5550100" gives
        // "+15550100", and an empty code gives "5550100".
        currentTrip.setProviderPhone(TextUtils.isEmpty(provider.getCountryPhoneCode()) ? provider.getPhone()
                : provider.getCountryPhoneCode() + provider.getPhone());
        // An empty picture gives null instead of the bare base URL.
        currentTrip.setProviderProfileImage(TextUtils.isEmpty(provider.getPicture()) ? null
                : Const.IMAGE_BASE_URL + provider.getPicture());
        currentTrip.setProviderCarModal(provider.getCarModel());
        currentTrip.setProviderCarNumber(provider.getCarNumber());
        // A rate of 4.5 is stored as "4.50", and 4.876 as "4.88".
        currentTrip.setRating(twoDigitDecimalFormat.format(provider.getRate()));
        // When the driver has no tier, the tier values already on CurrentTrip stay as they were.
        if (provider.getTier() != null) {
            currentTrip.setTierTitleEn(provider.getTier().getTitleEn());
            currentTrip.setTierTitleEs(provider.getTier().getTitleEs());
            currentTrip.setTierColor(provider.getTier().getColor());
            currentTrip.setTierUrl(provider.getTier().getUrl());
        }
    }

    /**
     * True for a successful answer with a body. Otherwise the error body's message is toasted (in
     * the app's language when it comes in both) and false is returned; a code that ends the
     * session logs the rider out and restarts at the sign-in choice.
     */
    public boolean isSuccessful(Response<?> response) {
        // A 2xx answer with an empty body has no error body, so the read below throws a
        // NullPointerException and the HTTP status toast is shown.
        if (response.isSuccessful() && response.body() != null) {
            return true;
        }
        try {
            String res = response.errorBody().source().peek().readUtf8(); // read again by the screens that get false
            JSONObject jObj = new JSONObject(res);
            String sErrorCode = jObj.optString("error_code");
            JSONObject errorLang = jObj.optJSONObject("error");
            JSONObject messageJsonObject = jObj.optJSONObject("message");
            String message;
            // A nested "response" object's message takes the place of the top-level one; for
            // example, {"response":{"message":"A"},"message":"B"} gives "A".
            if (jObj.has("response")) {
                message = jObj.getJSONObject("response").optString("message");
            } else {
                message = jObj.optString("message");
            }
            // An "error" object takes precedence over the top-level and "response" messages.
            if (errorLang != null) {
                messageJsonObject = errorLang.optJSONObject("message");
                if (messageJsonObject == null) {
                    message = errorLang.optString("message");
                }
            }
            // A missing "error_code" or a JSON null maps to the 991 fallback.
            int errorCode = sErrorCode.isEmpty() || sErrorCode.equals("null") ? 991 : Integer.parseInt(sErrorCode);
            // 902 (several accounts) and 409 are left to the screens.
            if (response.code() != 902 && errorCode != 902 && response.code() != 409 && errorCode != 409) {
                // Utils.showErrorToast ends the session itself for the codes that end it.
                if (messageJsonObject != null) {
                    // With the app language string "English", {"en":"A","es":"B"} toasts "A"; any
                    // other value toasts "B". The session check runs after the toast.
                    Utils.showToast(messageJsonObject.optString(context.getString(R.string.language_app).equals("English") ? "en" : "es"), context);
                    verifyTokenSession(errorCode);
                } else if (!message.isEmpty()) {
                    Utils.showToast(message, context);
                    verifyTokenSession(errorCode);
                } else {
                    // Used when there is neither a message object nor a message string.
                    Utils.showErrorToast(errorCode, context);
                }
            }
        } catch (IOException | JSONException | NullPointerException | NumberFormatException e) {
            e.printStackTrace();
            // An unreadable or non-JSON error body falls back to a toast keyed on the HTTP status.
            Utils.showHttpErrorToast(response.code(), context);
        }
        // The progress dialog is hidden on every failure path.
        Utils.hideCustomProgressDialog();
        // False is also returned for the 902 and 409 cases, where nothing is shown here.
        return false;
    }

    public void verifyTokenSession(String errorMessage) {
        // A substring match: any message containing the phrase logs out.
        if (errorMessage != null && errorMessage.contains("Token not valid")) {
            goToLoginSelect();
        }
    }

    public void verifyTokenSession(int errorCode) {
        // Utils.isLogoutUser decides which error codes end the session.
        if (Utils.isLogoutUser(errorCode)) {
            goToLoginSelect();
        }
    }

    private void goToLoginSelect() {
        // Preferences are cleared before the new screen starts, so it finds no stored session.
        preferenceHelper.logout();
        Intent intent = new Intent(context, LoginSelectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Together with FLAG_ACTIVITY_NEW_TASK this empties the back stack, so pressing back
        // cannot return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
