package com.obvivio.driver.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.obvivio.driver.models.datamodels.AdFee
import com.obvivio.driver.models.kotlin.Health

/**
 * Singleton wrapper over one SharedPreferences file. Every instance method reads and writes
 * through the shared companion field app_preferences, so the file in use is whichever one the
 * latest getInstance call set.
 */
class PreferenceHelperDriver private constructor() {

    /**
     * Used to clear the preference from Apk
     */
    fun cleanPreference() {
        // SharedPreferences treats putString with null as a remove, so this drops the session
        // token key rather than storing an empty value.
        putDriverSessionToken(null)
        putProviderId("")
        // The clear runs in its own editor after the two writes above, so it wipes those keys
        // along with every other key in the file. Afterwards every getter falls back to its
        // default.
        app_preferences?.edit()?.clear()?.apply()
    }

    /**
     * Used to Logout the User
     */
    fun logout() {
        // Unlike cleanPreference, only the session token and provider id are reset. JWTs, profile
        // fields, health data and flags all stay stored.
        putDriverSessionToken(null)
        // The provider id becomes the empty string, which getProviderId also returns when the key
        // is absent, so callers cannot tell a logged-out state from a never-logged-in one.
        putProviderId("")
    }

    /**
     * Used to store the driver health; when null only the title is cleared and health is deactivated
     */
    fun putHealth(health: Health?) {
        // Each field is written through a separate editor and apply, so another thread could read
        // a partly written Health. IS_HEALTH_ACTIVATED is written last.
        health?.let {
            // A null id is stored as 0 by the Int overload of applyPreferences, which matches the
            // default read back in getHealth.
            applyPreferences(HEALTH_ID, it.id)
            applyPreferences(HEALTH_COLOR, it.color)
            applyPreferences(HEALTH_TITLE, it.title)
            applyPreferences(HEALTH_DESCRIPTION, it.description)
            applyPreferences(HEALTH_ICON, it.icon)
            applyPreferences(HEALTH_INFO_EXCELLENT_RATE, it.infoExcellentRate)
            applyPreferences(HEALTH_INFO_COMPLETED_RATE, it.infoCompletedRate)
            applyPreferences(HEALTH_INFO_ACCEPTED_RATE, it.infoAcceptedRate)
            applyPreferences(
                HEALTH_QTY_TRIPS_CALCULATE,
                it.qtyTripsForCalculateDriverHealth?.toFloat()
            )
            applyPreferences(
                HEALTH_MIN_RATE_CONSIDER_TRIPS_EXCELLENT,
                it.minRateToConsiderTripAsExcellent?.toFloat()
            )
            applyPreferences(
                HEALTH_MIN_RATE_PERCENTAGE_TRIPS_EXCELLENT,
                it.minRateInPercentageOfExcellentTripsToBeHealthy?.toFloat()
            )
            applyPreferences(
                HEALTH_MIN_RATE_PERCENTAGE_TRIPS_COMPLETED,
                it.minRateInPercentageOfTripsCompletedToBeHealthy?.toFloat()
            )
            applyPreferences(
                HEALTH_MIN_RATE_PERCENTAGE_TRIPS_ACCEPTED,
                it.minRateInPercentageOfTripAcceptedToBeHealthy?.toFloat()
            )
            applyPreferences(
                HEALTH_MIN_RATE_PERCENTAGE_TRIPS_EXCELLENT_TO_APPROVED,
                it.minRateInPercentageOfExcellentTripsToBeApproved?.toFloat()
            )
            applyPreferences(
                HEALTH_MIN_RATE_PERCENTAGE_TRIPS_COMPLETED_TO_APPROVED,
                it.minRateInPercentageOfTripsCompletedToBeApproved?.toFloat()
            )
            applyPreferences(
                HEALTH_MIN_RATE_PERCENTAGE_TRIPS_ACCEPTED_TO_APPROVED,
                it.minRateInPercentageOfTripAcceptedToBeApproved?.toFloat()
            )
            applyPreferences(HEALTH_QTY_TRIPS_EXCELLENT, it.qtyTripsExcellent?.toFloat())
            applyPreferences(HEALTH_TRIP_EXCELLENT_RATE, it.tripExcellentRate?.toFloat())
            applyPreferences(HEALTH_TRIP_COMPLETED_RATE, it.tripCompletedRate?.toFloat())
            applyPreferences(HEALTH_TRIP_ACCEPTED_RATE, it.tripAcceptedRate?.toFloat())

            // Written last, so the flag only turns true after every health field above has been
            // queued.
            applyPreferences(IS_HEALTH_ACTIVATED, true)
        } ?: kotlin.run {
            // Only the title is blanked. The id, rates and thresholds from a previous putHealth
            // remain stored and are still returned by getHealth.
            applyPreferences(HEALTH_TITLE, "")
            applyPreferences(IS_HEALTH_ACTIVATED, false)
        }
    }

    /**
     * Always builds a Health, even when none was ever stored. In that case the numbers are 0.0 and
     * the strings are empty. Use isHealthActivated to tell whether the values are live.
     */
    fun getHealth(): Health {
        // The argument order must match the Health constructor exactly, because the values are
        // passed by position.
        return Health(
            getPreferences(HEALTH_ID, 0),
            getPreferences(HEALTH_COLOR, ""),
            getPreferences(HEALTH_TITLE, ""),
            getPreferences(HEALTH_DESCRIPTION, ""),
            getPreferences(HEALTH_ICON, ""),
            getPreferences(HEALTH_INFO_EXCELLENT_RATE, ""),
            getPreferences(HEALTH_INFO_COMPLETED_RATE, ""),
            getPreferences(HEALTH_INFO_ACCEPTED_RATE, ""),
            getPreferences(HEALTH_QTY_TRIPS_CALCULATE, 0f).toDouble(),
            getPreferences(HEALTH_MIN_RATE_CONSIDER_TRIPS_EXCELLENT, 0f).toDouble(),
            getPreferences(HEALTH_MIN_RATE_PERCENTAGE_TRIPS_EXCELLENT, 0f).toDouble(),
            getPreferences(HEALTH_MIN_RATE_PERCENTAGE_TRIPS_COMPLETED, 0f).toDouble(),
            getPreferences(HEALTH_MIN_RATE_PERCENTAGE_TRIPS_ACCEPTED, 0f).toDouble(),
            getPreferences(HEALTH_MIN_RATE_PERCENTAGE_TRIPS_EXCELLENT_TO_APPROVED, 0f).toDouble(),
            getPreferences(HEALTH_MIN_RATE_PERCENTAGE_TRIPS_COMPLETED_TO_APPROVED, 0f).toDouble(),
            getPreferences(HEALTH_MIN_RATE_PERCENTAGE_TRIPS_ACCEPTED_TO_APPROVED, 0f).toDouble(),
            getPreferences(HEALTH_QTY_TRIPS_EXCELLENT, 0f).toDouble(),
            getPreferences(HEALTH_TRIP_EXCELLENT_RATE, 0f).toDouble(),
            getPreferences(HEALTH_TRIP_COMPLETED_RATE, 0f).toDouble(),
            getPreferences(HEALTH_TRIP_ACCEPTED_RATE, 0f).toDouble()
        )
    }

    /**
     * Used to store the ad fee as JSON
     */
    fun putAdFeed(adFee: AdFee?) {
        // A null AdFee is ignored, so any previously stored JSON stays in place. Nothing here ever
        // removes AD_FEE_JSON.
        adFee?.let {
            val gson = Gson()
            applyPreferences(AD_FEE_JSON, gson.toJson(it))
        }
    }

    fun getAdFeed(): AdFee? {
        // The String getter maps a missing key to "", not null.
        val auxiliarJsonString = getPreferences(AD_FEE_JSON, null)
        val gson = Gson()
        // Gson returns null for empty input, so this yields null when no AdFee was ever stored.
        // Malformed stored JSON would make fromJson throw.
        return gson.fromJson(auxiliarJsonString, AdFee::class.java)
    }


    fun putHealthActivated(value: Boolean) {
        applyPreferences(IS_HEALTH_ACTIVATED, value)
    }

