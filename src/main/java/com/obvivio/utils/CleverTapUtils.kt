/*
 * Builds user profiles and event payloads from user data, stored preferences and the current trip,
 * then sends them to several analytics services. createProfile fills one map, pushes it to
 * CleverTap as a login or an update, copies most fields to Firebase user properties and passes
 * contact data to Facebook. eventAction writes each property twice: once into a map for AppsFlyer
 * and CleverTap, and once into a Bundle for Firebase and Facebook. Which keys it adds depends on
 * the event name, the trip state and the positional extras. Both methods create any missing SDK
 * client on demand and store it on the CurrentTrip singleton for later calls.
 */
package com.obvivio.utils

import android.app.Application
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvivio.R
import com.obvivio.models.datamodels.UserData
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.ui.view.activity.BaseActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object CleverTapUtils {
    /**
     * Type 0 sends the profile to CleverTap through onUserLogin; any other value updates the
     * current profile through pushProfile. In the map, null user fields become "", 0 or false.
     * String templates, however, render null as the text "null". application must be non-null.
     * activity must also be non-null whenever no Firebase or Facebook client is cached yet. Both
     * are force-unwrapped and would throw.
     */
    @JvmStatic
    fun createProfile(
        application: Application?,
        activity: BaseActivity?,
        currentTrip: CurrentTrip?,
        user: UserData?,
        type: Int,
        preference: PreferenceHelper?,
    ) {
        // Keys are the CleverTap profile property names. Values mix String, Int, Boolean and Date,
        // so the map is typed Any?.
        val profile: HashMap<String?, Any?> = HashMap<String?, Any?>()
        profile.put("Identity", user?.userId?:"")
        // Built by template, so nulls show up as text: a null user gives "null null", and a
        // firstName "A" with a null lastName gives "A null".
        profile.put("Name", "${user?.firstName} ${user?.lastName}")
        // Country code and number are joined with no separator, e.g. "+1" and "5550100" give
        // "+15550100".
        profile.put("Phone", "${user?.countryPhoneCode}${user?.phone}")
        profile.put("AcquistionType", "Mobile App")
        profile.put("Country", user?.country?:"")
        profile.put("City", user?.city?:"")
        // The photo is the image base URL followed by the stored picture path. A null picture
        // leaves "null" at the end.
        profile.put("Photo", "${Const.IMAGE_BASE_URL}${user?.picture}")
        profile.put("AppVersion", user?.appVersion?:"")
        profile.put("Platform", "android")
        profile.put("Email", user?.email?:"")
        profile.put("idNumber", user?.dni?:"")
        profile.put("NumberOrderTillDate", user?.completedRequest?:0)
        // The value comes from the app's string resource, so it follows the locale the resources
        // were loaded for.
        profile.put("PreferredLanguage", activity?.getString(R.string.language_app)?:"")
        profile.put("ReferralCode", user?.referralCode?:"")
        profile.put("email_verified", user?.emailVerified?:false)
        profile.put("User_Type", "user")
        // tier and isLoyalty come from preference, not from user.
        profile.put("tier", preference?.tierTitleEn?:"")
        profile.put("isLoyalty", preference?.isUserLoyalty?:false)

        val formatter: SimpleDateFormat?
        formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        try {
            // A missing birth date turns into "", which parse rejects with ParseException. In that
            // case neither birthday nor DOB is added.
            val birthDate = formatter.parse(preference?.birthDate ?: "")
            // birthday and DOB get the same Date object.
            profile.put("birthday", birthDate ?: Date())
            profile.put("DOB", birthDate ?: Date())
        } catch (e: ParseException) {
            // A bad date is only logged. The rest of the profile is still built and sent.
            AppLog.exception("Date Format", e)
        }

        // All four messaging opt-in flags are set to true on every call, whatever was stored
        // before.
        profile.put("MSG-email", true);
        profile.put("MSG-push", true);
        profile.put("MSG-sms", true);
        profile.put("MSG-whatsapp", true);

        // Clients are read from the passed currentTrip, but newly created ones are written to
        // CurrentTrip.getInstance(). If the two differ, the parameter keeps seeing null on later
        // calls.
        var firebaseAnalytics = currentTrip?.firebaseAnalytics
        var cleverTapInstance = currentTrip?.cleverTapInstance
        val facebookAppEvents = currentTrip?.facebookAppEvents
        if (cleverTapInstance == null) {
            // The default instance is built from the application context held by the Facebook SDK,
            // not from the activity.
            cleverTapInstance = CleverTapAPI.getDefaultInstance(FacebookSdk.getApplicationContext())
            CurrentTrip.getInstance().cleverTapInstance = cleverTapInstance
        }
        if (firebaseAnalytics == null) {
            // activity!! throws here when activity is null and no Firebase client has been cached
            // yet.
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
            CurrentTrip.getInstance().firebaseAnalytics = firebaseAnalytics
        }
        // The Facebook logger is only created and cached in this method. createProfile itself logs
        // nothing through it.
        if (facebookAppEvents == null) {
            CurrentTrip.getInstance().facebookAppEvents =
                AppEventsLogger.newLogger(activity!!)
        }

        // The null check lets the Firebase and Facebook steps run even when no CleverTap instance
        // can be obtained.
        if (cleverTapInstance != null)
        {
            if (type == 0) cleverTapInstance.onUserLogin(profile) else cleverTapInstance.pushProfile(
                profile
            )
        }

        // Firebase gets a smaller set than CleverTap: no idNumber, email_verified, birthday, DOB
        // or MSG-* flags. Nullable values are passed through as null.
        firebaseAnalytics.setUserProperty("Identity", user?.userId);
        firebaseAnalytics.setUserProperty("Name", "${user?.firstName} ${user?.lastName}");
        firebaseAnalytics.setUserProperty("Phone", "${user?.countryPhoneCode}${user?.phone}");
        firebaseAnalytics.setUserProperty("AcquistionType", "Mobile App");
        firebaseAnalytics.setUserProperty("Country", user?.country);
        firebaseAnalytics.setUserProperty("City", user?.city);
        firebaseAnalytics.setUserProperty("Photo", "${Const.IMAGE_BASE_URL}${user?.picture}");
        firebaseAnalytics.setUserProperty("AppVersion", user?.appVersion);
        firebaseAnalytics.setUserProperty("Platform", "android");
        firebaseAnalytics.setUserProperty("Email", user?.email);
        // Firebase user properties are strings, so the count becomes text, e.g. 3 becomes "3" and
        // a null user becomes "null".
        firebaseAnalytics.setUserProperty("NumberOrderTillDate", "${user?.completedRequest}");
        firebaseAnalytics.setUserProperty("PreferredLanguage", activity?.getString(R.string.language_app));
        firebaseAnalytics.setUserProperty("ReferralCode", user?.referralCode);
        firebaseAnalytics.setUserProperty("User_Type", "user")
        firebaseAnalytics.setUserProperty("tier", preference?.tierTitleEn)
        // The value is "true" only when the flag is true. A null preference or a false flag both
        // give "false".
        firebaseAnalytics.setUserProperty("isLoyalty", (preference?.isUserLoyalty == true).toString())


        // application!! throws when application is null, even if every other step has succeeded.
        AppEventsLogger.activateApp(application!!);
        // The arguments are positional: email, first name, last name, phone, then the remaining
        // slots in the SDK's order. The slots passed as null stay unset, and only city and country
        // are filled among them.
        AppEventsLogger.setUserData(
            user?.email,
            user?.firstName,
            user?.lastName,
            "${user?.countryPhoneCode}${user?.phone}",
            null,
            null,
            user?.city,
            null,
            null,
            user?.country
        );

    }

    /**
     * Logs one named event to AppsFlyer, CleverTap, Firebase and Facebook. Each property is
     * written to profile (AppsFlyer and CleverTap) and to bundle (Firebase and Facebook), so a new
     * key must go into both to keep the services in step. Later writes to a key overwrite earlier
     * ones: Tried_Sign_Up, for example, replaces the Name built from preferences. extras are read
     * by position, and their meaning depends on event.
     */
    @JvmStatic
    fun eventAction(
        activity: BaseActivity?,
        event: String,
        currentTrip: CurrentTrip?,
        preference: PreferenceHelper?,
        typeContact: String?,
        typePayment: String?,
        typeCancel: String?,
        isPooling: Boolean,
        isTrip: Boolean,
        vararg extras: String?,
    ) {
        // Both containers are filled in step, but types can differ: some values are numbers in the
        // map and text in the bundle.
        val profile = HashMap<String?, Any?>()
        val bundle = Bundle()
        if (preference?.userId != null) {
            profile["Identity"] = preference.userId
            bundle.putString("Identity", preference.userId)
        }
        // Sent when either name part exists, so a missing part renders as "null", e.g. firstName
        // "A" with a null lastName gives "A null".
        if (preference?.firstName != null || preference?.lastName != null) {
            profile["Name"] = "${preference?.firstName} ${preference?.lastName}"
            bundle.putString("Name", "${preference?.firstName} ${preference?.lastName}")
        }
        // Phone is added only when both the code and the number are present, joined with no
        // separator.
        if (preference?.countryPhoneCode != null && preference.contact != null) {
            profile["Phone"] = "${preference.countryPhoneCode}${preference.contact}"
            bundle.putString("Phone", "${preference.countryPhoneCode}${preference.contact}")
        }
        if (preference?.country != null) {
            profile["Country"] = preference.country
            bundle.putString("Country", preference.country)
        }
        if (preference?.userCity != null) {
            profile["City"] = preference.userCity
            bundle.putString("City", preference.userCity)
        }
        // profilePic is sent as stored, with no IMAGE_BASE_URL prefix, unlike in createProfile.
        if (preference?.profilePic != null) {
            profile["Photo"] = preference.profilePic
            bundle.putString("Photo", preference.profilePic)
        }
        if (preference?.email != null) {
            profile["Email"] = preference.email
            bundle.putString("Email", preference.email)
        }
        if (preference?.referralCode != null) {
            profile["ReferralCode"] = preference.referralCode
            bundle.putString("ReferralCode", preference.referralCode)
        }
        if (activity?.appVersion != null) {
            profile["AppVersion"] = activity.appVersion
            bundle.putString("AppVersion", activity.appVersion)
        }
        // getString returns a non-null String, so this check in effect only guards against a null
        // activity.
        if (activity?.getString(R.string.language_app) != null) {
            profile["PreferredLanguage"] = activity.getString(R.string.language_app)
            bundle.putString("PreferredLanguage", activity.getString(R.string.language_app))
        }
        // The completed-trip count comes from currentTrip here, not from preference, and is an Int
        // in both containers.
        if (currentTrip != null) {
            profile["NumberOrderTillDate"] = currentTrip.completedRequest
            bundle.putInt("NumberOrderTillDate", currentTrip.completedRequest)
        }
        if (typeContact != null) {
            profile["TypeContact"] = typeContact
            bundle.putString("TypeContact", typeContact)
        }
        if (typePayment != null) {
            profile["TypePayment"] = typePayment
            bundle.putString("TypePayment", typePayment)
        }
        if (typeCancel != null) {
            profile["TypeCancel"] = typeCancel
            bundle.putString("TypeCancel", typeCancel)
        }
        // Only true is sent. A non-pooling event leaves the key out rather than sending false.
        if (isPooling) {
            profile["IsPooling"] = true
            bundle.putBoolean("IsPooling", true)
        }
        // ErrorConnection is added for this one event name, whatever the other arguments are.
        if (event == "Yuri_Trip_Intention") {
            profile["ErrorConnection"] = true
            bundle.putBoolean("ErrorConnection", true)
        }
        // TripInProgress is sent for every event, true or false.
        profile["TripInProgress"] = isTrip
        bundle.putBoolean("TripInProgress", isTrip)
        // For these six events only, typePayment "14" adds payment_method "C2P".
        // QuotationBeforeSignUp is added when the no-login quotation flag is set and a quotation
        // id is stored.
        when (event) {
            "Requested_Trip", "Quotation_Before_SignUp", "Quotation_Intention", "First_Complete_Trip", "Finished_Sign_Up", "Complete_Trip" -> {
                if (typePayment == "14") {
                    profile["payment_method"] = "C2P"
                    bundle.putString("payment_method", "C2P")
                }
                if (preference != null && preference.quotationNoLogin &&
                    !preference.quotationId.isNullOrEmpty()
                ) {
                    profile["QuotationBeforeSignUp"] = true
                    bundle.putBoolean("QuotationBeforeSignUp", true)
                }
            }
            else -> {}
        }
        // extras are read only when at least one is passed and the first is non-null. Each branch
        // then reads fixed positions, and reading past the array's size throws
        // ArrayIndexOutOfBoundsException. Requested_Trip, for example, needs at least two extras.
        if (extras.isNotEmpty() && extras[0] != null) {
            when (event) {
                "Requested_Trip" -> {
                    profile["OfferAmount"] = extras[0]
                    bundle.putString("OfferAmount", extras[0])
                    if (extras[1] != null) {
                        // The comparison is exact and case-sensitive: "True" gives true, while
                        // "true" or "yes" give false.
                        profile["CuadraloConversion"] = extras[1] == "True"
                        bundle.putBoolean("CuadraloConversion", extras[1] == "True")
                    }
                }
                "Complete_Trip", "First_Complete_Trip", "First_Accepted_Invoice", "Accepted_Invoice" -> {
                    // These four events expect at least three extras, in this order:
                    // PoolingDiscount, YummyClubDiscount, and the CuadraloConversion text compared
                    // with "True".
                    profile["PoolingDiscount"] = extras[0]
                    bundle.putString("PoolingDiscount", extras[0])
                    if (extras[1] != null) {
                        profile["YummyClubDiscount"] = extras[1]
                        bundle.putString("YummyClubDiscount", extras[1])
                    }
                    if (extras[2] != null) {
                        profile["CuadraloConversion"] = extras[2] == "True"
                        bundle.putBoolean("CuadraloConversion", extras[2] == "True")
                    }
                }
                "Trip_Cancellation_Reason" -> {
                    profile["cancelReason"] = extras[0]
                    bundle.putString("cancelReason", extras[0])
                }
                "banner_crosselling_clicked" -> {
                    profile["position"] = extras[0]
                    bundle.putString("position", extras[0])
                }
                "Rated_Trip" -> {
                    profile["Rate"] = extras[0]
                    bundle.putString("Rate", extras[0])
                }
                "C2P_Associated" -> {
                    // Bank code, phone and ID number are masked before being sent
                    profile["bankCode"] = hiddenText(extras[0] ?: "")
                    // This branch needs six extras: bank code, phone code, phone, ID type, ID
                    // number and alias. For a null extra, the map gets hiddenText("") while the
                    // bundle gets null, so the two containers differ for missing values.
                    bundle.putString("bankCode", extras[0]?.let { hiddenText(it) })
                    profile["phoneCode"] = extras[1] ?: ""
                    bundle.putString("phoneCode", extras[1])
                    profile["phone"] = hiddenText(extras[2] ?: "")
                    bundle.putString("phone", extras[2]?.let { hiddenText(it) })
                    profile["dniType"] = extras[3] ?: ""
                    bundle.putString("dniType", extras[3])
                    profile["dni"] = hiddenText(extras[4] ?: "")
                    bundle.putString("dni", extras[4]?.let { hiddenText(it) })
                    profile["alias"] = extras[5] ?: ""
                    bundle.putString("alias", extras[5])
                }
                "Pooling_Trip_Option" -> {
                    // extras[0] is non-null because of the outer check. Text that is not a number
                    // throws NumberFormatException; "15" gives 15.0.
                    profile["pooling_percentage"] = extras[0]!!.toDouble()
                    bundle.putDouble("pooling_percentage", extras[0]!!.toDouble())
                }
                "Loyalty_In_Payment_Methods", "Loyalty_Section_Tiers", "Loyalty_Membership_Intention", "Loyalty_Membership_Validation", "Loyalty_Membership_Skipped" -> {
                    // The method name is sent as given. The extra PaymentMethods flag is added
                    // only when it equals "PaymentMethods" exactly.
                    profile["method"] = extras[0]
                    bundle.putString("method", extras[0])
                    if (extras[0] == "PaymentMethods") {
                        profile["PaymentMethods"] = true
                        bundle.putBoolean("PaymentMethods", true)
                    }
                }
                "Tried_Sign_Up" -> {
                    // Replaces the Name, Phone, Country and Email taken from preferences, using
                    // six extras. A null extras[1] renders as "null", e.g. "A null".
                    profile["Name"] = extras[0].toString() + " " + extras[1]
                    bundle.putString("Name", extras[0].toString() + " " + extras[1])
                    if (extras[2] != null && extras[3] != null) {
                        profile["Phone"] = extras[2].toString() + extras[3]
                        bundle.putString("Phone", extras[2].toString() + extras[3])
                    }
                    if (extras[4] != null) {
                        profile["Country"] = extras[4]
                        bundle.putString("Country", extras[4])
                    }
                    if (extras[5] != null) {
                        profile["Email"] = extras[5]
                        bundle.putString("Email", extras[5])
                    }
                }
                else -> {
                    // With exactly one extra, it is sent as TypeShare. With two or more, only
                    // extras[1] is sent, as ReferralAmount, and extras[0] is dropped.
                    if (extras.size == 1) {
                        profile["TypeShare"] = extras[0]
                        bundle.putString("TypeShare", extras[0])
                    } else if (extras[1] != null) {
                        profile["ReferralAmount"] = extras[1]
                        bundle.putString("ReferralAmount", extras[1])
                    }
                }
            }
        }
        // Trip fields are added only when the caller says a trip is in progress and a CurrentTrip
        // is given.
        if (isTrip && currentTrip != null) {
            var paymentType: String? = null
            // Only modes 0, 1, 3, 4, 5 and 7 have a label. Any other code, e.g. 2 or 6, leaves
            // paymentType null and TripPaymentMode is left out.
            if (currentTrip.paymentMode == 3) paymentType = "Wallet"
            if (currentTrip.paymentMode == 0) paymentType = "Card"
            if (currentTrip.paymentMode == 1) paymentType = "Cash"
            if (currentTrip.paymentMode == 7) paymentType = "Corporate"
            if (currentTrip.paymentMode == 5) paymentType = "Mobile Pay"
            if (currentTrip.paymentMode == 4) paymentType = "POS"

            currentTrip.serviceTypeName?.let {
                profile["TripServiceType"] = it
                bundle.putString("TripServiceType", it)
            }
            if (paymentType != null) {
                profile["TripPaymentMode"] = paymentType
                bundle.putString("TripPaymentMode", paymentType)
            }
            if (currentTrip.srcAddress != null) {
                profile["TripSourceAddress"] = currentTrip.srcAddress
                bundle.putString("TripSourceAddress", currentTrip.srcAddress)
            }
            if (currentTrip.destAddress != null) {
                profile["TripDestinationAddress"] = currentTrip.destAddress
                bundle.putString("TripDestinationAddress", currentTrip.destAddress)
            }
            // A uniqueId of 0 or less is treated as no trip id and is not sent.
            if (currentTrip.uniqueId > 0) {
                profile["TripUniqueId"] = currentTrip.uniqueId
                bundle.putInt("TripUniqueId", currentTrip.uniqueId)
            }
            // The map keeps the fare values as numbers, while the bundle gets their string form.
            profile["TripEstimatedFareDistance"] = currentTrip.estimatedFareDistance
            bundle.putString("TripEstimatedFareDistance", "${currentTrip.estimatedFareDistance}")
            profile["TripEstimatedFareTime"] = currentTrip.estimatedFareTime
            bundle.putString("TripEstimatedFareTime", "${currentTrip.estimatedFareTime}")
            profile["TripEstimatedFareTotal"] = currentTrip.estimatedFareTotal
            bundle.putString("TripEstimatedFareTotal", "${currentTrip.estimatedFareTotal}")
            // Promo and wallet amounts are subtracted from the estimated total. For example, 10.0
            // - 3.0 - 8.0 = -1.0, which is sent as 0.0; 10.0 - 2.5 - 1.25 = 6.25, which goes
            // through Utils.twoDigitDouble.
            val totalWillPay =
                currentTrip.estimatedFareTotal - currentTrip.promoPayment - currentTrip.walletPayment
            profile["TripTotalToPay"] = if (totalWillPay < 0) 0.0 else Utils.twoDigitDouble(totalWillPay)
            bundle.putString("TripTotalToPay", "${currentTrip.estimatedFareTotal}")
            // Any non-zero isPromoUsed counts as true, e.g. 1 or 2 both give true.
            profile["TripPromoUsed"] = currentTrip.isPromoUsed != 0
            bundle.putString(
                "TripPromoUsed",
                "${currentTrip.isPromoUsed != 0}"
            )
            // The driver name is sent only when both parts are present, so it never contains
            // "null".
            if (currentTrip.providerFirstName != null && currentTrip.providerLastName != null) {
                profile["TripProviderName"] =
                    "${currentTrip.providerFirstName} ${currentTrip.providerLastName}"
                bundle.putString(
                    "TripProviderName",
                    "${currentTrip.providerFirstName} ${currentTrip.providerLastName}"
                )
            }
            if (currentTrip.providerPhone != null) {
                profile["TripProviderPhone"] = currentTrip.providerPhone
                bundle.putString("TripProviderPhone", currentTrip.providerPhone)
            }
            if (currentTrip.providerCarNumber != null) {
                profile["TripProviderCarNumber"] = currentTrip.providerCarNumber
                bundle.putString("TripProviderCarNumber", currentTrip.providerCarNumber)
            }
            if (currentTrip.providerCarModal != null) {
                profile["TripProviderCarModel"] = currentTrip.providerCarModal
                bundle.putString("TripProviderCarModel", currentTrip.providerCarModal)
            }

        }
        // Quotation details are added for Select_Quotation whenever a quotation exists, whether or
        // not isTrip is set.
        if (currentTrip != null) {
            val quotation = currentTrip.quotation
            if (quotation != null) {
                when (event) {
                    "Select_Quotation" -> {
                        quotation.run {
                            // Inside run, the names resolve to quotation fields. Nulls become "",
                            // false or 0.0 so every key is always present for this event.
                            profile["quotationId"] = quotationId ?: ""
                            bundle.putString("quotationId", quotationId)

                            profile["isTripMultiStop"] = isTripMultiStop ?: false
                            bundle.putBoolean("isTripMultiStop",isTripMultiStop ?: false)

                            profile["distance"] = distance ?: 0.0
                            bundle.putDouble("distance", distance ?: 0.0)

                            profile["pickup_latitude"] = pickupLatitude ?: 0.0
                            bundle.putDouble("pickup_latitude", pickupLatitude ?: 0.0)

                            profile["pickup_longitude"] = pickupLongitude ?: 0.0
                            bundle.putDouble("pickup_longitude", pickupLongitude ?: 0.0)

                            profile["destination_latitude"] = destinationLatitude ?: 0.0
                            bundle.putDouble("destination_latitude", destinationLatitude ?: 0.0)

                            profile["destination_longitude"] = destinationLongitude ?: 0.0
                            bundle.putDouble("destination_longitude", destinationLongitude ?: 0.0)

                            profile["time"] = time ?: 0.0
                            bundle.putDouble("time", time ?: 0.0)

                            profile["wallet"] = wallet ?: 0.0
                            bundle.putDouble("wallet", wallet ?: 0.0)

                            profile["isCorporateRequest"] = isCorporateRequest ?: false
                            bundle.putBoolean("isCorporateRequest",isCorporateRequest ?: false)

                            profile["city_detail_id"] = cityDetail?.id ?: ""
                            bundle.putString("city_detail_id", cityDetail?.id ?: "")

                            profile["isCashChangeManual"] = isCashChangeManual ?: false
                            bundle.putBoolean("isCashChangeManual",isCashChangeManual ?: false)

                            // The map keeps the Double, while the bundle truncates it to Long,
                            // e.g. 754.9 becomes 754.
                            profile["source_to_destination_eta"] = sourceToDestinationETA ?: 0.0
                            bundle.putLong("source_to_destination_eta", sourceToDestinationETA?.toLong() ?: 0)

                            profile["source_to_destination_estimated_distance"] = sourceToDestinationEstimatedDistance ?: 0.0
                            bundle.putLong("source_to_destination_estimated_distance", sourceToDestinationEstimatedDistance?.toLong() ?: 0)

                            // Every default-selected subcategory, and every default-selected
                            // service type within it, writes the same keys. If more than one is
                            // marked default, the last one visited wins.
                            tripServices?.forEach {
                                it?.subcategories?.forEach { subcategory ->
                                    if(subcategory.isDefaultSelected){
                                        subcategory.run {
                                            profile["subcategory_id"] = id ?: ""
                                            bundle.putString("subcategory_id", id ?: "")

                                            profile["subcategory_subcategory_title_es"] = categoryTitleEs ?: ""
                                            bundle.putString("subcategory_subcategory_title_es", categoryTitleEs ?: "")

                                            profile["subcategory_is_default_selected"] = isDefaultSelected
                                            bundle.putBoolean("subcategory_is_default_selected", isDefaultSelected)

                                            serviceTypes?.forEach { serviceType ->
                                                if(serviceType.isDefaultSelected){
                                                    serviceType.run {
                                                        profile["serviceType_name"] = name ?: ""
                                                        bundle.putString("serviceType_name", name ?: "")

                                                        profile["serviceType_trip_type"] = tripType ?: ""
                                                        bundle.putString("serviceType_trip_type", tripType ?: "")

                                                        profile["serviceType_user_tax_fee"] = userTaxFee ?: 0.0
                                                        bundle.putDouble("serviceType_user_tax_fee", userTaxFee ?: 0.0)

                                                        profile["serviceType_user_miscellaneous_fee"] = userMiscellaneousFee ?: 0.0
                                                        bundle.putDouble("serviceType_user_miscellaneous_fee", userMiscellaneousFee ?: 0.00)

                                                        profile["serviceType_base_price"] = basePrice ?: 0.00
                                                        bundle.putDouble("serviceType_base_price", basePrice ?: 0.0)

                                                        profile["serviceType_estimated_fare"] = estimatedFare ?: 0.0
                                                        bundle.putDouble("serviceType_estimated_fare", estimatedFare ?: 0.00)

                                                        profile["serviceType_admin_service_fee"] = adminServiceFee ?: 0.0
                                                        bundle.putDouble("serviceType_admin_service_fee", adminServiceFee ?: 0.00)

                                                        profile["serviceType_surge_multiplier"] = surgeMultiplier ?: 0.0
                                                        bundle.putDouble("serviceType_surge_multiplier", surgeMultiplier ?: 0.00)

                                                        profile["serviceType_applied_admin_service_fee"] = isAppliedAdminServiceFee
                                                        bundle.putBoolean("serviceType_applied_admin_service_fee", isAppliedAdminServiceFee)

                                                        profile["serviceType_type_id"] = typeId ?: ""
                                                        bundle.putString("serviceType_type_id", typeId ?: "")

                                                        profile["serviceType_is_lawawa"] = isLaWawa
                                                        bundle.putBoolean("serviceType_is_lawawa", isLaWawa)

                                                        profile["serviceType_is_food_waste"] = isFoodWaste
                                                        bundle.putBoolean("serviceType_is_food_waste", isFoodWaste)

                                                        profile["serviceType_isBidding"] = isBidding
                                                        bundle.putBoolean("serviceType_isBidding", isBidding)

                                                        profile["serviceType_isShared"] = isShared
                                                        bundle.putBoolean("serviceType_isShared", isShared)

                                                        profile["serviceType_pointsToCashConversionRate"] = pointsToCashConversionRate ?: 0.0
                                                        bundle.putDouble("serviceType_pointsToCashConversionRate", pointsToCashConversionRate ?: 0.0)

                                                        // Promo keys are added only when a promo object
                                                        // exists. A promo with a null code is sent as "".
                                                        promoCode?.let { promo ->
                                                            profile["serviceType_promoCode"] = promo.promoCode ?: ""
                                                            bundle.putString("serviceType_promoCode", promo.promoCode ?: "")
                                                        }

                                                        promoCodeBackup?.let { promo ->
                                                            profile["serviceType_promoCodeBackup"] = promo.promoCode ?: ""
                                                            bundle.putString("serviceType_promoCodeBackup", promo.promoCode ?: "")
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Written last for every event, so these two values are always present and fixed.
        profile["AcquistionType"] = "Mobile App"
        bundle.putString("AcquistionType", "Mobile App")
        profile["Platform"] = "android"
        bundle.putString("Platform", "android")
        // The client lookup works as in createProfile: read from the parameter, created when
        // missing and cached on CurrentTrip.getInstance(). Here the Facebook logger is also kept
        // locally because it is used below.
        var firebaseAnalytics = currentTrip?.firebaseAnalytics
        var cleverTapInstance = currentTrip?.cleverTapInstance
        var facebookAppEvents = currentTrip?.facebookAppEvents
        if (cleverTapInstance == null) {
            cleverTapInstance = CleverTapAPI.getDefaultInstance(FacebookSdk.getApplicationContext())
            CurrentTrip.getInstance().cleverTapInstance = cleverTapInstance
        }
        if (firebaseAnalytics == null) {
            // activity!! throws when activity is null and no Firebase client is cached. The same
            // holds for the Facebook logger below.
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
            CurrentTrip.getInstance().firebaseAnalytics = firebaseAnalytics
        }
        if (facebookAppEvents == null) {
            facebookAppEvents = AppEventsLogger.newLogger(activity!!)
            CurrentTrip.getInstance().facebookAppEvents = facebookAppEvents
        }
        AppLog.log("Events", "pushEvent: $event")
        // AppsFlyer receives the map version of the payload for every event, with the activity
        // passed as its context.
        AppsFlyerLib.getInstance().logEvent(activity, event, profile)
        // Complete_Trip is never pushed to CleverTap, but it still reaches AppsFlyer, Firebase and
        // Facebook.
        if (event != "Complete_Trip" && cleverTapInstance != null) {
            cleverTapInstance.pushEvent(event, profile)
        }
        // Firebase and Facebook both receive the Bundle version, so they see the string and Long
        // forms of values that the map keeps as numbers.
        firebaseAnalytics.logEvent(event, bundle)
        facebookAppEvents.logEvent(event, bundle)
    }
}
