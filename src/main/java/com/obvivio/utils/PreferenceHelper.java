/*
 * Keeps the app's user, session, payment, trip and remote-configuration values in one private
 * SharedPreferences file named by PREF_NAME, with one key per value. Callers first call
 * getInstance(Context). It reopens that file into a static field and returns the single instance
 * built when the class loads. Every getter and setter then works on that shared field, so calling
 * any of them before getInstance fails on a null reference. Most setters open an editor, write one
 * key and apply it, and each getter reads its key back with a fixed default when nothing was
 * written. A few values (user data, referral data, lottery detail, register reasons, the
 * non-corporate user and the club screen texts) are stored as Gson JSON strings and parsed again
 * on read.
 */
package com.obvivio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obvivio.R;
import com.obvivio.models.datamodels.LotteryDetail;
import com.obvivio.models.datamodels.ReferralData;
import com.obvivio.models.datamodels.UserData;
import com.obvivio.models.kotlin.JoinYummyClubScreenText;
import com.obvivio.models.kotlin.JoinYummyClubScreenTextWrapped;
import com.obvivio.models.kotlin.UserNotCorporate;

import java.util.ArrayList;
import java.util.List;

/**
 * Works for storing and retrieving data into Preferences
 */
public class PreferenceHelper {


    /**
     * Built once at class load and never replaced. It holds no state beyond the final key
     * constants, so every caller shares this one object and the one static preferences handle
     * below.
     */
    private static final PreferenceHelper preferenceHelper = new PreferenceHelper();
    /**
     * Static, so the singleton and every caller share it. It stays null until the first
     * getInstance call and is overwritten on each later call; every getter and setter dereferences
     * it.
     */
    private static SharedPreferences app_preferences;

    /**
     * The key literals below are the names persisted on the device. Renaming a constant is
     * harmless, but changing its string orphans values already saved under the old name. Two
     * constants holding one literal would read and overwrite a single entry. Each key must also be
     * written and read with one type, because SharedPreferences throws ClassCastException when,
     * for example, getInt meets a value that was stored as a string.
     */
    private final String USER_ID = "user_id";
    private final String EMAIL = "email";
    private final String DNI = "dni";
    private final String EMAIL_VERIFIED = "email_verified";
    private final String EMAIL_ZELLE = "email_zelle";
    private final String WAWA_WHATSAPP = "wawa_whatsapp";
    private final String RESERVE_USERNAME = "reserve_username";
    private final String BANCUMBRE_EMAIL = "bancumbre_email";
    private final String PIPOL_PAY_EMAIL = "pipol_pay_email";
    private final String VENMO_EMAIL = "venmo_email";
    private final String PAGO_MOVIL_BANK = "pago_movil_bank";
    private final String PAGO_MOVIL_PHONE = "pago_movil_phone";
    private final String PAGO_MOVIL_RIF = "pago_movil_rif";
    private final String IS_WRAPPED_ACTIVE = "is_wrapped_active";
    private final String IS_WRAPPED_SHOWN = "is_wrapped_shown";
    private final String WRAPPED_DATA = "wrapped_data";
    private final String WALLET_AMOUNT = "wallet_amount";
    private final String WALLET_CORPORATE_AMOUNT = "wallet_corporate_amount";
    private final String WALLET_CORPORATE_LIMIT_AMOUNT = "wallet_corporate_limit_amount";
    private final String IS_USE_WALLET = "is_use_wallet";
    private final String DEVICE_TOKEN = "device_token";
    private final String DEVICE_ID = "device_id";
    private final String APPS_FLYER_ID = "apps_flyer_id";
    private final String ANALYTICS_APP_INSTANCE_ID = "analytics_app_instance_id";
    private final String SESSION_TOKEN = "session_token";
    private final String DRIVER_SESSION_TOKEN = "driver_session_token";
    private final String CLEAR_APP = "clear_app";
    private final String CONTACT = "contact";
    private final String REFERRAL_CODE = "referral_code";
    private final String REFERRAL_PRICE = "gain_by_referral";
    private final String REFERRAL_USER = "user_referral";
    private final String REFERRAL_FRIEND = "friend_gain_by_referral";
    private final String IS_TIP = "is_tip";
    private final String SOCIAL_ID = "social_id";
    private final String FIRST_NAME = "first_name";
    private final String LAST_NAME = "last_name";
    private final String ADDRESS = "address";
    private final String PROFILE_PIC = "profile_pic";
    private final String TRIP_ID = "trip_id";
    private final String COUNTRY = "country";
    private final String COUNTRY_CODE = "country_code";
    private final String HOME_ADDRESS = "home_address";
    private final String WORK_ADDRESS = "work_address";
    private final String PAYMENT_CARD_AVAILABLE = "payment_card_available";
    private final String PAYMENT_CASH_AVAILABLE = "payment_cash_available";
    private final String PAYMENT_WALLET_AVAILABLE = "payment_wallet_available";
    private final String IS_PROMO_APPLY_FOR_CASH = "is_promo_apply_for_cash";
    private final String IS_PROMO_APPLY_FOR_CARD = "is_promo_apply_for_card";
    private final String IS_PROMO_APPLY_FOR_WALLET = "is_promo_apply_for_wallet";
    private final String IS_SHOW_INVOICE = "is_show_invoice";
    private final String IS_SHOW_DEBIT_INFO = "is_show_debit_info";
    private final String GOOGLE_SERVER_KEY = "google_server_key";
    private final String STRIPE_PUBLIC_KEY = "stripe_public_key";
    private final String USER_EMAIL_VERIFICATION = "user_email_verification";
    private final String USER_SMS_VERIFICATION = "user_sms_verification";
    private final String CONTACT_US_EMAIL = "contact_us_email";
    private final String SCHEDULED_MINUTE = "scheduled_minute";
    private final String IS_TRIP_STATUS_SOUND_ON = "is_trip_status_sound_on";
    private final String IS_DRIVER_ARRIVED_SOUND_ON = "is_driver_arrived_sound_on";
    private final String IS_PUSH_SOUND_ON = "is_push_sound_on";
    private final String IS_PATH_DRAW = "is_path_draw";
    private final String IS_APPROVED = "is_approved";
    private final String HOT_LINE_APP_ID = "hot_line_app_id";
    private final String HOT_LINE_APP_KEY = "hot_line_app_key";
    private final String MANUFACTURER_DEPENDENCY = "manufacturer_dependency";
    private final String IS_ALL_DOCUMENT_UPLOAD = "is_all_document_upload";
    private final String TWILIO_NUMBER = "twilio_number";
    private final String IS_HAVE_REFERRAL = "is_have_referral";
    private final String IS_REFERRAL_APPLY = "is_referral_apply";
    private final String SHOW_DIALOG_APPLY_PROMO_CODE = "show_dialog_apply_promo_code";
    private final String SHOW_DIALOG_WELCOME_LOYALTY = "show_dialog_welcome_loyalty";
    private final String IS_USER_LOYALTY = "is_user_loyalty";
    private final String WALLET_POINTS = "wallet_points";
    private final String EXPERIENCES_POINT = "experience_points";
    private final String LOYALTY_METAMAP_PENDING_TIMER = "loyalty_metamap_pending_timer";
    private final String LAST_TRIP_ID = "last_trip_id";
    private final String METAMAP_FLOW_LOYALTY = "metamap_loyalty_flow";
    private final String LOYALTY_ACTIVE = "loyalty_active";
    private final String SHOW_NOTIFICATION_PROMO_CODE = "show_notification_promo_code";
    private final String REFERRAL_DATA = "referral_data";
    private final String CITY = "city";
    private final String CITY_TYPE_ID = "city_type_id";
    private final String CITY_ID = "city_id";
    private final String COUNTRY_ID = "country_id";
    private final String LANGUAGE = "language";
    private final String ADMIN_PHONE = "admin_phone";
    private final String T_AND_C = "t_and_c";
    private final String POLICY = "policy";
    private final String TWILIO_CALL_MASKING = "twilio_call_masking";
    private final String IS_SHOW_ESTIMATION = "is_show_estimation";
    private final String ANDROID_PLACES_AUTOCOMPLETE_KEY = "android_places_autocomplete_key";
    private final String IS_CARD_ADDED = "is_card_added";
    private final String CURRENCY = "currency";
    private final String VEHICLE_POINTER_ICON_URL = "vehicle_pointer_icon_url";
    private final String BIRTH_DATE = "birth_date";
    private final String JWT = "jwt";
    private final String JWT_ZENDESK = "jwt_zendesk";
    private final String JWT_DRANEBEX = "jwt_dranebex";
    private final String USER_UNIQUE_ID = "user_unique_id";
    private final String CURRENCY_CODE = "currency_code";
    private final String TRIP_SELECTED_PAYMENT = "trip_selected_payment";
    private final String POINTS_TO_CASH_CONVERSION_RATE = "points_to_cash_conversion_rate";
    private final String TRIP_SELECTED_PAYMENT_ALTERNATIVE = "trip_selected_payment_alternative";
    private final String TRIP_SELECTED_CARD = "trip_selected_card";
    private final String TRIP_SELECTED_CARD_ID = "trip_selected_card_id";
    private final String TRIP_SELECTED_DEBIT_ID = "trip_selected_debit_id";
    private final String TRIP_PROVIDER_CAR_MODEL = "trip_provider_car_model";
    private final String TRIP_PROVIDER_CAR_NUMBER = "trip_provider_car_number";
    /**
     * These two keys are stored under short plain words rather than prefixed names, so any new key
     * must avoid reusing those words.
     */
    private final String TRIP_PROVIDER_CAR_CLASS = "class";
    private final String TRIP_PROVIDER_CAR_HEX = "hex";
    private final String TRIP_PROVIDER_RATING = "trip_provider_rating";
    private final String USER_IS_CORPORATE = "user_is_corporate";
    private final String PROMO_CODE = "promo_code";
    private final String PROMO_ID = "promo_id";
    private final String PROMO_VALUE = "promo_value_s";
    private final String PROMO_DISCOUNT = "promo_discount";
    private final String PROMO_TYPE = "promo_type";
    private final String TIME_PICKUP_MAP = "time_pickup_map";
    private final String TIME_DESTINATION_MAP = "time_destination_map";
    private final String SHOW_SWITCH = "show_switch";
    private final String DRANEBEX_INIT = "dranebex_init";
    private final String LAST_SWITCH = "last_switch";
    private final String SOCKET_LOCATION_UPDATE_SECONDS = "socket_location_update_seconds";
    private final String IN_LOYALTY_ONBOARDING = "in_loyalty_onboarding";
    /**
     * Declared with the fully qualified java.lang.String, which is the same type the neighbouring
     * constants name as String.
     */
    private final java.lang.String IN_LOYALTY_QUOTATION = "in_loyalty_quotation";
    private final java.lang.String QUOTATION_ID = "quotation_id";
    private final String REMOVED_CROSS_SELL = "removed_food";
    private final String REMOVED_CROSS_SELL_DAY = "removed_food_day";
    private final String PATH_DRAW_USER = "path_draw_user";
    private final String PATH_DRAW_DRIVER = "path_draw_driver";
    private final String PATH_ORIGIN_USER = "path_origin_user";
    private final String PATH_DESTINATION_USER = "path_destination_user";
    private final String PATH_ORIGIN_DRIVER = "path_origin_driver";
    private final String PATH_DESTINATION_DRIVER = "path_destination_driver";
    private final String SURGE_IS = "surge_is";
    private final String SURGE_MULTIPLIER = "surge_multiplier";
    private final String FARE_ESTIMATE_TRIP = "fare_estimate_trip";
    private final String IS_DELIVERY = "is_delivery";
    private final String IS_RIDES = "is_rides";
    private final String GENERAL_DELIVERY_TOTAL_ORDERS = "general_delivery_total_orders";
    private final String GENERAL_RIDES_YEAR_TOTAL_TRIPS = "general_rides_year_total_trips";
    private final String GENERAL_RIDES_TOTAL_DISTANCE = "general_rides_total_distance";
    private final String GENERAL_RIDES_AROUND_WORLD = "general_rides_around_world";
    private final String RIDES_TOTAL_KM = "rides_total_km";
    private final String RIDES_TOTAL_STEPS = "rides_total_steps";
    private final String RIDES_TOTAL_TRIPS = "rides_total_trips";
    private final String DELIVERY_TOTAL_ORDERS = "delivery_total_orders";
    private final String DELIVERY_FAVORITE_COMMERCE = "delivery_favorite_commerce";
    private final String DELIVERY_TOTAL_ORDERS_FAVORITE_COMMERCE = "delivery_total_orders_favorite_commerce";
    private final String DELIVERY_SAVE_KITCHEN_HOURS = "delivery_save_kitchen_hours";
    private final String AMOUNT_CASH_PAY = "amount_cash_pay";
    private final String SERVICE_TYPE_ID = "service_type_id";
    private final String IS_ACTIVATE_GOLDEN_TICKET = "is_activate_golden_ticket";
    private final String LOTTERY_DETAIL = "lottery_detail";
    private final String REFERRAL_DYNAMIC_MESSAGE = "referral_dynamic_message";
    private final String DYNAMIC_BANNER_LABEL = "dynamic_banner_label";
    private final String IS_KODIF_ACTIVE = "is_kodif_active";
    private final String MULTI_STOP_ENABLED = "multi_stop_enabled";
    /**
     * This literal and several below are camel case. The stored name is the literal exactly as
     * written, not a snake-case form of the constant's name.
     */
    private final String TRIP_STOPS_LIMIT = "tripStopsLimit";
    private final String IS_EVENT_SENT = "is_event_sent";
    private final String IS_EVENT_COMPLETE_SENT = "is_event_complete_sent";
    private final String MAX_CASH_CHANGE_AMOUNT = "max_cash_change_amount";
    private final String COUNTRY_CODE_NAME = "country_code_name";
    private final String IS_SHOW_EXCHANGE_RATE = "is_show_exchange_rate";
    private final String RATE_BCV = "rate_bcv";