    fun isHealthActivated(): Boolean {
        return getPreferences(IS_HEALTH_ACTIVATED, false)
    }

    /**
     * Used to store jwt
     */
    fun putJwt(value: String?) {
        // Passing null removes the key, and getJwt then returns "".
        applyPreferences(JWT, value)
    }

    /**
     * Used to get jwt
     */
    val jwt: String get() {
        // Returns "" both when the key is missing and after a null was stored.
        return getPreferences(JWT, "")
    }

    /**
     * Used to store Zendesk jwt
     */
    fun putJwtZendesk(value: String?) {
        applyPreferences(JWT_ZENDESK, value)
    }

    /**
     * Used to get Zendesk jwt
     */
    fun getJwtZendesk(): String {
        return getPreferences(JWT_ZENDESK, "")
    }

    /**
     * Used to store Dranebex jwt
     */
    fun putJwtDranebex(value: String?) {
        applyPreferences(JWT_DRANEBEX, value)
    }

    /**
     * Used to get Dranebex jwt
     */
    fun getJwtDranebex(): String {
        return getPreferences(JWT_DRANEBEX, "")
    }

    /**
     * Used to store the user unique id
     */
    fun putUserUniqueId(value: Int) {
        // getUserUniqueId returns -1 when nothing is stored, so -1 is the "unset" marker rather
        // than 0.
        applyPreferences(USER_UNIQUE_ID, value)
    }

    /**
     * Used to get the user unique id
     */
    fun getUserUniqueId(): Int {
        // This is the only Int getter here whose default is -1 instead of 0.
        return getPreferences(USER_UNIQUE_ID, -1)
    }

    /**
     * Used to store the provider dynamic banner label
     */
    fun putProviderDynamicBannerLabel(value: String) {
        applyPreferences(PROVIDER_DYNAMIC_BANNER_LABEL, value)
    }

    /**
     * Used to get the provider dynamic banner label
     */
    fun getProviderDynamicBannerLabel(): String {
        return getPreferences(PROVIDER_DYNAMIC_BANNER_LABEL, "")
    }

    /**
     * Used to store driver provider location interval
     */
    fun putProviderLocationInterval(value: Int) {
        applyPreferences(PROVIDER_LOCATION_INTERVAL, value)
    }

    /**
     * Used to get driver provider location interval
     */
    fun getProviderLocationInterval(): Int {
        return getPreferences(PROVIDER_LOCATION_INTERVAL, 0)
    }

    /**
     * Used to store driver provider location displacement
     */
    fun putProviderLocationDisplacement(value: Int) {
        applyPreferences(PROVIDER_LOCATION_DISPLACEMENT, value)
    }

    /**
     * Used to get driver provider location displacement
     */
    fun getProviderLocationDisplacement(): Int {
        return getPreferences(PROVIDER_LOCATION_DISPLACEMENT, 0)
    }
    /**
     * Used to store driver tier url
     */
    fun putTierUrl(value: String?) {
        applyPreferences(TIER_URL, value)
    }

    /**
     * Used to get driver tier url
     */
    fun getTierUrl(): String {
        return getPreferences(TIER_URL, "")
    }

    /**
     * Used to store driver tier title in English
     */
    fun putTierTitleEn(value: String?) {
        applyPreferences(TIER_TITLE_EN, value)
    }

    /**
     * Used to get driver tier title in English
     */
    fun getTierTitleEn(): String {
        return getPreferences(TIER_TITLE_EN, "")
    }

    /**
     * Used to store driver tier title in Spanish
     */
    fun putTierTitleEs(value: String?) {
        applyPreferences(TIER_TITLE_ES, value)
    }

    /**
     * Used to get driver tier title in Spanish
     */
    fun getTierTitleEs(): String {
        return getPreferences(TIER_TITLE_ES, "")
    }

    /**
     * Used to store driver tier color
     */
    fun putTierColor(value: String?) {
        applyPreferences(TIER_COLOR, value)
    }

    /**
     * Used to get driver tier color
     */
    fun getTierColor(): String {
        return getPreferences(TIER_COLOR, "")
    }
    /**
     * Used to store the Device Id
     */
    fun putDeviceId(deviceId: String?) {
        applyPreferences(DEVICE_ID, deviceId)
    }

    /**
     * Used to get the Device Id
     */
    val deviceId: String get() {
        return getPreferences(DEVICE_ID, "")
    }

    /**
     * Used to store the Device Token
     */
    fun putDeviceToken(deviceToken: String?) {
        applyPreferences(DEVICE_TOKEN, deviceToken)
    }

    /**
     * Used to get the Device Token
     */
    val deviceToken: String? get() {
        // Declared nullable, but the String getter never returns null. A missing token comes back
        // as "".
        return getPreferences(DEVICE_TOKEN, null)
    }

    fun putAppsFlyerId(appsFlyerId: String?){
        applyPreferences(APPS_FLYER_ID, appsFlyerId)
    }

    fun getAppsFlyerId(): String {
        return getPreferences(APPS_FLYER_ID, "")
    }

    /**
     * Used to store the Analytics App Instance Id
     */
    fun putAnalyticsAppInstanceId(appInstanceId: String?){
        applyPreferences(ANALYTICS_APP_INSTANCE_ID, appInstanceId)
    }

    /**
     * Used to get the Analytics App Instance Id
     */
    fun getAnalyticsAppInstanceId(): String {
        return getPreferences(ANALYTICS_APP_INSTANCE_ID, "")
    }

    fun putLanguageCode(code: String?) {
        applyPreferences(LANGUAGE, code)
    }

    /**
     * Used to get the Language Code
     */
    fun getLanguageCode(): String {
        return getPreferences(LANGUAGE, "")
    }

    fun putEmail(email: String?) {
        applyPreferences(EMAIL, email)
    }

    val email: String get() {
        return getPreferences(EMAIL, "")
    }

    fun putRegisterReason(registerReason: String?) {
        applyPreferences(REGISTER_REASON, registerReason)
    }

    /**
     * Also declared String?, yet the result is "" rather than null when the key is absent, because
     * getPreferences always falls back to "".
     */
    fun getRegisterReason(): String? {
        return getPreferences(REGISTER_REASON, null)
    }

    val idNo: String? get() {
        return getPreferences(ID_NO, null)
    }

    /**
     * put Provider Id No
     */
    fun putIdNo(value: String?) {
        applyPreferences(ID_NO, value)
    }

    fun putProviderId(providerId: String?) {
        applyPreferences(PROVIDER_ID, providerId)
    }

    /**
     * Used to get the Provider Id
     */
    val providerId: String get() {
        return getPreferences(PROVIDER_ID, "")
    }

    /**
     * Used to store the Login By
     */
    fun putLoginBy(loginBy: String?) {
        applyPreferences(LOGIN_BY, loginBy)
    }

    /**
     * Used to get the Login By
     */
    fun getLoginBy(): String {
        // When no login method is stored, "manual" is returned.
        return getPreferences(LOGIN_BY, "manual")
    }

    /**
     * Used to store the Social Id
     */
    fun putSocialId(id: String?) {
        applyPreferences(SOCIAL_ID, id)
    }

    /**
     * Used to get the Social Id
     */
    fun getSocialId(): String? {
        return getPreferences(SOCIAL_ID, null)
    }

    /**
     * Used to store the Session Token
     */
    fun putDriverSessionToken(sessionToken: String?) {
        applyPreferences(DRIVER_SESSION_TOKEN, sessionToken)
    }

    /**
     * Used to get the Session Token
     */
    val driverSessionToken: String? get() {
        // Never null despite the declared type. Both a logged-out state and a missing key yield
        // "", so an emptiness check is needed instead of a null check.
        return getPreferences(DRIVER_SESSION_TOKEN, null)
    }

    /**
     * Used to store the On Boarding
     */
    fun putShowOnBoarding(show: Boolean) {
        applyPreferences(SHOW_ON_BOARDING, show)
    }

    /**
     * Used to get the On Boarding
     */
    fun isShowOnBoarding(): Boolean {
        return getPreferences(SHOW_ON_BOARDING, false)
    }

    /**
     * put Dranebex Inst.
     */
    fun putDranebexInit(value: Boolean) {
        applyPreferences(DRANEBEX_INIT, value)
    }

    /**
     * get Dranebex Inst.
     */
    fun isDranebexInit(): Boolean {
        return getPreferences(DRANEBEX_INIT, false)
    }

    /**
     * Used to store the Admin Phone
     */
    fun putAdminPhone(phone: String?) {
        applyPreferences(ADMIN_PHONE, phone)
    }

    /**
     * Used to get the Admin Phone
     */
    fun getAdminPhone(): String {
        return getPreferences(ADMIN_PHONE, "")
    }

    /**
     * Used to store the Contact
     */
    fun putContact(contact: String?) {
        applyPreferences(CONTACT, contact)
    }

    /**
     * Used to get the Contact
     */
    fun getContact(): String? {
        return getPreferences(CONTACT, null)
    }

    /**
     * Used to store the Online Status
     */
    fun putIsProviderOnline(isProviderOnline: Int) {
        // Online status is an Int, not a Boolean. The default is 0 when unset.
        applyPreferences(IS_PROVIDER_ONLINE, isProviderOnline)
    }

    /**
     * Used to get the Online Status
     */
    fun isProviderOnline(): Int {
        return getPreferences(IS_PROVIDER_ONLINE, 0)
    }

    /**
     * Used to store the Bio
     */
    fun putBio(bio: String?) {
        applyPreferences(BIO, bio)
    }

    /**
     * Used to get the Bio
     */
    fun getBio(): String? {
        return getPreferences(BIO, null)
    }

    /**
     * Used to store the Address
     */
    fun putAddress(address: String?) {
        applyPreferences(ADDRESS, address)
    }

    /**
     * Used to get the Address
     */
    fun getAddress(): String? {
        return getPreferences(ADDRESS, null)
    }

    /**
     * Used to store the Zip Code
     */
    fun putZipCode(zipCode: String?) {
        applyPreferences(ZIP_CODE, zipCode)
    }

    /**
     * Used to get the Zip Code
     */
    fun getZipCode(): String {
        return getPreferences(ZIP_CODE, "")
    }

    /**
     * Used to store the First Name
     */
    fun putFirstName(firstName: String?) {
        applyPreferences(FIRST_NAME, firstName)
    }

    /**
     * Used to get the First Name
     */
    fun getFirstName(): String? {
        return getPreferences(FIRST_NAME, null)
    }

    /**
     * Used to store the Last Name
     */
    fun putLastName(lastName: String?) {
        applyPreferences(LAST_NAME, lastName)
    }

    /**
     * Used to get the Last Name
     */
    fun getLastName(): String? {
        return getPreferences(LAST_NAME, null)
    }

    /**
     * Used to store the Profile Pic
     */
    fun putProfilePic(profilePic: String?) {
        applyPreferences(PROFILE_PIC, profilePic)
    }

    /**
     * Used to get the Profile Pic
     */
    fun getProfilePic(): String? {
        return getPreferences(PROFILE_PIC, null)
    }

    /**
     * Used to store the Trip Id
     */
    fun putTripId(value: String?) {
        applyPreferences(TRIP_ID, value)
    }

    /**
     * Used to get the Trip Id
     */
    val tripId: String? get() {
        return getPreferences(TRIP_ID, null)
    }

    /**
     * Used to store the Documents are Approved or Not
     */
    fun putIsApproved(value: Int) {
        applyPreferences(IS_APPROVED, value)
    }

    /**
     * Used to get the Documents are Approved or Not
     */
    fun isApproved(): Int {
        return getPreferences(IS_APPROVED, 0)
    }

    /**
     * Used to store the All Documents Upload or Not
     */
    fun putAllDocUpload(value: Int) {
        applyPreferences(IS_ALL_DOCUMENT_UPLOAD, value)
    }

    /**
     * Used to get the All Documents Upload or Not
     */
    fun getAllDocUpload(): Int {
        return getPreferences(IS_ALL_DOCUMENT_UPLOAD, 0)
    }

    /**
     * Used to store the Country Phone Code
     */
    fun putCountryPhoneCode(code: String?) {
        applyPreferences(COUNTRY_CODE, code)
    }

    /**
     * Used to get the Country Phone Code
     */
    fun getCountryPhoneCode(): String? {
        return getPreferences(COUNTRY_CODE, null)
    }

    /**
     * Used to store the Country Name
     */
    fun putCountry(country: String?) {
        applyPreferences(COUNTRY, country)
    }

    /**
     * Used to get the Country Name
     */
    fun getCountry(): String? {
        return getPreferences(COUNTRY, null)
    }

    /**
     * Used to store the Sound Switch
     */
    fun putIsSoundOn(isSoundOn: Boolean) {
        applyPreferences(IS_SOUND_ON, isSoundOn)
    }

    /**
     * Used to get the Sound Switch
     */
    val isSoundOn: Boolean get() {
        // Sound defaults to on when the key has never been written.
        return getPreferences(IS_SOUND_ON, true)
    }

    /**
     * Used to store the Provider Currency
     */
    fun putCurrency(currency: String?) {
        applyPreferences(CURRENCY, currency)
    }

    /**
     * Used to get the Provider Currency
     */
    val currency: String get() {
        return getPreferences(CURRENCY, "")
    }

    /**
     * Used to store the trip to apply for referral bonus
     */

    fun putTripToApplyReferralBonus(value: Float) {
        // The value is stored as a Float, so fractional values survive but large integers lose
        // precision.
        applyPreferences(TRIP_APPLY_REFERRAL_BONUS, value)
    }

    /**
     * Used to get the trip to apply for referral bonus
     */
    fun getTripToApplyReferralBonus(): Float {
        return getPreferences(TRIP_APPLY_REFERRAL_BONUS, 0.0f)
    }

    /**
     * Used to store the referral price
     */
    fun putReferralPrice(gainByReferral: Int) {
        applyPreferences(REFERRAL_PRICE, gainByReferral)
    }

    /**
     * Used to get the referral price
     */
    fun getReferralPrice(): Int {
        return getPreferences(REFERRAL_PRICE, 0)
    }

    /**
     * Used to store the referral friend price
     */
    fun putReferralFriend(friendGainByReferral: Int) {
        applyPreferences(REFERRAL_FRIEND, friendGainByReferral)
    }

    /**
     * Used to get the referral friend price
     */
    fun getReferralFriend(): Int {
        return getPreferences(REFERRAL_FRIEND, 0)
    }

    /**
     * Used to store the Pick Up Sound Switch
     */
    fun putIsPickUpSoundOn(isSoundOn: Boolean) {
        applyPreferences(IS_PICK_UP_SOUND_ON, isSoundOn)
    }

    /**
     * Used to get the Pick Up Sound Switch
     */
    fun isPickUpSoundOn(): Boolean {
        // Pick-up sound defaults to on when the key has never been written.
        return getPreferences(IS_PICK_UP_SOUND_ON, true)
    }

    /**
     * Used to store the Update Count
     */
    fun putCheckCountForLocation(updateCount: Int) {
        applyPreferences(UPDATE_COUNT, updateCount)
    }


    /**
     * Used to get the Update Count
     */
    fun getCheckCountForLocation(): Int {
        return getPreferences(UPDATE_COUNT, 0)
    }

    /**
     * Used to store that user have a trip or not.
     */
    fun putIsHaveTrip(isHaveTrip: Boolean) {
        applyPreferences(IS_HAVE_TRIP, isHaveTrip)
    }

    /**
     * Used to get the check user have trip or not.
     */
    fun isHaveTrip(): Boolean {
        return getPreferences(IS_HAVE_TRIP, false)
    }

    /**
     * Used to store the Google Server Key
     */
    fun putGoogleServerKey(serverKey: String?) {
        applyPreferences(GOOGLE_SERVER_KEY, serverKey)
    }

    /**
     * Used to get the Google Server Key
     */
    fun getGoogleServerKey(): String? {
        return getPreferences(GOOGLE_SERVER_KEY, null)
    }