    private final String TIER_URL = "tier_url";
    private final String TIER_TITLE_EN = "tier_title_en";
    private final String TIER_TITLE_ES = "tier_title_es";
    private final String TIER_COLOR = "tier_color";
    private final String TIER_EXPERIENCES_POINT = "tier_experience_points";
    private final String TIER_MAX_POINT = "tier_max_points";
    private final String TIER_MIN_POINT = "tier_min_points";
    private final String TIER_NEXT_URL = "tier_next_url";
    private final String TIER_PROGRESS_BAR = "tier_progress_bar";
    private final String RATE = "rate";
    private final String TRIPS_TOTAL = "trips_total";
    private final String MONTH_TRIPS_TOTAL = "month_trips_total";
    private final String LATITUDE = "latitude";
    private final String LONGITUDE = "longitude";
    private final String CODE_FCM = "code_fcm";
    private final String AMOUNT_FCM = "amount_fcm";
    /**
     * Holds the whole UserData object as one JSON string written by putDataUser, not its
     * individual fields.
     */
    private final String USER_DATA = "USER_DATA";
    private final String BIDDING_TIMER_SHOW_OFFER = "bidding_timer_show_offer";
    private final String BIDDING_OFFER_TIME = "bidding_offer_time";

    private final String SEARCH_PICKUP_TRIP = "search_pickup_trip";
    private final String SEARCH_DESTINATION_TRIP = "search_destination_trip";
    private final String NEAR_PROVIDER_UPDATE_INTERVAL = "near_provider_update_interval";
    private final String USER_LOCATION_UPDATE_INTERVAL = "user_location_update_interval";

    private final String COORDINATESDECIMALLIMIT = "coordinatesDecimalLimit";
    private final String LASTDATESHOWWELCOMELOYALTY = "lastDateShowWelcomeLoyalty";
    private final String TIMERWAITMETAMAPSECONDS = "timerWaitMetamapSeconds";
    private final String DAYSTOSHOWWELCOMELOYALTY = "daysToShowWelcomeLoyalty";

    private final String CROSSSELLINGURL = "crosssellingurl";
    private final String YURIPHONENUMBER = "yuriPhoneNumber";
    private final String YURITEXTWHATSAPP = "yuriTextWhatsApp";
    private final String IS_YURI_ACTIVE = "is_yuri_active";

    private final String USER_NOT_CORPORATE = "user_not_corporate";
    private final String JOIN_YC_SCREEN_TEXT = "join_yc_screen_text";

    private final String FIREBASE_CONFIG_REFRESH = "firebase_config_refresh";

    /**
     * The constant name and its literal differ in wording. Only the literal is persisted, and both
     * putTimeToBidding and getTimeToBidding go through this constant.
     */
    private final String FIREBASE_TIME_TO_BIDDING_POP_UP = "timeToShowBiddingPopup";
    private final String PERCENTAGE_TO_BIDDING = "percentage_to_bidding";
    private final String EXPRESS_TO_BIDDING = "express_to_bidding";
    private final String QUOTATION_NO_LOGIN = "quotation_no_login";

    private final String IS_SHOWING_EXPRESS_TO_BIDDING = "is_showing_express_to_bidding";
    /**
     * The persisted name is this literal. The matching getter and setter both use the constant, so
     * they always agree on the key, whatever its spelling.
     */
    private final String IS_ENABLE_SWTICH_TO_SHARE = "isEnableSwitchToShare";
    private final String TIME_TO_SHOW_REQEUST_SWTICH_TO_SHARE = "timeToShowRequestSwitchToShare";
    private final String REGISTER_REASONS = "REGISTER_REASONS";

    private final String IS_USER_REASSIGNMENT_REQUEST_ENABLED = "isUserReassignmentRequestEnabled";
    private final String TIME_RESEND_OTP = "timeResendOtp";
    private final String TIME_MULTIPLY_OTP = "timerMultiplyOtp";
    /**
     * The literal's wording does not follow the constant name. Only the literal matters on disk,
     * so it must stay unchanged for saved values to keep reading back.
     */
    private final String TIMEOUT_WAITING_OTP = "timerForFastDebtTimeOut";
    private final String EXPERIMENT_QUOTATION_POINTS_ACTIVE = "experimentQuotationPointsActive";
    private final String EXPERIMENT_QUOTATION_POINTS_VALUE = "experimentQuotationPointsValue";


    /**
     * Public, so other code can open the same file with Context.getSharedPreferences. Code that
     * does so sees, and can change, every key this class writes.
     */
    public static final String PREF_NAME = "TaxiAnyTimeAnyWhere";

    /**
     * Private, so the static instance above is the only one.
     */
    private PreferenceHelper() {
    }

    /**
     * Each call looks up the named file in private mode, which limits it to this app, and
     * overwrites the static handle before returning the shared instance. Within one process the
     * platform returns the same SharedPreferences object for the same name, so repeated calls swap
     * in an equal handle. The Context is used only for this lookup and is not kept.
     */
    public static PreferenceHelper getInstance(Context context) {
        app_preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return preferenceHelper;
    }
    /**
     * logout runs first and queues its three writes. This editor then removes every key in the
     * file, including the ones just written. Afterwards every getter returns its own default: for
     * example, getSessionToken gives null and getIsTripStatusSoundOn gives true.
     */
    public void clear() {
        logout();
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.clear();
        // apply updates the in-memory map at once and writes the file in the background, so a read
        // right after this already sees the cleared state. The same holds for every apply call in
        // this class.
        editor.apply();
    }

    /**
     * Stored with putLong, so this key must never be written through another typed put.
     * getTimeoutWaitingOtp returns 0 when nothing has been stored.
     */
    public void putTimeoutWaitingOtp(long timeoutWaitingOtp){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putLong(TIMEOUT_WAITING_OTP, timeoutWaitingOtp);
        editor.apply();
    }

    public long getTimeoutWaitingOtp(){
        return app_preferences.getLong(TIMEOUT_WAITING_OTP, 0);
    }