    /**
     * Used to store the Google autoComplete Key
     */
    fun putGoogleAutoCompleteKey(autoCompleteKey: String?) {
        applyPreferences(ANDROID_PLACES_AUTOCOMPLETE_KEY, autoCompleteKey)
    }

    /**
     * Used to get the Google autoComplete Key
     */
    fun getGoogleAutoCompleteKey(): String {
        return getPreferences(ANDROID_PLACES_AUTOCOMPLETE_KEY, "")
    }

    /**
     * Used to store the my_preference is Dranebex Open
     */
    fun putIsDranebexOpen(value: Boolean) {
        applyPreferences(IS_DRANEBEX_OPEN, value)
    }

    /**
     * Used to get the my_preference is Dranebex Open
     */
    fun isDranebexOpen(): Boolean {
        return getPreferences(IS_DRANEBEX_OPEN, false)
    }

    /**
     * Used to store the current status of Email verification of Provider or not
     */
    fun putIsProviderEmailVerification(isEmailVerify: Boolean) {
        applyPreferences(USER_EMAIL_VERIFICATION, isEmailVerify)
    }


    /**
     * Used to get the current status of Email verification of Provider or not
     */
    val isProviderEmailVerification: Boolean get() {
        return getPreferences(USER_EMAIL_VERIFICATION, false)
    }

    /**
     * Used to store the current status of SMS verification of Provider or not
     */
    fun putIsProviderSMSVerification(isSMSVerify: Boolean) {
        applyPreferences(USER_SMS_VERIFICATION, isSMSVerify)
    }

    /**
     * Used to get the current status of SMS verification of Provider or not
     */
    val isProviderSMSVerification: Boolean get() {
        return getPreferences(USER_SMS_VERIFICATION, false)
    }

    /**
     * Used to store the Contact Us Email
     */
    fun putContactUsEmail(email: String?) {
        applyPreferences(CONTACT_US_EMAIL, email)
    }

    /**
     * Used to get the Contact Us Email
     */
    val contactUsEmail: String? get() {
        return getPreferences(CONTACT_US_EMAIL, null)
    }

    /**
     * Used to store the Main Screen Is Visible or not
     */
    fun putIsMainScreenVisible(isVisible: Boolean) {
        applyPreferences(MAIN_SCREEN, isVisible)
    }

    /**
     * Used to get the Main Screen Is Visible or not
     */
    fun isMainScreenVisible(): Boolean {
        return getPreferences(MAIN_SCREEN, false)
    }

    /**
     * Used to store Draw Path
     */
    fun putIsPathDraw(isPathDraw: Boolean) {
        applyPreferences(IS_PATH_DRAW, isPathDraw)
    }

    /***
     * Used for draw path on maps
     */
    fun isPathDraw(): Boolean {
        // Path drawing defaults to on when the key has never been written.
        return getPreferences(IS_PATH_DRAW, true)
    }

    /**
     * Used to store the Partner Approved By Admin status
     */
    fun putIsPartnerApprovedByAdmin(approved: Int) {
        applyPreferences(IS_PARTNER_APPROVED_BY_ADMIN, approved)
    }

    /**
     * Used to get the Partner Approved By Admin status
     */
    fun isPartnerApprovedByAdmin(): Int {
        return getPreferences(IS_PARTNER_APPROVED_BY_ADMIN, 0)
    }

    /**
     * Used to store the Provider Type
     */
    fun putProviderType(providerType: Int) {
        applyPreferences(PROVIDER_TYPE, providerType)
    }

    /**
     * Used to get the Provider Type
     */
    fun getProviderType(): Int {
        return getPreferences(PROVIDER_TYPE, 0)
    }

    /**
     * Used to store if provider check their wallet amount or not for received cash request
     */
    fun putCheckProviderWalletAmountForReceivedCashRequest(value: Boolean) {
        applyPreferences(CHECK_PROVIDER_WALLET_AMOUNT_RECEIVED_CASH, value)
    }

    /**
     * Used to get if provider check their wallet amount or not for received cash request
     */
    fun getCheckProviderWalletAmountForReceivedCashRequest(): Boolean {
        return getPreferences(CHECK_PROVIDER_WALLET_AMOUNT_RECEIVED_CASH, false)
    }

    /**
     * Used to store if provider cash wallet amount is set
     */
    fun putProviderMinWalletAmountSetForReceivedCashRequest(value: Float) {
        applyPreferences(PROVIDER_MIN_WALLET_AMOUNT_CASH, value)
    }

    /**
     * Used to get if provider cash wallet amount is set
     */
    fun getProviderMinWalletAmountSetForReceivedCashRequest(): Float {
        return getPreferences(PROVIDER_MIN_WALLET_AMOUNT_CASH, 0f)
    }

    /**
     * Used to store the Partner Email
     */
    fun putPartnerEmail(email: String?) {
        applyPreferences(PARTNER_EMAIL, email)
    }

    /**
     * Used to get the Partner Email
     */
    fun getPartnerEmail(): String? {
        return getPreferences(PARTNER_EMAIL, null)
    }

    /**
     * Used to store the Push Notification Sound Switch
     */
    fun putIsPushNotificationSoundOn(isSoundOn: Boolean) {
        applyPreferences(IS_PUSH_SOUND_ON, isSoundOn)
    }

    /**
     * Used to get the Push Notification Sound Switch
     */
    fun isPushNotificationSoundOn(): Boolean {
        // Push notification sound defaults to on when the key has never been written.
        return getPreferences(IS_PUSH_SOUND_ON, true)
    }

    /**
     * Used to store the Twilio Number
     */
    fun putTwilioNumber(number: String?) {
        applyPreferences(TWILIO_NUMBER, number)
    }

    /**
     * Used to get the Twilio Number
     */
    fun getTwilioNumber(): String {
        return getPreferences(TWILIO_NUMBER, "")
    }

    /**
     * Used to store the is heat map on
     */
    fun putIsHeatMapOn(isHeatMap: Boolean) {
        applyPreferences(IS_HEAT_MAP_ON, isHeatMap)
    }

    /**
     * Used to get the Is Heat Map On
     */
    fun isHeatMapOn(): Boolean {
        return getPreferences(IS_HEAT_MAP_ON, false)
    }

    /**
     * Used to store the is provider initiate trip
     */
    fun putIsProviderInitiateTrip(isProviderInitiateTrip: Boolean) {
        applyPreferences(IS_PROVIDER_INITIATE_TRIP, isProviderInitiateTrip)
    }

    /**
     * Used to get the Is Provider Initiate Trip
     */
    fun isProviderInitiateTrip(): Boolean {
        return getPreferences(IS_PROVIDER_INITIATE_TRIP, false)
    }

    /**
     * Used to store the Screen Lock Switch
     */
    fun putIsScreenLock(isLock: Boolean) {
        applyPreferences(SCREEN_LOCK, isLock)
    }

    /**
     * Used to get the Screen Lock Switch
     */
    fun isScreenLock(): Boolean {
        return getPreferences(SCREEN_LOCK, false)
    }

    /**
     * Used to store the Stripe Public Key
     */
    fun putStripePublicKey(stripeKey: String?) {
        applyPreferences(STRIPE_PUBLIC_KEY, stripeKey)
    }

    /**
     * Used to get the Stripe Public Key
     */
    val stripePublicKey: String? get() {
        return getPreferences(STRIPE_PUBLIC_KEY, null)
    }

    /**
     * Used to store the Completed Request
     */
    fun putCompletedRequest(value: Int) {
        applyPreferences(COMPLETED_REQUEST, value)
    }

    /**
     * Used to get the Completed Request
     */
    val completedRequest: Int get() {
        return getPreferences(COMPLETED_REQUEST, 0)
    }

    /**
     * Used to store the Completed Request of the month
     */
    fun putCompletedRequestMonth(value: Int) {
        applyPreferences(COMPLETED_REQUEST_MONTH, value)
    }

    /**
     * Used to get the Completed Request of the month
     */
    fun getCompletedRequestMonth(): Int {
        return getPreferences(COMPLETED_REQUEST_MONTH, 0)
    }

    /**
     * Used to store the Loyalty Reward
     */
    fun putLoyaltyReward(value: Double) {
        // Stored as text via Double.toString. For example, 12.5 becomes "12.5", which keeps full
        // Double precision, unlike the Float-backed keys.
        applyPreferences(LOYALTY_REWARD, value.toString())
    }

    /**
     * Used to get the Loyalty Reward
     */
    fun getLoyaltyReward(): String? {
        // Returns "" when nothing has been stored. Callers parsing this as a number must handle
        // the empty string.
        return getPreferences(LOYALTY_REWARD, "")
    }

    /**
     * Used to store the Birth Date
     */
    fun putBirthDate(value: String?) {
        applyPreferences(BIRTH_DATE, value)
    }

    /**
     * Used to get the Birth Date
     */
    fun getBirthDate(): String? {
        return getPreferences(BIRTH_DATE, "")
    }

    /**
     * Used to store the Rating
     */
    fun putRating(rate: String?) {
        applyPreferences(RATING, rate)
    }

    /**
     * Used to get the Rating
     */
    fun getRating(): String {
        // Defaults to "0.0" rather than "" so the result can be parsed as a number even when the
        // rating is unset.
        return getPreferences(RATING, "0.0")
    }

    /**
     * Used to store the Gender
     */
    fun putGender(gender: String?) {
        applyPreferences(GENDER, gender)
    }

    /**
     * Used to get the Gender
     */
    fun getGender(): String? {
        return getPreferences(GENDER, "")
    }

    /**
     * Used to store the my_preference location unique id
     */
    fun putLocationUniqueId(id: Int) {
        applyPreferences(UNIQUE_ID_FOR_LOCATION, id)
    }

    /**
     * Used to get the my_preference location unique id
     */
    fun getLocationUniqueId(): Int {
        return getPreferences(UNIQUE_ID_FOR_LOCATION, 0)
    }

    /**
     * Used to store the my_preference Document expire status
     */
    fun putIsDocumentExpire(isExpire: Boolean) {
        applyPreferences(IS_DOCUMENTS_EXPIRED, isExpire)
    }

    /**
     * Used to get the my_preference Document expire status
     */
    fun isDocumentExpire(): Boolean {
        return getPreferences(IS_DOCUMENTS_EXPIRED, false)
    }

    /**
     * Used to store the my_preference terms and conditions url
     */
    fun putTermsAndConditions(value: String?) {
        applyPreferences(T_AND_C, value)
    }

    /**
     * Used to get the my_preference terms and conditions url
     */
    fun getTermsAndConditions(): String? {
        return getPreferences(T_AND_C, null)
    }

    /**
     * Used to store the my_preference policy url
     */
    fun putPolicy(policy: String?) {
        applyPreferences(POLICY, policy)
    }

    /**
     * Used to get the my_preference policy url
     */
    fun getPolicy(): String? {
        return getPreferences(POLICY, null)
    }

    /**
     * Used to store the is twilio call masking enabled
     */
    fun putTwilioCallMaskEnable(isEnable: Boolean) {
        applyPreferences(TWILIO_CALL_MASKING, isEnable)
    }

    /**
     * Used to get the is twilio call masking enabled
     */
    fun getTwilioCallMaskEnable(): Boolean {
        return getPreferences(TWILIO_CALL_MASKING, false)
    }

    /**
     * Used to store the Currency Code
     */
    fun putCurrencyCode(code: String?) {
        applyPreferences(CURRENCY_CODE, code)
    }

    /**
     * Used to get the Currency Code
     */
    fun getCurrencyCode(): String? {
        // When the key is absent the result is "INR", but after a null was stored (which removes
        // the key) it is also "INR", never null.
        return getPreferences(CURRENCY_CODE, "INR")
    }

    /**
     * Used to store the Referral Code
     */
    fun putReferralCode(referralCode: String?) {
        applyPreferences(REFERRAL_CODE, referralCode)
    }

    /**
     * Used to get the Referral Code
     */
    val referralCode: String get() {
        return getPreferences(REFERRAL_CODE, "")
    }

    /**
     * Used to store if Referral has been successfully applied
     */
    fun putIsApplyReferral(isApplyReferral: Int) {
        applyPreferences(IS_REFERRAL_APPLY, isApplyReferral)
    }

    /**
     * Used to check the referral code apply or not
     */
    fun isApplyReferral(): Int {
        return getPreferences(IS_REFERRAL_APPLY, 0)
    }

    /**
     * Used to store if you have referral code or not
     */
    fun putIsHaveReferral(isHaveReferral: Boolean) {
        applyPreferences(IS_HAVE_REFERRAL, isHaveReferral)
    }

    /**
     * Used to check the you have referral code or not
     */
    fun isHaveReferral(): Boolean {
        // Defaults to true, so a fresh install reports that a referral code is available.
        return getPreferences(IS_HAVE_REFERRAL, true)
    }

    /**
     * Used to store if you show estimation
     */
    fun putIsShowEstimation(isShow: Boolean) {
        applyPreferences(IS_SHOW_ESTIMATION, isShow)
    }

    /**
     * Used to check the you show/hide estimation
     */
    fun isShowEstimation(): Boolean {
        return getPreferences(IS_SHOW_ESTIMATION, false)
    }

    /**
     * Used to store whether the Background Restriction Dialog was asked
     */
    fun putIsAskBackgroundAppRestriction(isAskAgain: Boolean) {
        applyPreferences(ASK_BACKGROUND_APP_RESTRICTION, isAskAgain)
    }

    /**
     * Used to check whether the Background Restriction Dialog was asked
     */
    fun isAskBackgroundAppRestriction(): Boolean {
        return getPreferences(ASK_BACKGROUND_APP_RESTRICTION, false)
    }

    /**
     * Used to store the distance for complete trip
     */
    fun putDistanceCompleteTrip(distance: Double) {
        // Narrowed to Float for storage. For example, 0.1 reads back as roughly
        // 0.10000000149011612 from getDistanceCompleteTrip.
        applyPreferences(DISTANCE_COMPLETE_TRIP, distance.toFloat())
    }

    /**
     * Used to get the distance for complete trip
     */
    fun getDistanceCompleteTrip(): Double {
        return getPreferences(DISTANCE_COMPLETE_TRIP, 0f).toDouble()
    }

    /**
     * Used to store the distance for arrive trip
     */
    fun putDistanceArriveTrip(distance: Double) {
        applyPreferences(DISTANCE_ARRIVE_TRIP, distance.toFloat())
    }

    /**
     * Used to get the distance for arrive trip
     */
    fun getDistanceArriveTrip(): Double {
        return getPreferences(DISTANCE_ARRIVE_TRIP, 0f).toDouble()
    }

    /**
     * Used to store the distance for start trip
     */
    fun putDistanceStartTrip(distance: Double) {
        applyPreferences(DISTANCE_START_TRIP, distance.toFloat())
    }

    /**
     * Used to get the distance for start trip
     */
    fun getDistanceStartTrip(): Double {
        return getPreferences(DISTANCE_START_TRIP, 0f).toDouble()
    }

    /**
     * This is used to set the kodif status
     */
    fun putKodifActive(active: Boolean) {
        applyPreferences(IS_KODIF_ACTIVE, active)
    }

    /**
     * This is used to get the kodif status
     */
    fun getKodifActive(): Boolean {
        return getPreferences(IS_KODIF_ACTIVE, false)
    }

    /**
     * This is used to set the edu me status
     */
    fun putEduMeActive(active: Boolean) {
        applyPreferences(IS_EDU_ME_ACTIVE, active)
    }

    /**
     * This is used to get the edu me status
     */
    fun getEduMeActive(): Boolean {
        return getPreferences(IS_EDU_ME_ACTIVE, false)
    }

    /**
     * This is used to set the on boarding status
     */
    fun putOnBoardingOn(active: Boolean) {
        applyPreferences(IS_ONBOARDING_ON, active)
    }

    /**
     * This is used to get the on boarding status
     */
    fun getOnBoardingOn(): Boolean {
        return getPreferences(IS_ONBOARDING_ON, false)
    }

    /**
     * This is used to set allow edit service types
     */
    fun putAllowEditServicesType(active: Boolean) {
        applyPreferences(ALLOW_EDIT_SERVICES_TYPE, active)
    }