    /**
     * Boolean flag that reads false until true has been stored through this setter.
     */
    public void putIsUserReassignmentRequestEnabled(boolean isUserReassignmentRequestEnabled){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_USER_REASSIGNMENT_REQUEST_ENABLED, isUserReassignmentRequestEnabled);
        editor.apply();
    }

    public boolean getIsUserReassignmentRequestEnabled(){
        return app_preferences.getBoolean(IS_USER_REASSIGNMENT_REQUEST_ENABLED, false);
    }

    /**
     * Takes a float, so a caller's double must be narrowed first. The getter falls back to 1
     * rather than 0, so multiplying by it leaves the other factor unchanged until a value is
     * stored: 30 × 1 = 30.
     */
    public void putTimeMultiplyOtp(float timeMultiplyOtp){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(TIME_MULTIPLY_OTP, timeMultiplyOtp);
        editor.apply();
    }

    public float getTimeMultiplyOtp(){
        return app_preferences.getFloat(TIME_MULTIPLY_OTP, 1);
    }

    /**
     * Saved as a long; getTimeResendOtp reads 0 while the key is absent.
     */
    public void putTimeResendOtp(long timeResendOtp){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putLong(TIME_RESEND_OTP, timeResendOtp);
        editor.apply();
    }

    public long getTimeResendOtp(){
        return app_preferences.getLong(TIME_RESEND_OTP, 0);
    }

    /**
     * Serializes the whole list with Gson into a JSON array string, for example ["a","b"]. It
     * replaces any list stored earlier rather than appending to it.
     */
    public void putRegisterReasonList(List<String> list){
        SharedPreferences.Editor editor = app_preferences.edit();
        String json = new Gson().toJson(list);
        editor.putString(REGISTER_REASONS, json);
        editor.apply();
    }

    /**
     * Parses the JSON written by putRegisterReasonList back into a List<String>. An absent key
     * yields the "[]" default and so an empty list. Text that Gson cannot parse throws
     * JsonSyntaxException, which is caught and turned into a new empty ArrayList, so in both of
     * these cases the caller gets a list, not an exception.
     */
    public List<String> getRegisterReasonList(){
        try {
            String jsonList = app_preferences.getString(REGISTER_REASONS, "[]");
            // The anonymous TypeToken subclass, from Guava's reflect package, captures the generic
            // type List<String> at runtime. Gson needs that full Type to know the element type,
            // which a bare class literal cannot carry.
            return new Gson().fromJson(jsonList, new TypeToken<List<String>>() {}.getType());
        } catch (JsonSyntaxException e) {
            return new ArrayList<String>();
        }
    }


    /**
     * Reads false until a value is stored; the getter and setter share the one constant, so they
     * always use the same key.
     */
    public void putIsEnableSwtichToShare(boolean isEnableSwtichToShare){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_ENABLE_SWTICH_TO_SHARE, isEnableSwtichToShare);
        editor.apply();
    }
    public boolean getIsEnableSwtichToShare(){
        return app_preferences.getBoolean(IS_ENABLE_SWTICH_TO_SHARE, false);
    }


    /**
     * Stored as an int; getTimeToShowRequestSwitchToShare returns 0 until a value is saved.
     */
    public void putTimeToShowRequestSwitchToShare(int timeToShowRequestSwitchToShare){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(TIME_TO_SHOW_REQEUST_SWTICH_TO_SHARE, timeToShowRequestSwitchToShare);
        editor.apply();
    }
    public int getTimeToShowRequestSwitchToShare(){
        return app_preferences.getInt(TIME_TO_SHOW_REQEUST_SWTICH_TO_SHARE, 0);
    }

    /**
     * Kept under CLEAR_APP. clear() removes this key along with all others, so after clear()
     * getIsClear reads its false default again.
     */
    public void putIsClear(boolean isClear){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(CLEAR_APP, isClear);
        editor.apply();
    }

    public boolean getIsClear(){
        return app_preferences.getBoolean(CLEAR_APP,false);
    }

    /**
     * Passing null removes the key instead of storing null, so getSessionToken then returns its
     * null default. logout relies on this to drop the session.
     */
    public void putSessionToken(String sessionToken){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(SESSION_TOKEN,sessionToken);
        editor.apply();
    }

    /**
     * Returns null, not empty text, when no session is stored, so callers must check for null
     * before using the token.
     */
    public String getSessionToken(){
        return  app_preferences.getString(SESSION_TOKEN,null);
    }

    /**
     * Uses a separate key from the user session token, so writing one never changes the other, and
     * logout leaves this one in place.
     */
    public void putDriverSessionToken(String sessionToken){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(DRIVER_SESSION_TOKEN,sessionToken);
        editor.apply();
    }
    public String getDriverSessionToken(){
        return  app_preferences.getString(DRIVER_SESSION_TOKEN,null);
    }

    /**
     * Boolean flag, false when absent; stored independently of the bidding flags below.
     */
    public void putQuotationNoLogin(boolean quotationNoLogin){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(QUOTATION_NO_LOGIN, quotationNoLogin);
        editor.apply();
    }
    public boolean getQuotationNoLogin(){
        return app_preferences.getBoolean(QUOTATION_NO_LOGIN, false);
    }

    /**
     * false until set. It is independent of getIsShowingExpressToBidding, which has its own key.
     */
    public void putExpressToBidding(boolean isExpressToBidding){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(EXPRESS_TO_BIDDING, isExpressToBidding);
        editor.apply();
    }

    public boolean getExpressToBidding(){
        return app_preferences.getBoolean(EXPRESS_TO_BIDDING, false);
    }
    public void putIsShowingExpressToBidding(boolean isShowingExpressToBidding){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_SHOWING_EXPRESS_TO_BIDDING, isShowingExpressToBidding);
        editor.apply();
    }

    public boolean getIsShowingExpressToBidding(){
        return app_preferences.getBoolean(IS_SHOWING_EXPRESS_TO_BIDDING, false);
    }

    /**
     * Float, 0 when unset. Any amount computed as a share of it is therefore 0 until a value is
     * configured: 0 × 250 = 0.
     */
    public void putPercentageToBidding(float percentageToBidding){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(PERCENTAGE_TO_BIDDING, percentageToBidding);
        editor.apply();
    }

    public float getPercentageToBidding(){
        return app_preferences.getFloat(PERCENTAGE_TO_BIDDING, 0);
    }

    /**
     * Saved under the key whose literal reads timeToShowBiddingPopup; getTimeToBidding returns 0
     * until a value is stored.
     */
    public void putTimeToBidding(long timeToShowBidding){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putLong(FIREBASE_TIME_TO_BIDDING_POP_UP, timeToShowBidding);
        editor.apply();
    }

    public long getTimeToBidding(){
        return app_preferences.getLong(FIREBASE_TIME_TO_BIDDING_POP_UP, 0);
    }

    /**
     * The code is kept as the exact text given, and the getter returns empty text instead of null
     * while absent.
     */
    public void putCodeFcm(String codeFcm){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CODE_FCM, codeFcm);
        editor.apply();
    }

    public String getCodeFcm(){
        return app_preferences.getString(CODE_FCM, "");
    }

    /**
     * The amount is kept as text exactly as passed; nothing here parses or rounds it.
     */
    public void putAmountFcm(String amountFcm){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(AMOUNT_FCM, amountFcm);
        editor.apply();
    }

    public String getAmountFcm(){
        return app_preferences.getString(AMOUNT_FCM, "");
    }

    /**
     * Converted with String.valueOf before storing, so 10.123456 is saved as "10.123456".
     * getLatitude hands back that text, and callers must parse it back to a number. When nothing
     * is stored it returns its default, so check for that before parsing.
     */
    public void putLatitude(double latitude){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(LATITUDE, String.valueOf(latitude));
        editor.apply();
    }


    public String getLatitude(){
        return app_preferences.getString(LATITUDE, "");
    }

    /**
     * Same text conversion as putLatitude, under its own key; getLongitude returns the default
     * while unset.
     */
    public void putLongitude(double longitude){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(LONGITUDE, String.valueOf(longitude));
        editor.apply();
    }

    public String getLongitude(){
        return app_preferences.getString(LONGITUDE, "");
    }

    /**
     * Stored as an int; getTripsTotal gives 0 while absent.
     */
    public void putTripsTotal(int tripsTotal){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(TRIPS_TOTAL, tripsTotal);
        editor.apply();
    }

    public int getTripsTotal(){
        return app_preferences.getInt(TRIPS_TOTAL, 0);
    }
    /**
     * Its getter, getMonthTripsTotal, comes further down and also defaults to 0.
     */
    public void putMonthTripsTotal(int monthTripsTotal){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(MONTH_TRIPS_TOTAL, monthTripsTotal);
        editor.apply();
    }

    /**
     * Returns 30 when nothing has been stored. The key is read with getInt, so it must only ever
     * be written through putTimerWaitMetamapSeconds.
     */
    public int getTimerWaitMetamapSeconds(){
        return app_preferences.getInt(TIMERWAITMETAMAPSECONDS, 30);
    }

    public void putTimerWaitMetamapSeconds(int timerWaitMetamapSeconds){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(TIMERWAITMETAMAPSECONDS, timerWaitMetamapSeconds);
        editor.apply();
    }

    /**
     * Returns 60 when unset; stored and read as an int.
     */
    public int getDaysToShowWelcomeLoyalty(){
        return app_preferences.getInt(DAYSTOSHOWWELCOMELOYALTY, 60);
    }
    public void putDaysToShowWelcomeLoyalty(int daysToShowWelcomeLoyalty){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(DAYSTOSHOWWELCOMELOYALTY, daysToShowWelcomeLoyalty);
        editor.apply();
    }

    /**
     * This getter and the contact text pairs after it keep strings exactly as given, with no
     * validation or trimming, and return empty text while absent.
     */
    public String getCrossSellingUrl(){
        return app_preferences.getString(CROSSSELLINGURL, "");
    }
    public void putCrossSellingUrl(String crossSellingUrl){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CROSSSELLINGURL, crossSellingUrl);
        editor.apply();
    }

    public String getYuriPhoneNumber(){
        return app_preferences.getString(YURIPHONENUMBER, "");
    }
    public void putYuriPhoneNumber(String phoneNumber){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(YURIPHONENUMBER, phoneNumber);
        editor.apply();
    }

    public String getYuriTextWhatsApp(){
        return app_preferences.getString(YURITEXTWHATSAPP, "");
    }
    public void putYuriTextWhatsApp(String textWhatsApp){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(YURITEXTWHATSAPP, textWhatsApp);
        editor.apply();
    }

    /**
     * Reads false until putYuriActive stores true.
     */
    public boolean getYuriActive(){
        return app_preferences.getBoolean(IS_YURI_ACTIVE, false);
    }

    public void putYuriActive(boolean isActive){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_YURI_ACTIVE, isActive);
        editor.apply();
    }

    /**
     * getLong's primitive result is boxed into a Long, so this never returns null; with no stored
     * value it returns 4.
     */
    public Long getCoordinatesDecimalLimit(){

        return app_preferences.getLong(COORDINATESDECIMALLIMIT, 4);
    }

    /**
     * Takes a boxed Long that is unboxed for putLong, so a null argument throws
     * NullPointerException before any write happens.
     */
    public void putCoordinatesDecimalLimit(Long coordinatesDecimalLimit){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putLong(COORDINATESDECIMALLIMIT, coordinatesDecimalLimit);
        editor.apply();
    }

    /**
     * The date is kept as text in whatever format the caller writes. Nothing here parses or
     * compares it.
     */
    public String getLastDateShowWelcomeLoyalty(){
        return app_preferences.getString(LASTDATESHOWWELCOMELOYALTY, "");
    }
    public void putLastDateShowWelcomeLoyalty(String lastDateShowWelcomeLoyalty){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(LASTDATESHOWWELCOMELOYALTY, lastDateShowWelcomeLoyalty);
        editor.apply();
    }

    public int getMonthTripsTotal(){
        return app_preferences.getInt(MONTH_TRIPS_TOTAL, 0);
    }
    /**
     * The rate is kept as a string, not a number, so no conversion happens here.
     */
    public void putRate(String rate) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(RATE, rate);
        editor.apply();
    }

    public String getRate() {
        return app_preferences.getString(RATE,"");
    }
    /**
     * Each tier field has its own key and setter. Updating a tier therefore takes one call per
     * field, and a reader between those calls can see a mix of old and new values.
     */
    public void putTierUrl(String tierUrl) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TIER_URL, tierUrl);
        editor.apply();
    }

    public String getTierUrl() {
        return app_preferences.getString(TIER_URL,"");
    }

    public void putTierNextUrl(String tierNextUrl) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TIER_NEXT_URL, tierNextUrl);
        editor.apply();
    }

    public String getTierNextUrl() {
        return app_preferences.getString(TIER_NEXT_URL,"");
    }

    /**
     * Narrows the double with an int cast, which drops the fraction toward zero: 67.9 is stored as
     * 67 and -0.5 as 0. Values beyond the int range saturate at Integer.MAX_VALUE or MIN_VALUE.
     * getTierProgressbarCalculated then reads that int, 0 when unset.
     */
    public void putTierProgressbarCalculated(double tierProgressbarCalculated) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(TIER_PROGRESS_BAR, (int) tierProgressbarCalculated);
        editor.apply();
    }

    public int getTierProgressbarCalculated() {
        return app_preferences.getInt(TIER_PROGRESS_BAR,0);
    }

    public void putTierTitleEn(String tierTitleEn) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TIER_TITLE_EN, tierTitleEn);
        editor.apply();
    }

    public String getTierTitleEn() {
        return app_preferences.getString(TIER_TITLE_EN,"");
    }

    public void putTierColor(String tierColor) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TIER_COLOR, tierColor);
        editor.apply();
    }

    public String getTierColor() {
        return app_preferences.getString(TIER_COLOR,"");
    }

    public void putTierTitleEs(String tierTitleEs) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TIER_TITLE_ES, tierTitleEs);
        editor.apply();
    }

    public String getTierTitleEs() {
        return app_preferences.getString(TIER_TITLE_ES,"");
    }

    /**
     * Stored as a float. getTierExperiencesPoint boxes it into a Float, which is never null
     * because the default 0 applies.
     */
    public void putTierExperiencesPoint(float tierExperiencesPoint) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(TIER_EXPERIENCES_POINT, tierExperiencesPoint);
        editor.apply();
    }

    public Float getTierExperiencesPoint() {
        return app_preferences.getFloat(TIER_EXPERIENCES_POINT,0);
    }

    /**
     * Float value; getTierMaxPoint boxes the stored float, 0 when absent.
     */
    public void putTierMaxPoint(float tierMaxPoint) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(TIER_MAX_POINT, tierMaxPoint);
        editor.apply();
    }

    public Float getTierMaxPoint() {
        return app_preferences.getFloat(TIER_MAX_POINT,0);
    }

    /**
     * Float value; getTierMinPoint boxes the stored float, 0 when absent.
     */
    public void putTierMinPoint(float tierMinPoint) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(TIER_MIN_POINT, tierMinPoint);
        editor.apply();
    }

    public Float getTierMinPoint() {
        return app_preferences.getFloat(TIER_MIN_POINT,0);
    }


    /**
     * getDeviceToken returns null, not empty text, until a token is saved.
     */
    public void putDeviceToken(String deviceToken) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(DEVICE_TOKEN, deviceToken);
        editor.apply();
    }

    public String getDeviceToken() {
        return app_preferences.getString(DEVICE_TOKEN,null);
    }

    /**
     * The device, tracking and analytics identifiers each keep one string under their own key, and
     * each getter returns empty text while absent.
     */
    public void putDeviceId(String code) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(DEVICE_ID, code);
        editor.apply();
    }

    public String getDeviceId() {
        return app_preferences.getString(DEVICE_ID,"");
    }

    public void putAppsFlyerId(String code) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(APPS_FLYER_ID, code);
        editor.apply();
    }

    public String getAppsFlyerId() {
        return app_preferences.getString(APPS_FLYER_ID,"");
    }

    public void putAnalyticsAppInstanceId(String code) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(ANALYTICS_APP_INSTANCE_ID, code);
        editor.apply();
    }

    public String getAnalyticsAppInstanceId() {
        return app_preferences.getString(ANALYTICS_APP_INSTANCE_ID,"");
    }

    /**
     * The language code is kept as given; getLanguageCode returns empty text until it is set.
     */
    public void putLanguageCode(String code) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(LANGUAGE, code);
        editor.apply();
    }

    public String getLanguageCode() {
        return app_preferences.getString(LANGUAGE,"");
    }

    /**
     * Currency name and currency code below are stored under separate keys and are never derived
     * from one another.
     */
    public void putCurrency(String currency) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CURRENCY, currency);
        editor.apply();
    }

    public String getCurrency() {
        return app_preferences.getString(CURRENCY,"");
    }

    /**
     * Stores the icon address as text; nothing here fetches or checks it.
     */
    public void putVehicleIconUrl(String vehicleIconUrl) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(VEHICLE_POINTER_ICON_URL, vehicleIconUrl);
        editor.apply();
    }

    public String getVehicleIconUrl() {
        return app_preferences.getString(VEHICLE_POINTER_ICON_URL,"");
    }

    public void putBirthDate(String birthDate) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(BIRTH_DATE, birthDate);
        editor.apply();
    }

    public String getBirthDate() {
        return app_preferences.getString(BIRTH_DATE,"");
    }

    /**
     * The three token setters keep their strings as plain text in the private file. Each getter
     * returns empty text when its key is absent.
     */
    public void putJwt(String jwt) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(JWT, jwt);
        editor.apply();
    }

    public String getJwt() {
        return app_preferences.getString(JWT,"");
    }

    public void putJwtZendesk(String jwtZendesk) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(JWT_ZENDESK, jwtZendesk);
        editor.apply();
    }

    public String getJwtZendesk() {
        return app_preferences.getString(JWT_ZENDESK,"");
    }

    public void putJwtDranebex(String jwtDranebex) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(JWT_DRANEBEX, jwtDranebex);
        editor.apply();
    }

    public String getJwtDranebex() {
        return app_preferences.getString(JWT_DRANEBEX,"");
    }

    /**
     * Stored as an int. getUserUniqueId gives -1 when nothing has been written, which cannot clash
     * with any stored non-negative id.
     */
    public void putUserUniqueId(int userUniqueId) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(USER_UNIQUE_ID, userUniqueId);
        editor.apply();
    }

    public int getUserUniqueId() {
        return app_preferences.getInt(USER_UNIQUE_ID,-1);
    }


    /**
     * Serializes the whole UserData to one JSON string with Gson and replaces earlier data. Fields
     * Gson skips by default, such as transient ones, are not saved.
     */
    public void putDataUser(UserData userData) {
        SharedPreferences.Editor editor = app_preferences.edit();
        String userDataString = new Gson().toJson(userData);
        editor.putString(USER_DATA, userDataString);
        editor.apply();
    }

    /**
     * Parses USER_DATA back with Gson. When the key is absent, the "{}" default yields a UserData
     * built from an empty JSON object, not null. Malformed stored text is not caught, so Gson's
     * JsonSyntaxException reaches the caller.
     */
    public UserData getDataUser() {
        String userDataString = app_preferences.getString(USER_DATA, "{}");
        return new Gson().fromJson(userDataString, UserData.class);
    }

    public void putCurrencyCode(String currencyCode) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CURRENCY_CODE, currencyCode);
        editor.apply();
    }

    public String getCurrencyCode() {
        return app_preferences.getString(CURRENCY_CODE,"");
    }

    /**
     * isCardAdded reads false until a value is stored.
     */
    public void putIsCardAdded(boolean isCardAdded) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_CARD_ADDED, isCardAdded);
        editor.apply();
    }

    public boolean isCardAdded() {
        return app_preferences.getBoolean(IS_CARD_ADDED,false);
    }

    /**
     * getEmail returns empty text when unset. Unlike it, the identity and payment-account getters
     * that follow return null, so those need a null check.
     */
    public void putEmail(String email) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(EMAIL, email);
        editor.apply();
    }

    public String getEmail() {
        return app_preferences.getString(EMAIL,"");
    }

    /**
     * Kept as given; getDni returns null while absent.
     */
    public void putDni(String dni) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(DNI, dni);
        editor.apply();
    }

    public String getDni() {

        return app_preferences.getString(DNI, null);
    }

    /**
     * Kept as given under its own key; the getter returns null while absent.
     */
    public void putEmailZelle(String email) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(EMAIL_ZELLE, email);
        editor.apply();
    }

    public String getEmailZelle() {

        return app_preferences.getString(EMAIL_ZELLE, null);
    }

    /**
     * The parameter is named email, but the value is stored as given under WAWA_WHATSAPP and
     * nothing checks its format.
     */
    public void putWawaWhatsapp(String email) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(WAWA_WHATSAPP, email);
        editor.apply();
    }

    public String getWawaWhatsapp() {

        return app_preferences.getString(WAWA_WHATSAPP, null);
    }

    /**
     * Kept as given; getReserveUsername returns null while absent.
     */
    public void putReserveUsername(String username) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(RESERVE_USERNAME, username);
        editor.apply();
    }

    public String getReserveUsername() {

        return app_preferences.getString(RESERVE_USERNAME, null);
    }

    /**
     * Each of the three payment-account setters starting here keeps one string under its own key,
     * and each getter returns null while absent.
     */
    public void putBancumbreEmail(String email) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(BANCUMBRE_EMAIL, email);
        editor.apply();
    }

    public String getBancumbreEmail() {

        return app_preferences.getString(BANCUMBRE_EMAIL, null);
    }

    public void putPipolPayEmail(String email) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PIPOL_PAY_EMAIL, email);
        editor.apply();
    }

    public String getPipolPayEmail() {

        return app_preferences.getString(PIPOL_PAY_EMAIL, null);
    }

    public void putVenmoEmail(String email) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(VENMO_EMAIL, email);
        editor.apply();
    }

    public String getVenmoEmail() {

        return app_preferences.getString(VENMO_EMAIL, null);
    }

    /**
     * The bank, phone and rif setters store three independent strings. Nothing here keeps them
     * consistent, so callers update them together.
     */
    public void putPagoMovilBank(String bank) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PAGO_MOVIL_BANK, bank);
        editor.apply();
    }

    public String getPagoMovilBank() {

        return app_preferences.getString(PAGO_MOVIL_BANK, null);
    }

    public void putPagoMovilPhone(String phone) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PAGO_MOVIL_PHONE, phone);
        editor.apply();
    }

    public String getPagoMovilPhone() {

        return app_preferences.getString(PAGO_MOVIL_PHONE, null);
    }

    public void putPagoMovilRif(String rif) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PAGO_MOVIL_RIF, rif);
        editor.apply();
    }

    public String getPagoMovilRif() {

        return app_preferences.getString(PAGO_MOVIL_RIF, null);
    }

    /**
     * The wrapped flags and data use independent keys. Setting one never changes the others, and
     * both flags read false when absent.
     */
    public void putWrappedActive(boolean active) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_WRAPPED_ACTIVE, active);
        editor.apply();
    }

    public boolean getWrappedActive() {
        return app_preferences.getBoolean(IS_WRAPPED_ACTIVE, false);
    }

    /**
     * The parameter is named active, but it sets the shown flag, not the active one.
     */
    public void putWrappedShown(boolean active) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_WRAPPED_SHOWN, active);
        editor.apply();
    }

    public boolean getWrappedShown() {
        return app_preferences.getBoolean(IS_WRAPPED_SHOWN, false);
    }

    /**
     * Keeps the data as a raw string that is not parsed here; getWrappedData returns null while
     * absent.
     */
    public void putWrappedData(String data) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(WRAPPED_DATA, data);
        editor.apply();
    }

    public String getWrappedData() {
        return app_preferences.getString(WRAPPED_DATA, null);
    }

    /**
     * Wallet amounts are kept as text, so whatever formatting the caller passes is preserved. The
     * three getters return null while absent.
     */
    public void putWalletAmount(String walletAmount) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(WALLET_AMOUNT, walletAmount);
        editor.apply();
    }

    public String getWalletAmount() {

        return app_preferences.getString(WALLET_AMOUNT, null);
    }

    public void putWalletCorporateAmount(String walletAmount) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(WALLET_CORPORATE_AMOUNT, walletAmount);
        editor.apply();
    }

    public String getWalletCorporateAmount() {

        return app_preferences.getString(WALLET_CORPORATE_AMOUNT, null);
    }

    public void putWalletCorporateLimitAmount(String walletAmount) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(WALLET_CORPORATE_LIMIT_AMOUNT, walletAmount);
        editor.apply();
    }

    public String getWalletCorporateLimitAmount() {

        return app_preferences.getString(WALLET_CORPORATE_LIMIT_AMOUNT, null);
    }

    /**
     * Stored as an int rather than a boolean; isUseWallet returns 0 when unset.
     */
    public void putIsUseWallet(int isUseWallet) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(IS_USE_WALLET, isUseWallet);
        editor.apply();
    }

    public int isUseWallet() {
        return app_preferences.getInt(IS_USE_WALLET,0);
    }


    /**
     * logout writes the same empty text that getUserId returns by default, so the getter gives the
     * same result after logout as on a fresh install.
     */
    public void putUserId(String userId) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    public String getUserId() {

        return app_preferences.getString(USER_ID, "");
    }

    /**
     * getEmailVerified reads false until a value is stored.
     */
    public void putEmailVerified(boolean emailVerified) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(EMAIL_VERIFIED, emailVerified);
        editor.apply();
    }

    public boolean getEmailVerified() {

        return app_preferences.getBoolean(EMAIL_VERIFIED, false);
    }


    /**
     * getSocialId returns null while absent.
     */
    public void putSocialId(String id) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(SOCIAL_ID, id);
        editor.apply();
    }

    public String getSocialId() {

        return app_preferences.getString(SOCIAL_ID, null);
    }

    /**
     * getContact returns null while absent.
     */
    public void putContact(String contact) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CONTACT, contact);
        editor.apply();
    }

    public String getContact() {

        return app_preferences.getString(CONTACT, null);
    }

    /**
     * getReferralCode returns null while absent.
     */
    public void putReferralCode(String referralCode) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(REFERRAL_CODE, referralCode);
        editor.apply();
    }

    public String getReferralCode() {

        return app_preferences.getString(REFERRAL_CODE, null);
    }

    /**
     * Stored as a float under the literal gain_by_referral; getReferralPrice returns 0 when
     * absent.
     */
    public void putReferralPrice(float gainByReferral ) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(REFERRAL_PRICE, gainByReferral);
        editor.apply();
    }

    public float getReferralPrice() {

        return app_preferences.getFloat(REFERRAL_PRICE, 0);
    }

    /**
     * getAddress returns empty text while absent, as do the home and work address getters below.
     */
    public void putAddress(String address) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(ADDRESS, address);
        editor.apply();
    }

    public String getAddress() {

        return app_preferences.getString(ADDRESS, "");
    }

    /**
     * The first name, last name and profile picture getters return null while absent.
     */
    public void putFirstName(String firstName) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(FIRST_NAME, firstName);
        editor.apply();
    }

    public String getFirstName() {

        return app_preferences.getString(FIRST_NAME, null);
    }

    public void putLastName(String lastName) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(LAST_NAME, lastName);
        editor.apply();
    }

    public String getLastName() {

        return app_preferences.getString(LAST_NAME, null);
    }

    public void putProfilePic(String profilePic) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PROFILE_PIC, profilePic);
        editor.apply();
    }

    public String getProfilePic() {

        return app_preferences.getString(PROFILE_PIC, null);
    }

    /**
     * getTripId returns null, not empty text, when no trip is stored. getLastTripId, further down,
     * uses its own key and defaults to empty text.
     */
    public void putTripId(String TripID) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TRIP_ID, TripID);
        editor.apply();
    }

    public String getTripId() {

        return app_preferences.getString(TRIP_ID, null);
    }
    public void putHomeAddress(String homeAddress) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(HOME_ADDRESS, homeAddress);
        editor.apply();
    }

    public String getHomeAddress() {

        return app_preferences.getString(HOME_ADDRESS, "");
    }

    public void putWorkAddress(String workAddress) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(WORK_ADDRESS, workAddress);
        editor.apply();
    }

    public String getWorkAddress() {
        return app_preferences.getString(WORK_ADDRESS, "");
    }

    /**
     * false when unset.
     */
    public void putIsShowInvoice(boolean isShowInvoice) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_SHOW_INVOICE, isShowInvoice);
        editor.apply();
    }

    public boolean getIsShowInvoice() {
        return app_preferences.getBoolean(IS_SHOW_INVOICE, false);
    }

    public void putIsShowDebitInfo(boolean value) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_SHOW_DEBIT_INFO, value);
        editor.apply();
    }

    public boolean getIsShowDebitInfo() {
        return app_preferences.getBoolean(IS_SHOW_DEBIT_INFO, false);
    }

    /**
     * getCountry returns null when absent, whereas getCountryId further down returns empty text.
     */
    public void putCountry(String country) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(COUNTRY, country);
        editor.apply();
    }

    public String getCountry() {
        return app_preferences.getString(COUNTRY, null);
    }

    /**
     * Saved under COUNTRY_CODE, whose literal is country_code. getCountryCodeName uses a different
     * key, so the two values are independent.
     */
    public void putCountryPhoneCode(String code) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(COUNTRY_CODE, code);
        editor.apply();
    }

    public String getCountryPhoneCode() {
        return app_preferences.getString(COUNTRY_CODE, null);
    }

    /**
     * Each payment method's availability is an int under its own key; each getter returns 0 when
     * unset.
     */
    public void putPaymentCardAvailable(int card) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(PAYMENT_CARD_AVAILABLE, card);
        editor.apply();
    }

    public int getPaymentCardAvailable() {
        return app_preferences.getInt(PAYMENT_CARD_AVAILABLE, 0);
    }

    public void putPaymentCashAvailable(int Cash) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(PAYMENT_CASH_AVAILABLE, Cash);
        editor.apply();
    }

    public int getPaymentCashAvailable(){
        return app_preferences.getInt(PAYMENT_CASH_AVAILABLE,0);
    }

    public void putPaymentWalletAvailable(int wallet) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(PAYMENT_WALLET_AVAILABLE, wallet);
        editor.apply();
    }

    public int getPaymentWalletAvailable(){
        return app_preferences.getInt(PAYMENT_WALLET_AVAILABLE,0);
    }

    /**
     * Configuration keys are stored as the text received. Each getter returns null until a value
     * is saved.
     */
    public void putGoogleServerKey(String serverKey) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(GOOGLE_SERVER_KEY, serverKey);
        editor.apply();
    }

    public String getGoogleServerKey() {
        return app_preferences.getString(GOOGLE_SERVER_KEY, null);
    }

    /**
     * Writes ANDROID_PLACES_AUTOCOMPLETE_KEY, which is separate from the key written by
     * putGoogleServerKey.
     */
    public void putGoogleAutoCompleteKey(String serverKey) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(ANDROID_PLACES_AUTOCOMPLETE_KEY, serverKey);
        editor.apply();
    }

    public String getGoogleAutoCompleteKey() {
        return app_preferences.getString(ANDROID_PLACES_AUTOCOMPLETE_KEY, null);
    }

    public void putStripePublicKey(String stripeKey) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(STRIPE_PUBLIC_KEY, stripeKey);
        editor.apply();
    }

    public String getStripePublicKey() {
        return app_preferences.getString(STRIPE_PUBLIC_KEY, null);
    }

    /**
     * getIsTip reads false until set.
     */
    public void putIsTip(boolean isTip) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_TIP, isTip);
        editor.apply();
    }

    public boolean getIsTip() {
        return app_preferences.getBoolean(IS_TIP, false);
    }

    /**
     * The email and SMS verification flags are independent and both read false when absent.
     */
    public void putIsUserEmailVerification(boolean isEmailVerify) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(USER_EMAIL_VERIFICATION, isEmailVerify);
        editor.apply();
    }

    public boolean getIsUserEmailVerification() {
        return app_preferences.getBoolean(USER_EMAIL_VERIFICATION, false);
    }

    public void putIsUserSMSVerification(boolean isSMSVerify) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(USER_SMS_VERIFICATION, isSMSVerify);
        editor.apply();
    }

    public boolean getIsUserSMSVerification() {
        return app_preferences.getBoolean(USER_SMS_VERIFICATION, false);
    }

    /**
     * getContactUsEmail and getAdminPhone return null while absent.
     */
    public void putContactUsEmail(String email) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CONTACT_US_EMAIL, email);
        editor.apply();
    }

    public String getContactUsEmail() {
        return app_preferences.getString(CONTACT_US_EMAIL, null);
    }

    public void putAdminPhone(String phone) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(ADMIN_PHONE, phone);
        editor.apply();
    }

    public String getAdminPhone() {
        return app_preferences.getString(ADMIN_PHONE, null);
    }

    /**
     * Stored as an int; getScheduledMinute returns 0 when unset.
     */
    public void putScheduledMinute(int minute) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(SCHEDULED_MINUTE, minute);
        editor.apply();
    }

    public int getScheduledMinute() {
        return app_preferences.getInt(SCHEDULED_MINUTE, 0);
    }

    /**
     * Promo applicability for each payment method is an int flag under its own key; each getter
     * returns 0 when absent.
     */
    public void putPromoApplyForCard(int isApply) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(IS_PROMO_APPLY_FOR_CARD, isApply);
        editor.apply();
    }

    public int getPromoApplyForCard() {
        return app_preferences.getInt(IS_PROMO_APPLY_FOR_CARD, 0);
    }

    public void putPromoApplyForCash(int isApply) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(IS_PROMO_APPLY_FOR_CASH, isApply);
        editor.apply();
    }

    public int getPromoApplyForCash() {
        return app_preferences.getInt(IS_PROMO_APPLY_FOR_CASH, 0);
    }
    public void putPromoApplyForWallet(int isApply) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(IS_PROMO_APPLY_FOR_WALLET, isApply);
        editor.apply();
    }

    public int getPromoApplyForWallet() {
        return app_preferences.getInt(IS_PROMO_APPLY_FOR_WALLET, 0);
    }

    /**
     * The three sound toggles default to true, so on a fresh install or after clear() they read on
     * until switched off.
     */
    public void putIsTripStatusSoundOn(boolean isSoundOn)
    {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_TRIP_STATUS_SOUND_ON, isSoundOn);
        editor.apply();
    }

    public boolean getIsTripStatusSoundOn()
    {
        return app_preferences.getBoolean(IS_TRIP_STATUS_SOUND_ON, true);
    }

    public void putIsDriverArrivedSoundOn(boolean isSoundOn)
    {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_DRIVER_ARRIVED_SOUND_ON, isSoundOn);
        editor.apply();
    }

    public boolean getIsDriverArrivedSoundOn()
    {
        return app_preferences.getBoolean(IS_DRIVER_ARRIVED_SOUND_ON, true);
    }

    public void putIsPushNotificationSoundOn(boolean isSoundOn)
    {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_PUSH_SOUND_ON, isSoundOn);
        editor.apply();
    }

    public boolean getIsPushNotificationSoundOn()
    {
        return app_preferences.getBoolean(IS_PUSH_SOUND_ON, true);
    }
    /**
     * Uses commit instead of apply, so the write happens synchronously on the calling thread and
     * returns a success flag, which is ignored here.
     */
    public void putIsPathDraw(boolean isPathDraw)
    {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_PATH_DRAW, isPathDraw);
        editor.commit();
    }

    /**
     * Defaults to true when never written.
     */
    public boolean getIsPathDraw()
    {
        return app_preferences.getBoolean(IS_PATH_DRAW, true);
    }
    /**
     * Stored as an int; getIsApproved returns 0 when unset.
     */
    public void putIsApproved(int is_approved){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(IS_APPROVED,is_approved);
        editor.apply();
    }

    public int getIsApproved(){
        return app_preferences.getInt(IS_APPROVED,0);
    }

    /**
     * getHotLineAppId and getHotLineAppKey return null while absent.
     */
    public void putHotLineAppId(String appId){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(HOT_LINE_APP_ID,appId);
        editor.apply();
    }

    public String getHotLineAppId(){
        return app_preferences.getString(HOT_LINE_APP_ID,null);
    }

    public void putHotLineAppKey(String appKey){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(HOT_LINE_APP_KEY,appKey);
        editor.apply();
    }

    public String getHotLineAppKey(){
        return app_preferences.getString(HOT_LINE_APP_KEY,null);
    }

    /**
     * getIsManufacturerDependency defaults to true when unset, unlike most flags here.
     */
    public void putIsManufacturerDependency(boolean isChecked){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(MANUFACTURER_DEPENDENCY,isChecked);
        editor.apply();
    }
    public boolean getIsManufacturerDependency(){
        return app_preferences.getBoolean(MANUFACTURER_DEPENDENCY,true);
    }
    /**
     * Stored as an int; getAllDocUpload returns 0 when absent.
     */
    public void putAllDocUpload(int is_Upload){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(IS_ALL_DOCUMENT_UPLOAD,is_Upload);
        editor.apply();
    }
    public int getAllDocUpload(){
        return app_preferences.getInt(IS_ALL_DOCUMENT_UPLOAD,0);
    }

    /** Whether the quotation's points experiment is on; off when never written. */
    public boolean getExperimentQuotationPointsActive() {
        // Read with getBoolean, so the key must be written as a boolean or this throws
        // ClassCastException.
        return app_preferences.getBoolean(EXPERIMENT_QUOTATION_POINTS_ACTIVE, false);
    }

    /** The points value the quotation's experiment adds to the home screen's points. */
    public double getExperimentQuotationPointsValue() {
        // Read with getFloat and widened to double, so a stored 0.1f comes back as
        // 0.10000000149011612. The key must be written as a float.
        return app_preferences.getFloat(EXPERIMENT_QUOTATION_POINTS_VALUE, 0f);
    }
    /**
     * getTwilioNumber returns empty text while absent.
     */
    public void putTwilioNumber(String number){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TWILIO_NUMBER,number);
        editor.apply();
    }
    public String getTwilioNumber(){
        return app_preferences.getString(TWILIO_NUMBER,"");
    }

    /**
     * getIsHaveReferral defaults to true, so it reads true until false is stored.
     */
    public void putIsHaveReferral(boolean isHaveReferral){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_HAVE_REFERRAL,isHaveReferral);
        editor.apply();
    }
    public boolean getIsHaveReferral(){
        return app_preferences.getBoolean(IS_HAVE_REFERRAL,true);
    }

    /**
     * Stored as an int; getIsApplyReferral returns 0 when unset.
     */
    public void putIsApplyReferral(int isApplyReferral){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(IS_REFERRAL_APPLY,isApplyReferral);
        editor.apply();
    }
    public int getIsApplyReferral(){
        return app_preferences.getInt(IS_REFERRAL_APPLY,0);
    }

    /**
     * Serializes ReferralData to JSON with Gson and replaces the previous value.
     */
    public void putReferralData(ReferralData referralData) {
        SharedPreferences.Editor editor = app_preferences.edit();
        String referralDataString = new Gson().toJson(referralData);
        editor.putString(REFERRAL_DATA, referralDataString);
        editor.apply();
    }
    /**
     * Parses REFERRAL_DATA with Gson. It has no "{}" default and no catch, so malformed stored
     * text throws JsonSyntaxException to the caller.
     */
    public ReferralData getReferralData() {
        String referralData = app_preferences.getString(REFERRAL_DATA, "");
        return new Gson().fromJson(referralData, ReferralData.class);
    }

    /**
     * getShowDialogWelcomeLoyalty reads false when absent, and logout writes false here.
     */
    public void putShowDialogWelcomeLoyalty(boolean show){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(SHOW_DIALOG_WELCOME_LOYALTY,show);
        editor.apply();
    }
    public boolean getShowDialogWelcomeLoyalty(){
        return app_preferences.getBoolean(SHOW_DIALOG_WELCOME_LOYALTY,false);
    }

    /**
     * The parameter is named show, but it sets the loyalty membership flag, which defaults to
     * false.
     */
    public void putIsUserLoyalty(boolean show){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_USER_LOYALTY,show);
        editor.apply();
    }

    public boolean getIsUserLoyalty(){
        return app_preferences.getBoolean(IS_USER_LOYALTY,false);
    }

    /**
     * Narrows the double to float, so digits beyond float precision are lost: 1234567.89 is stored
     * as 1234567.875, and getWalletPoints widens that back to a double of the same value.
     */
    public void putWalletPoints(double value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(WALLET_POINTS, (float) value);
        editor.apply();
    }
    public double getWalletPoints() {
        return app_preferences.getFloat(WALLET_POINTS, 0.0f);
    }
    /**
     * Uses the same float narrowing as putWalletPoints. getExperiencesPoint returns the float, 0
     * when absent.
     */
    public void putExperiencesPoint(double value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(EXPERIENCES_POINT, (float) value);
        editor.apply();
    }
    public float getExperiencesPoint() {
        return app_preferences.getFloat(EXPERIENCES_POINT, 0f);
    }
    /**
     * Narrowed to float; getLoyaltyMetamapPendingTimer returns 3.0 when nothing is stored.
     */
    public void putLoyaltyMetamapPendingTimer(double value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(LOYALTY_METAMAP_PENDING_TIMER, (float) value);
        editor.apply();
    }
    public float getLoyaltyMetamapPendingTimer() {
        return app_preferences.getFloat(LOYALTY_METAMAP_PENDING_TIMER, 3.0f);
    }
    /**
     * getMetamapLoyaltyFlow returns empty text while absent.
     */
    public void putMetamapLoyaltyFlow(String value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(METAMAP_FLOW_LOYALTY, value);

        editor.apply();
    }
    public String getMetamapLoyaltyFlow() {
        return app_preferences.getString(METAMAP_FLOW_LOYALTY, "");
    }

    /**
     * getLastTripId returns empty text while absent, unlike getTripId, which returns null.
     */
    public void putLastTripId(String value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(LAST_TRIP_ID, value);
        editor.apply();
    }
    public String getLastTripId() {
        return app_preferences.getString(LAST_TRIP_ID, "");
    }

    /**
     * getLoyaltyActive reads false until set.
     */
    public void putLoyaltyActive(boolean show){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(LOYALTY_ACTIVE,show);
        editor.apply();
    }
    public boolean getLoyaltyActive(){
        return app_preferences.getBoolean(LOYALTY_ACTIVE,false);
    }

    /**
     * Both promo display flags read false when absent.
     */
    public void putShowDialogFirstTimeApplyPromoCode(boolean show){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(SHOW_DIALOG_APPLY_PROMO_CODE,show);
        editor.apply();
    }
    public boolean getShowDialogFirstTimeApplyPromoCode(){
        return app_preferences.getBoolean(SHOW_DIALOG_APPLY_PROMO_CODE,false);
    }

    public void putShowNotificationPromoCode(boolean show){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(SHOW_NOTIFICATION_PROMO_CODE,show);
        editor.apply();
    }
    public boolean getShowNotificationPromoCode(){
        return app_preferences.getBoolean(SHOW_NOTIFICATION_PROMO_CODE,false);
    }

    /**
     * City, city id and country id getters return empty text while absent.
     */
    public void putUserCity(String city) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CITY, city);
        editor.apply();
    }

    public String getUserCity() {
        return app_preferences.getString(CITY, "");
    }

    public void putCityId(String city) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CITY_ID, city);
        editor.apply();
    }

    public String getCityId() {
        return app_preferences.getString(CITY_ID, "");
    }

    public void putCountryId(String value) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(COUNTRY_ID, value);
        editor.apply();
    }

    public String getCountryId() {
        return app_preferences.getString(COUNTRY_ID, "");
    }

    /**
     * The terms and policy getters return null while absent.
     */
    public void putTermsAndConditions(String value) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(T_AND_C, value);
        editor.apply();
    }

    public String getTermsAndConditions() {
        return app_preferences.getString(T_AND_C, null);
    }

    public void putPolicy(String policy) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(POLICY, policy);
        editor.apply();
    }

    public String getPolicy() {
        return app_preferences.getString(POLICY, null);
    }

    /**
     * Ends the session without wiping the file. It removes the session token (a null value removes
     * the key), writes an empty user id and turns off the welcome loyalty dialog, and every other
     * key keeps its value. Each call opens its own editor and applies separately, so the three
     * writes are not one atomic change.
     */
    public void logout()
    {
        putSessionToken(null);
        putUserId("");
        putShowDialogWelcomeLoyalty(false);
    }

    /**
     * getTwilioCallMaskEnable reads false when unset.
     */
    public void putTwilioCallMaskEnable(boolean isEnable){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(TWILIO_CALL_MASKING,isEnable);
        editor.apply();
    }

    public boolean getTwilioCallMaskEnable(){
        return app_preferences.getBoolean(TWILIO_CALL_MASKING,false);
    }


    /**
     * Narrows the double with an int cast, which drops the fraction: 3600.9 becomes 3600.
     * getFirebaseConfigRefreshSeconds returns 0 when unset.
     */
    public void putFirebaseConfigRefreshSeconds(double value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(FIREBASE_CONFIG_REFRESH, (int) value);
        editor.apply();
    }
    public int getFirebaseConfigRefreshSeconds() {
        return app_preferences.getInt(FIREBASE_CONFIG_REFRESH, 0);
    }

    /**
     * getIsShowEstimation reads false when unset.
     */
    public void putIsShowEstimation(boolean isShow){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_SHOW_ESTIMATION,isShow);
        editor.apply();

    }
    public boolean getIsShowEstimation(){
        return app_preferences.getBoolean(IS_SHOW_ESTIMATION,false);
    }


    /**
     * Narrowed to float. getPointsToCashConversionRate returns 0 when unset, so points multiplied
     * by it give 0 until a rate is stored.
     */
    public void putPointsToCashConversionRate(double value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(POINTS_TO_CASH_CONVERSION_RATE, (float) value);
        editor.apply();
    }
    public float getPointsToCashConversionRate() {
        return app_preferences.getFloat(POINTS_TO_CASH_CONVERSION_RATE, 0F);
    }

    /**
     * The payment selections default to -1 when absent, so an unset choice can be told apart from
     * a stored 0.
     */
    public void putTripSelectedPayment(int paymentType) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(TRIP_SELECTED_PAYMENT, paymentType);
        editor.apply();
    }

    public int getTripSelectedPayment() {
        return app_preferences.getInt(TRIP_SELECTED_PAYMENT, -1);
    }

    public void putTripSelectedPaymentAlternative(int paymentType) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(TRIP_SELECTED_PAYMENT_ALTERNATIVE, paymentType);
        editor.apply();
    }

    public int getTripSelectedPaymentAlternative() {
        return app_preferences.getInt(TRIP_SELECTED_PAYMENT_ALTERNATIVE, -1);
    }

    /**
     * Stores the card's position as an int; getTripSelectedCard returns -1 when absent, which
     * differs from position 0.
     */
    public void putTripSelectedCard(int cardPosition) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(TRIP_SELECTED_CARD, cardPosition);
        editor.apply();
    }

    public int getTripSelectedCard() {
        return app_preferences.getInt(TRIP_SELECTED_CARD, -1);
    }

    /**
     * The selected card id and debit id getters return empty text while absent.
     */
    public void putTripSelectedCardId(String id) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TRIP_SELECTED_CARD_ID, id);
        editor.apply();
    }

    public String getTripSelectedCardId() {
        return app_preferences.getString(TRIP_SELECTED_CARD_ID, "");
    }

    public void putTripSelectedDebitId(String id) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TRIP_SELECTED_DEBIT_ID, id);
        editor.apply();
    }

    public String getTripSelectedDebitId() {
        return app_preferences.getString(TRIP_SELECTED_DEBIT_ID, "");
    }

    /**
     * The provider's car details and rating are stored as separate strings, and each getter
     * returns null while absent.
     */
    public void putTripProviderCarModel(String providerCarModel) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TRIP_PROVIDER_CAR_MODEL, providerCarModel);
        editor.apply();
    }

    public String getTripProviderCarModel()
    {
        return app_preferences.getString(TRIP_PROVIDER_CAR_MODEL, null);
    }

    public void putTripProviderCarNumber(String providerCarNumber) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TRIP_PROVIDER_CAR_NUMBER, providerCarNumber);
        editor.apply();
    }

    public String getTripProviderCarNumber()
    {
        return app_preferences.getString(TRIP_PROVIDER_CAR_NUMBER, null);
    }

    /**
     * Stored under the short literal class, so no other key may use that word.
     */
    public void putTripProviderCarClass(String providerCarClass) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TRIP_PROVIDER_CAR_CLASS, providerCarClass);
        editor.apply();
    }

    public String getTripProviderCarClass()
    {
        return app_preferences.getString(TRIP_PROVIDER_CAR_CLASS, null);
    }

    public void putTripProviderCarHex(String providerCarHex) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TRIP_PROVIDER_CAR_HEX, providerCarHex);
        editor.apply();
    }

    public String getTripProviderCarHex()
    {
        return app_preferences.getString(TRIP_PROVIDER_CAR_HEX, null);
    }

    public void putTripProviderRating(String providerRating) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TRIP_PROVIDER_RATING, providerRating);
        editor.apply();
    }

    public String getTripProviderRating()
    {
        return app_preferences.getString(TRIP_PROVIDER_RATING, null);
    }

    /**
     * getUserIsCorporate reads false when unset.
     */
    public void putUserIsCorporate(boolean isCorporate) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(USER_IS_CORPORATE, isCorporate);
        editor.apply();
    }

    public boolean getUserIsCorporate(){
        return app_preferences.getBoolean(USER_IS_CORPORATE, false);
    }

    /**
     * getPromoCode and getPromoId return null while absent.
     */
    public void putPromoCode(String promoCode){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PROMO_CODE, promoCode);
        editor.apply();
    }

    public String getPromoCode(){
        return app_preferences.getString(PROMO_CODE, null);
    }

    public void putPromoId(String promoId){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PROMO_ID, promoId);
        editor.apply();
    }

    public String getPromoId(){
        return app_preferences.getString(PROMO_ID, null);
    }

    /**
     * Stored as text through String.valueOf, so 12.345 is saved as "12.345". Writing 0 stores
     * "0.0", while an absent key gives "0.00"; both parse to 0.0, but the two strings differ.
     */
    public void putPromoValue(double promoValue){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PROMO_VALUE, String.valueOf(promoValue));
        editor.apply();
    }

    public String getPromoValue(){
        return app_preferences.getString(PROMO_VALUE, "0.00");
    }

    /**
     * Same text conversion as putPromoValue, with the same "0.00" default in getPromoDiscount.
     */
    public void putPromoDiscount(double promoValue){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PROMO_DISCOUNT, String.valueOf(promoValue));
        editor.apply();
    }

    public String getPromoDiscount(){
        return app_preferences.getString(PROMO_DISCOUNT, "0.00");
    }

    /**
     * Stored as an int; getPromoType returns -1 when absent.
     */
    public void putPromoType(int promoType){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(PROMO_TYPE, promoType);
        editor.apply();
    }

    public int getPromoType() {
        return app_preferences.getInt(PROMO_TYPE, -1);
    }

    /**
     * getTimePickupMap returns null while absent.
     */
    public void putTimePickupMap(String time){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(TIME_PICKUP_MAP, time);
        editor.apply();
    }

    public String getTimePickupMap(){
        return app_preferences.getString(TIME_PICKUP_MAP, null);
    }

    /**
     * User and driver paths, origins and destinations are kept as raw strings under separate keys.
     * Each getter returns null while absent, and nothing here parses the text.
     */
    public void putPathDrawUser(String path){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PATH_DRAW_USER, path);
        editor.apply();
    }

    public String getPathDrawUser(){
        return app_preferences.getString(PATH_DRAW_USER, null);
    }


    public void putPathDrawDriver(String path){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PATH_DRAW_DRIVER, path);
        editor.apply();
    }

    public String getPathDrawDriver(){
        return app_preferences.getString(PATH_DRAW_DRIVER, null);
    }

    public void putPathOriginUser(String path){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PATH_ORIGIN_USER, path);
        editor.apply();
    }

    public String getPathOriginUser(){
        return app_preferences.getString(PATH_ORIGIN_USER, null);
    }

    public void putPathDestinationUser(String path){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PATH_DESTINATION_USER, path);
        editor.apply();
    }

    public String getPathDestinationUser(){
        return app_preferences.getString(PATH_DESTINATION_USER, null);
    }

    public void putPathOriginDriver(String path){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PATH_ORIGIN_DRIVER, path);
        editor.apply();
    }

    public String getPathOriginDriver(){
        return app_preferences.getString(PATH_ORIGIN_DRIVER, null);
    }

    public void putPathDestinationDriver(String path){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(PATH_DESTINATION_DRIVER, path);
        editor.apply();
    }

    public String getPathDestinationDriver(){
        return app_preferences.getString(PATH_DESTINATION_DRIVER, null);
    }

    /**
     * Stored as an int; both this value and the day below read -1 when absent.
     */
    public void putRemovedCrossSell(int type){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(REMOVED_CROSS_SELL, type);
        editor.apply();
    }

    public int getRemovedCrossSell(){
        return app_preferences.getInt(REMOVED_CROSS_SELL, -1);
    }

    public void putRemovedCrossSellDay(int day){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(REMOVED_CROSS_SELL_DAY, day);
        editor.apply();
    }

    public int getRemovedCrossSellDay(){
        return app_preferences.getInt(REMOVED_CROSS_SELL_DAY, -1);
    }

    /**
     * Stored as an int; getSurgeIs returns -1 when absent. The multiplier below is text and
     * returns null.
     */
    public void putSurgeIs(int surge){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(SURGE_IS, surge);
        editor.apply();
    }

    public int getSurgeIs(){
        return app_preferences.getInt(SURGE_IS, -1);
    }

    public void putSurgeMultiplier(String surge){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(SURGE_MULTIPLIER, surge);
        editor.apply();
    }

    public String getSurgeMultiplier(){
        return app_preferences.getString(SURGE_MULTIPLIER, null);
    }

    /**
     * getFareEstimateTrip returns null while absent.
     */
    public void putFareEstimateTrip(String fare){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(FARE_ESTIMATE_TRIP, fare);
        editor.apply();
    }

    public String getFareEstimateTrip(){
        return app_preferences.getString(FARE_ESTIMATE_TRIP, null);
    }

    /**
     * The delivery and rides flags are independent and both read false when unset.
     */
    public void putIsDelivery(boolean value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_DELIVERY, value);
        editor.apply();
    }

    public boolean getIsDelivery(){
        return app_preferences.getBoolean(IS_DELIVERY, false);
    }

    public void putIsRides(boolean value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_RIDES, value);
        editor.apply();
    }

    public boolean getIsRides(){
        return app_preferences.getBoolean(IS_RIDES, false);
    }

    /**
     * These summary figures are stored as text and return null when absent, except the
     * around-world value, which is an int with default 0.
     */
    public void putGeneralDeliveryTotalOrders(String totalOrders){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(GENERAL_DELIVERY_TOTAL_ORDERS, totalOrders);
        editor.apply();
    }
    public String getGeneralDeliveryTotalOrders(){
        return app_preferences.getString(GENERAL_DELIVERY_TOTAL_ORDERS, null);
    }

    public void putGeneralRidesYearTotalTrips(String totalOrders){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(GENERAL_RIDES_YEAR_TOTAL_TRIPS, totalOrders);
        editor.apply();
    }
    public String getGeneralRidesYearTotalTrips(){
        return app_preferences.getString(GENERAL_RIDES_YEAR_TOTAL_TRIPS, null);
    }

    public void putGeneralRidesTotalDistance(String totalDistance){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(GENERAL_RIDES_TOTAL_DISTANCE, totalDistance);
        editor.apply();
    }
    public String getGeneralRidesTotalDistance(){
        return app_preferences.getString(GENERAL_RIDES_TOTAL_DISTANCE, null);
    }

    public void putGeneralRidesAroundWorld(int value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(GENERAL_RIDES_AROUND_WORLD, value);
        editor.apply();
    }
    public int getGeneralRidesAroundWorld(){
        return app_preferences.getInt(GENERAL_RIDES_AROUND_WORLD,0);
    }

    /**
     * getAmountCashPay and getServiceTypeId return null while absent.
     */
    public void putAmountCashPay(String value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(AMOUNT_CASH_PAY, value);
        editor.apply();
    }

    public String getAmountCashPay(){
        return app_preferences.getString(AMOUNT_CASH_PAY, null);
    }
    public void putServiceTypeId(String value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(SERVICE_TYPE_ID, value);
        editor.apply();
    }

    public String getServiceTypeId(){
        return app_preferences.getString(SERVICE_TYPE_ID, null);
    }

    /**
     * getIsActivateGoldenTicket reads false when unset.
     */
    public void putIsActivateGoldenTicket(boolean isActivate){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_ACTIVATE_GOLDEN_TICKET, isActivate);
        editor.apply();
    }
    public boolean getIsActivateGoldenTicket(){
        return app_preferences.getBoolean(IS_ACTIVATE_GOLDEN_TICKET, false);
    }
    /**
     * Serializes LotteryDetail to JSON with Gson before opening the editor; the stored text
     * replaces any earlier detail.
     */
    public void putLotteryDetail(LotteryDetail lotteryDetail){
        String itemsString = new Gson().toJson(lotteryDetail);
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(LOTTERY_DETAIL, itemsString);
        editor.apply();
    }
    /**
     * When the stored text is empty, it returns a freshly constructed LotteryDetail instead of
     * parsing. Any other stored text goes to Gson with no catch, so malformed JSON throws
     * JsonSyntaxException to the caller.
     */
    public LotteryDetail getLotteryDetail(){
        String itemsString = app_preferences.getString(LOTTERY_DETAIL, "");
        if(itemsString.isEmpty()){
            return new LotteryDetail();
        }else{
            return new Gson().fromJson(itemsString, LotteryDetail.class);
        }
    }

    /**
     * getReferralDynamicMessage returns null while absent, but getDynamicBannerLabel returns empty
     * text.
     */
    public void putReferralDynamicMessage(String value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(REFERRAL_DYNAMIC_MESSAGE, value);
        editor.apply();
    }
    public String getReferralDynamicMessage(){
        return app_preferences.getString(REFERRAL_DYNAMIC_MESSAGE, null);
    }

    public void putDynamicBannerLabel(String label) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(DYNAMIC_BANNER_LABEL, label);
        editor.apply();
    }

    public String getDynamicBannerLabel() {
        return app_preferences.getString(DYNAMIC_BANNER_LABEL, "");
    }


    /**
     * getKodifActive and getMultiStopEnabled read false when unset.
     */
    public void putKodifActive(boolean active){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_KODIF_ACTIVE,active);
        editor.apply();
    }
    public boolean getKodifActive(){
        return app_preferences.getBoolean(IS_KODIF_ACTIVE,false);
    }

    public void putMultiStopEnabled(boolean active) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(MULTI_STOP_ENABLED, active);
        editor.apply();
    }

    public boolean getMultiStopEnabled() {
        return app_preferences.getBoolean(MULTI_STOP_ENABLED, false);
    }

    /**
     * Stored as an int under the camel-case literal; getTripStopsLimit returns 0 when unset.
     */
    public void putTripStopsLimit(int stops) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(TRIP_STOPS_LIMIT, stops);
        editor.apply();
    }

    public int getTripStopsLimit() {
        return app_preferences.getInt(TRIP_STOPS_LIMIT, 0);
    }

    /**
     * Both sent flags start false and keep whatever was last stored until they are changed or
     * cleared.
     */
    public void putEventSent(boolean sent){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_EVENT_SENT, sent);
        editor.apply();
    }
    public boolean getEventSent(){
        return app_preferences.getBoolean(IS_EVENT_SENT,false);
    }

    public void putEventCompleteSent(boolean sent){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_EVENT_COMPLETE_SENT, sent);
        editor.apply();
    }
    public boolean getEventCompleteSent(){
        return app_preferences.getBoolean(IS_EVENT_COMPLETE_SENT,false);
    }

    /**
     * Narrowed to float on write; getMaxCashChangeAmount widens it back to double, 0 when unset.
     */
    public void putMaxCashChangeAmount(double value) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(MAX_CASH_CHANGE_AMOUNT, (float) value);
        editor.apply();
    }
    public double getMaxCashChangeAmount() {
        return app_preferences.getFloat(MAX_CASH_CHANGE_AMOUNT, 0F);
    }

    /**
     * getCountryCodeName returns empty text while absent.
     */
    public void putCountryCodeName(String value) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(COUNTRY_CODE_NAME, value);
        editor.apply();
    }
    public String getCountryCodeName() {
        return app_preferences.getString(COUNTRY_CODE_NAME, "");
    }

    /**
     * Named with set and is instead of put and get, but it stores and reads like the other boolean
     * pairs, false by default.
     */
    public void setShowExchangeRate(boolean value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IS_SHOW_EXCHANGE_RATE, value);
        editor.apply();
    }

    public boolean isShowExchangeRate(){
        return app_preferences.getBoolean(IS_SHOW_EXCHANGE_RATE, false);
    }

    /**
     * Takes a float directly, so no narrowing happens here; getRateBCV returns 0 when unset.
     */
    public void setRateBCV(float value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putFloat(RATE_BCV, value);
        editor.apply();
    }

    public float getRateBCV(){
        return app_preferences.getFloat(RATE_BCV, 0f);
    }

    /**
     * getShowSwitch reads false when unset.
     */
    public void putShowSwitch(boolean showSwitch){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(SHOW_SWITCH, showSwitch);
        editor.apply();
    }

    public boolean getShowSwitch(){
        return app_preferences.getBoolean(SHOW_SWITCH, false);
    }


    /**
     * isDranebexInit reads false when unset.
     */
    public void putDranebexInit(boolean value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(DRANEBEX_INIT, value);
        editor.apply();
    }

    public boolean isDranebexInit(){
        return app_preferences.getBoolean(DRANEBEX_INIT, false);
    }

    /**
     * Stored as an int; getLastSwitch returns 0 when unset.
     */
    public void putLastSwitch(int  lastSwitch){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(LAST_SWITCH, lastSwitch);
        editor.apply();
    }

    public int getLastSwitch(){
        return app_preferences.getInt(LAST_SWITCH, 0);
    }

    /**
     * Stored as an int; getSocketLocationUpdateSeconds returns 0 when unset.
     */
    public void putSocketLocationUpdateSeconds(int  value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(SOCKET_LOCATION_UPDATE_SECONDS, value);
        editor.apply();
    }

    public int getSocketLocationUpdateSeconds(){
        return app_preferences.getInt(SOCKET_LOCATION_UPDATE_SECONDS, 0);
    }


    /**
     * Stored as text via String.valueOf, so 15 becomes "15.0". The getter's "0.0" default matches
     * String.valueOf(0.0), so an unset value and a stored zero read the same.
     */
    public void putBiddingTimerToShowOffer(double value) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(BIDDING_TIMER_SHOW_OFFER, String.valueOf(value));
        editor.apply();
    }

    public String getBiddingTimerToShowOffer() {
        return app_preferences.getString(BIDDING_TIMER_SHOW_OFFER, "0.0");
    }

    /**
     * Same text conversion and "0.0" default as putBiddingTimerToShowOffer.
     */
    public void putBiddingOfferTime(double value) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(BIDDING_OFFER_TIME, String.valueOf(value));
        editor.apply();
    }

    public String getBiddingOfferTime() {
        return app_preferences.getString(BIDDING_OFFER_TIME, "0.0");
    }


    /**
     * Returns 60 when unset, as does getNearProviderUpdateInterval.
     */
    public int getUserLocationUpdateInterval(){
        return app_preferences.getInt(USER_LOCATION_UPDATE_INTERVAL, 60);
    }

    public void putUserLocationUpdateInterval(int  value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(USER_LOCATION_UPDATE_INTERVAL, value);
        editor.apply();
    }


    public void putNearProviderUpdateInterval(int  value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putInt(NEAR_PROVIDER_UPDATE_INTERVAL, value);
        editor.apply();
    }

    public int getNearProviderUpdateInterval(){
        return app_preferences.getInt(NEAR_PROVIDER_UPDATE_INTERVAL, 60);
    }

    /**
     * The pickup and destination search texts return empty text while absent.
     */
    public void putSearchPickupTrip(String value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(SEARCH_PICKUP_TRIP, value);
        editor.apply();
    }

    public String getSearchPickupTrip(){
        return app_preferences.getString(SEARCH_PICKUP_TRIP,"");
    }

    public void putSearchDestinationTrip(String value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(SEARCH_DESTINATION_TRIP, value);
        editor.apply();
    }

    public String getSearchDestinationTrip(){
        return app_preferences.getString(SEARCH_DESTINATION_TRIP,"");
    }

    /**
     * The loyalty onboarding and quotation flags are independent and both read false when unset.
     */
    public void putInLoyaltyOnBoarding(boolean value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IN_LOYALTY_ONBOARDING, value);
        editor.apply();
    }

    public boolean getInLoyaltyOnBoarding(){
        return app_preferences.getBoolean(IN_LOYALTY_ONBOARDING,false);
    }

    public void putInLoyaltyQuotation(boolean value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putBoolean(IN_LOYALTY_QUOTATION, value);
        editor.apply();
    }

    public boolean getInLoyaltyQuotation(){
        return app_preferences.getBoolean(IN_LOYALTY_QUOTATION,false);
    }
    /**
     * getQuotationId returns empty text while absent.
     */
    public void putQuotationId(String value){
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(QUOTATION_ID, value);
        editor.apply();
    }

    public String getQuotationId(){
        return app_preferences.getString(QUOTATION_ID,"");
    }

    /**
     * A null argument returns before any write, so whatever value was stored earlier stays in
     * place.
     */
    public void putUserNotCorporate(UserNotCorporate userNotCorporate){
        if(userNotCorporate == null){return;}
        String response = new Gson().toJson(
                userNotCorporate);

        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(USER_NOT_CORPORATE, response);
        editor.apply();
    }

    /**
     * Returns null both when the key is absent and when anything throws during parsing, since the
     * catch covers every Exception. Callers cannot tell these two cases apart.
     */
    public UserNotCorporate getUserNotCorporate(){

        try {
            String res = app_preferences.getString(USER_NOT_CORPORATE, null);
            if(res == null){
                return null;
            }else{
                return  new Gson().fromJson(res, UserNotCorporate.class);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Merges the two language variants into one JoinYummyClubScreenText and stores it as JSON. The
     * app's language comes from the string resource language_app: exactly "English" takes the
     * first branch, and any other value takes the second. A null response returns before any
     * write.
     */
    public void putJoinYummyClubScreenText(Activity activity, JoinYummyClubScreenTextWrapped response){
        if(response == null){return;}

        // Each field falls back to the other language when missing in the app's language
        JoinYummyClubScreenText texts;
        // Example: with "English", an en title of "Join", an en benefitTitle of null and an es
        // benefitTitle of "Beneficios", the stored object gets title "Join" and benefitTitle
        // "Beneficios". The primary language object is dereferenced for every field, so it must be
        // non-null; the fallback is read only when a field is missing.
        if (activity.getString(R.string.language_app).equals("English")) {
            JoinYummyClubScreenText text = response.getEn().getTitle() != null ? response.getEn() : response.getEs();
            String title = text.getTitle();
            text = response.getEn().getBenefitTitle() != null ? response.getEn(): response.getEs();
            String benefitTitle = text.getBenefitTitle();
            text = response.getEn().getBenefits() != null ? response.getEn() : response.getEs();
            List<String> benefits = text.getBenefits();

            // If both languages lack a field, the fallback's null is carried into the new object.
            texts = new JoinYummyClubScreenText(title, benefitTitle, benefits);
        } else {
            // Mirrors the English branch, with the es object checked first and en as the fallback.
            JoinYummyClubScreenText text = response.getEs().getTitle() != null ? response.getEs() : response.getEn();
            String title = text.getTitle();
            text = response.getEs().getBenefitTitle() != null ? response.getEs(): response.getEn();
            String benefitTitle = text.getBenefitTitle();
            text = response.getEs().getBenefits() != null ? response.getEs() : response.getEn();
            List<String> benefits = text.getBenefits();

            texts = new JoinYummyClubScreenText(title, benefitTitle, benefits);
        }

        // Only the merged result is stored and the unchosen texts are dropped, so after the app
        // language changes this method must run again to store texts in the new language.
        String texts_json = new Gson().toJson(
                texts);


        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(JOIN_YC_SCREEN_TEXT, texts_json);
        editor.apply();
    }

    /**
     * Returns null when the key is absent or when Gson throws, the same way getUserNotCorporate
     * does.
     */
    public JoinYummyClubScreenText getJoinYummyClubScreenText(){

        try{
            String res = app_preferences.getString(JOIN_YC_SCREEN_TEXT, null);
            if(res == null){
                return null;
            } else {
                return new Gson().fromJson(res, JoinYummyClubScreenText.class);
            }
        } catch (Exception e){
            return null;
        }
    }
}