    /**
     * This is used to get allow edit service types
     */
    fun getAllowEditServiceTypes(): Boolean {
        return getPreferences(ALLOW_EDIT_SERVICES_TYPE, false)
    }

    /**
     * Used to store the Recharge Limit Pm Driver
     */
    fun putRechargeLimitPmDriver(value: Double) {
        // Stored as text through toString. For example, 50.0 becomes "50.0", matching the "0.0"
        // default format of the getter.
        applyPreferences(RECHARGE_LIMIT_DRIVER, value.toString())
    }

    /**
     * Used to get the Recharge Limit Pm Driver
     */
    val rechargeLimitPmDriver: String? get() {
        return getPreferences(RECHARGE_LIMIT_DRIVER, "0.0")
    }

    /**
     * Used to store the Is Pm Driver
     */
    fun putIsPmDriverActive(active: Boolean) {
        applyPreferences(IS_PM_DRIVER_ACTIVE, active)
    }

    /**
     * Used to get the Is Pm Driver
     */
    val isPmDriverActive: Boolean get() {
        return getPreferences(IS_PM_DRIVER_ACTIVE, false)
    }

    /**
     * Used to store the Pm Bank Driver
     */
    fun putPmBankDriver(value: String?) {
        applyPreferences(PM_BANK_DRIVER, value)
    }

    /**
     * Used to get the Pm Bank Driver
     */
    fun getPmBankDriver(): String? {
        return getPreferences(PM_BANK_DRIVER, null)
    }

    /**
     * Used to store the Pm Phone Driver
     */
    fun putPmPhoneDriver(value: String?) {
        applyPreferences(PM_PHONE_DRIVER, value)
    }

    /**
     * Used to get the Pm Phone Driver
     */
    fun getPmPhoneDriver(): String? {
        return getPreferences(PM_PHONE_DRIVER, null)
    }

    /**
     * Used to store the Pm Dni Driver
     */
    fun putPmDniDriver(value: String?) {
        applyPreferences(PM_DNI_DRIVER, value)
    }

    /**
     * Used to get the Pm Dni Driver
     */
    fun getPmDniDriver(): String? {
        return getPreferences(PM_DNI_DRIVER, null)
    }

    fun putPOSManualActive(active: Boolean) {
        applyPreferences(IS_POS_MANUAL_ACTIVE, active)
    }

    /**
     * Used to get the POS manual status
     */
    val posManualActive: Boolean get() {
        return getPreferences(IS_POS_MANUAL_ACTIVE, false)
    }

    fun putHeatmapRefreshTimer(value: Int) {
        applyPreferences(HEATMAP_REFRESH_TIMER, value)
    }

    fun getHeatmapRefreshTimer(): Int {
        return getPreferences(HEATMAP_REFRESH_TIMER, 0)
    }

    fun putH3HeatmapEnabled(value: Boolean) {
        applyPreferences(HEATMAP_ENABLED, value)
    }

    fun getH3HeatmapEnabled(): Boolean {
        return getPreferences(HEATMAP_ENABLED, false)
    }

    fun putEventSent(sent: Boolean) {
        applyPreferences(IS_EVENT_SENT, sent)
    }

    val eventSent: Boolean get() {
        return getPreferences(IS_EVENT_SENT, false)
    }

    /**
     * Used to determine if the exchange rate should be displayed
     */
    fun isShowExchangeRate(): Boolean {
        return getPreferences(IS_SHOW_EXCHANGE_RATE, false)
    }

    /**
     * Used to set whether the exchange rate should be displayed
     */
    fun setShowExchangeRate(value: Boolean) {
        applyPreferences(IS_SHOW_EXCHANGE_RATE, value)
    }

    val rateBCV: Float get() {
        return getPreferences(RATE_BCV, 0f)
    }
    /**
     * This is used to set the rate BCV
     */
    fun setRateBCV(value: Float) {
        applyPreferences(RATE_BCV, value)
    }

    fun putSocketLocationUpdateSeconds(value: Int) {
        applyPreferences(SOCKET_LOCATION_UPDATE_SECONDS, value)
    }

    fun getSocketLocationUpdateSeconds(): Int {
        return getPreferences(SOCKET_LOCATION_UPDATE_SECONDS, 0)
    }

    fun putWalletProvider(value: Double) {
        // Kept as text via toString. The getter returns "" when unset, not "0.0" as the recharge
        // and bidding getters do.
        applyPreferences(WALLET_PROVIDER, value.toString())
    }

    fun getWalletProvider(): String? {
        return getPreferences(WALLET_PROVIDER, "")
    }

    fun putFirebaseConfigRefreshSeconds(value: Double) {
        // toInt truncates toward zero. For example, 29.9 is stored as 29, and values beyond the
        // Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
        applyPreferences(FIREBASE_CONFIG_REFRESH, value.toInt())
    }

    fun getFirebaseConfigRefreshSeconds(): Int {
        return getPreferences(FIREBASE_CONFIG_REFRESH, 0)
    }

    fun putBiddingTimerToShowOffer(value: Double) {
        // Kept as text via toString. When unset, the getter returns "0.0" so callers can parse it.
        applyPreferences(BIDDING_TIMER_SHOW_OFFER, value.toString())
    }

    fun getBiddingTimerToShowOffer(): String? {
        return getPreferences(BIDDING_TIMER_SHOW_OFFER, "0.0")
    }

    fun putBiddingOfferTime(value: Double) {
        applyPreferences(BIDDING_OFFER_TIME, value.toString())
    }

    fun getBiddingOfferTime(): String? {
        return getPreferences(BIDDING_OFFER_TIME, "0.0")
    }

    fun putBiddingShowSuggestedPrice(value: Boolean) {
        applyPreferences(BIDDING_SHOW_SUGGESTED_PRICE, value)
    }

    fun getBiddingShowSuggestedPrice(): Boolean {
        return getPreferences(BIDDING_SHOW_SUGGESTED_PRICE, false)
    }

    fun putShowGmapsNav(value: Boolean) {
        applyPreferences(SHOW_GMAPS_NAV, value)
    }

    fun getShowGmapsNav(): Boolean {
        return getPreferences(SHOW_GMAPS_NAV, false)
    }

    fun putIsNewProvider(value: Boolean) {
        applyPreferences(IS_NEW_PROVIDER, value)
    }

    fun isNewProvider(): Boolean {
        return getPreferences(IS_NEW_PROVIDER, false)
    }

    fun putIsTripMandaditos(value: Boolean) {
        applyPreferences(IS_TRIP_MANDADITO, value)
    }

    val isTripMandaditos: Boolean get() {
        return getPreferences(IS_TRIP_MANDADITO, false)
    }

    fun putShowPhoneSos(value: Boolean) {
        applyPreferences(SHOW_PHONE_SOS, value)
    }

    /**
     * Unlike most setters, this takes a non-null String, so the key can be overwritten but not
     * removed through this method.
     */
    fun putPhoneSos(value: String) {
        applyPreferences(PHONE_SOS, value)
    }

    fun phoneSos(): String? {
        return getPreferences(PHONE_SOS, null)
    }

    fun putPhoneCallSos(value: String) {
        applyPreferences(PHONE_CALL_SOS, value)
    }

    fun phoneCallSos(): String? {
        return getPreferences(PHONE_CALL_SOS, null)
    }

    fun getShowPhoneSos(): Boolean {
        return getPreferences(SHOW_PHONE_SOS, false)
    }

    fun putShowSos(value: Boolean) {
        applyPreferences(SHOW_SOS, value)
    }

    fun getShowSos(): Boolean {
        return getPreferences(SHOW_SOS, false)
    }

    fun putShowEtaPickUp(value: Boolean) {
        applyPreferences(SHOW_ETA_PICK_UP, value)
    }

    fun getShowEtaPickUp(): Boolean {
        return getPreferences(SHOW_ETA_PICK_UP, false)
    }

    fun putShowCollectAmount(value: Boolean) {
        applyPreferences(SHOW_COLLECT_AMOUNT, value)
    }

    fun getShowCollectAmount(): Boolean {
        return getPreferences(SHOW_COLLECT_AMOUNT, false)
    }

    fun putShowFare(value: Boolean) {
        applyPreferences(SHOW_FARE, value)
    }

    fun getShowFare(): Boolean {
        return getPreferences(SHOW_FARE, false)
    }

    fun putShowPaymentMethod(value: Boolean) {
        applyPreferences(SHOW_PAYMENT_METHOD, value)
    }

    fun getShowPaymentMethod(): Boolean {
        return getPreferences(SHOW_PAYMENT_METHOD, false)
    }

    /*

         Common methods for PreferenceHelper

    */
    private fun applyPreferences(key: String, value: String?) {
        // If getInstance was last called with a null context, app_preferences is null and every
        // write here silently does nothing.
        val editor = app_preferences?.edit()
        editor?.putString(key, value)
        // apply updates the in-memory map at once and writes to disk asynchronously, so a read
        // right after this call already sees the new value.
        editor?.apply()
    }

    private fun applyPreferences(key: String, value: Float?) {
        val editor = app_preferences?.edit()
        // A null Float is stored as 0.0f rather than removing the key, so a null cannot be told
        // apart from a real zero on read.
        editor?.putFloat(key, value ?: 0.0f)
        editor?.apply()
    }

    private fun applyPreferences(key: String, value: Int?) {
        val editor = app_preferences?.edit()
        // A null Int is stored as 0, so a null cannot be told apart from a real zero.
        editor?.putInt(key, value ?: 0)
        editor?.apply()
    }

    private fun applyPreferences(key: String, value: Boolean?) {
        val editor = app_preferences?.edit()
        // A null Boolean is stored as false.
        editor?.putBoolean(key, value ?: false)
        editor?.apply()
    }

    private fun getPreferences(key: String, def: String?): String {
        // The non-null return type forces the ?: "" fallback. A null default, or a null
        // app_preferences, therefore yields "", never null.
        return app_preferences?.getString(key, def) ?: ""
    }

    private fun getPreferences(key: String, def: Int): Int {
        // When app_preferences is null this returns 0, not the caller's default. For example,
        // getUserUniqueId would give 0 instead of -1.
        return app_preferences?.getInt(key, def) ?: 0
    }

    private fun getPreferences(key: String, def: Float): Float {
        // When app_preferences is null this returns 0.0f regardless of the default passed in.
        return app_preferences?.getFloat(key, def) ?: 0.0f
    }

    private fun getPreferences(key: String, def: Boolean): Boolean {
        // When app_preferences is null this returns false even where the caller's default is true,
        // as for the sound and path-draw flags.
        return app_preferences?.getBoolean(key, def) ?: false
    }
    companion object {


        /**
         * Shared by every caller through the single instance, and replaced on each getInstance
         * call.
         */
        private var app_preferences: SharedPreferences? = null
        /**
         * All keys below live in this one file. Renaming it would make every stored value
         * unreachable.
         */
        private const val PREF_NAME = "TaxiAnyTimeAnyWhere"
        /**
         * The only instance. The private constructor prevents others from being created.
         */
        private val PREFERENCE_HELPER_DRIVER = PreferenceHelperDriver()

        /**
         * Key strings are persisted on the device. Changing one orphans the value already stored
         * under the old key.
         */
        private const val DEVICE_ID = "driver_device_id"
        // Shared with the rider side: the app has one language.
        private const val LANGUAGE = "language"
        private const val DEVICE_TOKEN = "driver_device_token"
        private const val APPS_FLYER_ID = "driver_apps_flyer_id"
        private const val ANALYTICS_APP_INSTANCE_ID = "driver_analytics_app_instance_id"
        private const val EMAIL = "driver_email"
        private const val REGISTER_REASON = "driver_register_reason"
        private const val ID_NO = "driver_id_no" // Get Provider Id No
        private const val PROVIDER_ID = "driver_provider_id"
        private const val LOGIN_BY = "driver_login_by"
        private const val SOCIAL_ID = "driver_social_id"
        private const val DRIVER_SESSION_TOKEN = "driver_session_token"
        private const val SHOW_ON_BOARDING = "driver_show_on_boarding"
        private const val DRANEBEX_INIT = "driver_dranebex_init"
        private const val ADMIN_PHONE = "driver_admin_phone"
        private const val CONTACT = "driver_contact"
        private const val IS_PROVIDER_ONLINE = "driver_is_provider_online"
        private const val BIO = "driver_bio"
        private const val ADDRESS = "driver_address"
        private const val ZIP_CODE = "driver_zip_code"
        private const val FIRST_NAME = "driver_first_name"
        private const val LAST_NAME = "driver_last_name"
        private const val PROFILE_PIC = "driver_profile_pic"
        private const val TRIP_ID = "driver_trip_id"
        private const val IS_APPROVED = "driver_is_approved"
        private const val IS_ALL_DOCUMENT_UPLOAD = "driver_is_all_document_upload" // Get All Documents Upload Status
        private const val COUNTRY_CODE = "driver_country_code" // Key Country Phone Code
        private const val COUNTRY = "driver_country" // Key Country
        private const val IS_SOUND_ON = "driver_is_sound_on" // Get sound switch
        private const val CURRENCY = "driver_currency"
        private const val REFERRAL_PRICE = "driver_gain_by_referral"
        private const val REFERRAL_FRIEND = "driver_friend_gain_by_referral"
        private const val UPDATE_COUNT = "driver_update_count" // Get update Count
        private const val IS_PICK_UP_SOUND_ON = "driver_is_pick_up_sound_on" // Get sound for pick up
        private const val IS_HAVE_TRIP = "driver_is_have_trip" // Get have trip or not
        private const val GOOGLE_SERVER_KEY = "driver_google_server_key" // Get Google Server Key
        private const val ANDROID_PLACES_AUTOCOMPLETE_KEY =
            "driver_android_places_autocomplete_key" // Get Google Android_Places_AutoComplete Key
        private const val IS_DRANEBEX_OPEN = "is_dranebex_open" // Dranebex open or not
        private const val USER_EMAIL_VERIFICATION =
            "driver_user_email_verification" // UserVerification Email Verification or not of Provider
        private const val USER_SMS_VERIFICATION =
            "driver_user_sms_verification" // UserVerification SMS Verification or not of Provider
        private const val CONTACT_US_EMAIL = "driver_contact_us_email" // Get Contact Us Email
        private const val MAIN_SCREEN = "driver_main_screen" // Get Main Screen is visible or not
        /**
         * Used to check draw path on map
         */
        private const val IS_PATH_DRAW = "driver_is_path_draw"
        private const val IS_PARTNER_APPROVED_BY_ADMIN = "driver_is_partner_approved_by_admin" //Partner Approved by Admin or not
        private const val PROVIDER_TYPE = "driver_provider_type" // Get Provider Type
        private const val CHECK_PROVIDER_WALLET_AMOUNT_RECEIVED_CASH =
            "check_provider_wallet_amount_received_cash" // Get Check Provider Wallet Amount
        private const val PROVIDER_MIN_WALLET_AMOUNT_CASH =
            "driver_provider_min_wallet_amount_cash" // Get Set Provider Wallet Amount if Provider Wallet Amount set as required to received cash request
        private const val PARTNER_EMAIL = "driver_partner_email" // Get Email of Partner

        /**
         * Used to check sound for push notifications
         */

        private const val IS_PUSH_SOUND_ON = "driver_is_push_sound_on"
        private const val TWILIO_NUMBER = "driver_twilio_number" // Get Twilio Number
        private const val IS_HEAT_MAP_ON = "driver_is_heat_map_on" // Get Is Heat Map On
        private const val IS_PROVIDER_INITIATE_TRIP =
            "driver_is_provider_initiate_trip" // Get Is Provider Initiate Trip
        private const val SCREEN_LOCK = "driver_screen_lock" // Get Screen Lock On Or Off
        private const val STRIPE_PUBLIC_KEY = "driver_stripe_public_key" // Stripe Public Key
        private const val COMPLETED_REQUEST = "driver_completed_request" // Get Completed Request
        private const val COMPLETED_REQUEST_MONTH = "driver_completed_request_month" // Get Completed Request of the month
        private const val LOYALTY_REWARD = "driver_loyalty_reward" // Loyalty Reward
        private const val BIRTH_DATE = "birth_date" // Date of Birth
        private const val RATING = "driver_rating" // Rating
        private const val GENDER = "driver_gender" // Gender
        private const val UNIQUE_ID_FOR_LOCATION = "driver_unique_id_for_location" // This unique id is used for location update
        private const val IS_DOCUMENTS_EXPIRED = "driver_is_documents_expired" // Documents expired or not
        private const val T_AND_C = "driver_t_and_c" // Used for terms and conditions url
        private const val POLICY = "driver_policy" // Used for policy url
        private const val TWILIO_CALL_MASKING = "driver_twilio_call_masking" // Used for is twilio call masking
        private const val CURRENCY_CODE = "driver_currency_code" // Used for currency code
        private const val REFERRAL_CODE = "driver_referral_code" // Used for Referral Code
        private const val IS_REFERRAL_APPLY = "driver_is_referral_apply" // Used for Apply Referral Code or not
        private const val IS_HAVE_REFERRAL = "driver_is_have_referral" // Used for have referral code or not
        private const val IS_EVENT_SENT = "is_event_sent"
        private const val IS_SHOW_EXCHANGE_RATE = "is_show_exchange_rate"

        /**
         * Used to check show estimation or not
         */
        private const val IS_SHOW_ESTIMATION = "driver_is_show_estimation"
        private const val ASK_BACKGROUND_APP_RESTRICTION =
            "driver_ask_background_app_restriction"

        /**
         * Used to get trip distance for complete request
         */
        private const val DISTANCE_COMPLETE_TRIP = "driver_distance_complete_trip"
        private const val DISTANCE_ARRIVE_TRIP = "driver_distance_arrive_trip" // Get trip distance for arrive request
        private const val DISTANCE_START_TRIP = "driver_distance_start_trip" // Get trip distance for start request
        private const val IS_KODIF_ACTIVE = "is_kodif_active" // Get kodif status
        private const val IS_EDU_ME_ACTIVE = "is_active_edu_me" // Get edu me status
        private const val IS_ONBOARDING_ON = "is_onboarding_on" // Get on boarding status
        private const val ALLOW_EDIT_SERVICES_TYPE = "allowEditServiceTypes" // Get edit is services type
        private const val TRIP_APPLY_REFERRAL_BONUS = "trip_apply_referral_bonus"
        private const val RECHARGE_LIMIT_DRIVER = "driver_recharge_limit_driver"
        private const val IS_PM_DRIVER_ACTIVE = "driver_is_pm_driver_active"
        private const val PM_BANK_DRIVER = "driver_pm_bank_driver"
        private const val PM_PHONE_DRIVER = "driver_pm_phone_driver"
        private const val PM_DNI_DRIVER = "driver_pm_dni_driver"
        private const val IS_POS_MANUAL_ACTIVE = "driver_is_pos_manual_active"
        private const val HEATMAP_REFRESH_TIMER = "driver_heatmap_refresh_timer"
        private const val HEATMAP_ENABLED = "driver_heatmap_enabled"
        private const val JWT = "driver_jwt"
        private const val JWT_ZENDESK = "jwt_zendesk"
        private const val RATE_BCV = "rate_bcv"
        private const val USER_UNIQUE_ID = "user_unique_id"
        private const val PROVIDER_DYNAMIC_BANNER_LABEL = "provider_dynamic_banner_label"
        private const val SOCKET_LOCATION_UPDATE_SECONDS = "socket_location_update_seconds"
        private const val WALLET_PROVIDER = "driver_wallet_provider"
        private const val FIREBASE_CONFIG_REFRESH = "driver_firebase_config_refresh"
        private const val BIDDING_TIMER_SHOW_OFFER = "bidding_timer_show_offer"
        private const val BIDDING_OFFER_TIME = "bidding_offer_time"
        private const val BIDDING_SHOW_SUGGESTED_PRICE = "bidding_show_suggested_price"
        private const val SHOW_GMAPS_NAV = "show_gmaps_nav"
        private const val IS_NEW_PROVIDER = "is_new_provider"
        private const val IS_TRIP_MANDADITO = "is_trip_mandadito"
        private const val SHOW_PHONE_SOS = "show_phone_sos"
        private const val PHONE_SOS = "phone_sos"
        private const val PHONE_CALL_SOS = "phone_call_sos"
        private const val SHOW_SOS = "show_sos"
        private const val SHOW_ETA_PICK_UP = "show_eta_pick_up"
        private const val SHOW_COLLECT_AMOUNT = "show_collect_amount"
        private const val SHOW_FARE = "show_fare"
        private const val SHOW_PAYMENT_METHOD = "show_payment_method"
        private const val AD_FEE_JSON = "ad_fee_json"
        private const val IS_HEALTH_ACTIVATED = "is_health_activated"
        private const val HEALTH_ID = "health_id"
        private const val HEALTH_COLOR = "health_color"
        private const val HEALTH_TITLE = "health_title"
        private const val HEALTH_DESCRIPTION = "health_description"
        private const val HEALTH_ICON = "health_icon"
        private const val HEALTH_INFO_EXCELLENT_RATE = "health_info_excellent_rate"
        private const val HEALTH_INFO_COMPLETED_RATE = "health_info_completed_rate"
        private const val HEALTH_INFO_ACCEPTED_RATE = "health_info_accepted_rate"
        private const val HEALTH_QTY_TRIPS_CALCULATE = "health_qty_trips_calculate"
        private const val HEALTH_MIN_RATE_CONSIDER_TRIPS_EXCELLENT = "health_min_rate_consider_trips_excellent"
        private const val HEALTH_MIN_RATE_PERCENTAGE_TRIPS_EXCELLENT = "health_min_rate_percentage_trips_excellent"
        private const val HEALTH_MIN_RATE_PERCENTAGE_TRIPS_COMPLETED = "health_min_rate_percentage_trips_completed"
        private const val HEALTH_MIN_RATE_PERCENTAGE_TRIPS_ACCEPTED = "health_min_rate_percentage_trips_accepted"
        private const val HEALTH_MIN_RATE_PERCENTAGE_TRIPS_EXCELLENT_TO_APPROVED = "health_min_rate_percentage_trips_excellent_to_approved"
        private const val HEALTH_MIN_RATE_PERCENTAGE_TRIPS_COMPLETED_TO_APPROVED = "health_min_rate_percentage_trips_completed_to_approved"
        private const val HEALTH_MIN_RATE_PERCENTAGE_TRIPS_ACCEPTED_TO_APPROVED = "health_min_rate_percentage_trips_accepted_to_approved"
        private const val HEALTH_QTY_TRIPS_EXCELLENT = "health_qty_trips_excellent"
        private const val HEALTH_TRIP_EXCELLENT_RATE = "health_trip_excellent_rate"
        private const val HEALTH_TRIP_COMPLETED_RATE = "health_trip_completed_rate"
        private const val HEALTH_TRIP_ACCEPTED_RATE = "health_trip_accepted_rate"
        private const val JWT_DRANEBEX = "jwt_dranebex"

        @JvmStatic
        fun getInstance(context: Context?): PreferenceHelperDriver {
            // Reassigned on every call. A null context leaves app_preferences null, which turns
            // all later reads into fixed fallbacks and all writes into no-ops until a non-null
            // context is passed.
            app_preferences = context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            // Always returns the same object, whichever context was passed.
            return PREFERENCE_HELPER_DRIVER
        }

        private const val TIER_URL = "driver_tier_url" // Used for tier url
        private const val TIER_TITLE_EN = "driver_tier_title_en" // Used for tier title in English
        private const val TIER_TITLE_ES = "driver_tier_title_es"
        private const val TIER_COLOR = "driver_tier_color"
        private const val PROVIDER_LOCATION_INTERVAL = "driver_provider_location_interval"
        private const val PROVIDER_LOCATION_DISPLACEMENT = "driver_provider_location_displacement"
    }
}
