/*
 * Declares the rider calls as Retrofit methods: Retrofit builds the implementation from a Retrofit
 * object made by ApiClient and joins each relative path to that object's base URL. Most methods
 * return Call, which the caller runs with enqueue or execute; the suspend ones return Response and
 * run inside coroutines. Bodies are mostly prebuilt RequestBody objects, such as those from
 * ApiClient.makeJSONRequestBody, so the JSON keys live with the callers; only UpdateFavoriteBody
 * and CheckPromoCodeByPaymentMethodsBody pass through the Gson converter. Where an Authorization
 * parameter exists, the value it sets stops the JWT interceptor from adding its own.
 */
package com.obvivio.parse

import com.obvivio.models.binance.BinanceResponse
import com.obvivio.models.kotlin.AcceptExpressToShareResponse
import com.obvivio.models.kotlin.ApplyTokensPointResponse
import com.obvivio.models.kotlin.BankAccountResponse
import com.obvivio.models.kotlin.BankResponse
import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.Cancel
import com.obvivio.models.kotlin.ChangePaymentMode
import com.obvivio.models.kotlin.CheckPromoCodeByPaymentMethodsBody
import com.obvivio.models.kotlin.CheckPromoCodeByPaymentMethodsResponse
import com.obvivio.models.kotlin.CreateTrip
import com.obvivio.models.kotlin.DateTripOffer
import com.obvivio.models.kotlin.LoyaltyOnboardingResponse
import com.obvivio.models.kotlin.PaymentMethodResponse
import com.obvivio.models.kotlin.Quotation
import com.obvivio.models.kotlin.RatingTiersResponse
import com.obvivio.models.kotlin.RejectExpressToShareResponse
import com.obvivio.models.kotlin.TokenPointInfoResponse
import com.obvivio.models.kotlin.UpdateDestinationResponse
import com.obvivio.models.responsemodels.AddWalletResponse
import com.obvivio.models.responsemodels.AllEmergencyContactsResponse
import com.obvivio.models.responsemodels.CardsResponse
import com.obvivio.models.responsemodels.CashCollectedResponse
import com.obvivio.models.responsemodels.CountriesResponse
import com.obvivio.models.responsemodels.CouponsResponse
import com.obvivio.models.responsemodels.EmailVerificationResponse
import com.obvivio.models.responsemodels.EmergencyContactResponse
import com.obvivio.models.responsemodels.FavouriteDriverResponse
import com.obvivio.models.responsemodels.InvoiceResponse
import com.obvivio.models.responsemodels.IsSuccessResponse
import com.obvivio.models.responsemodels.PromoResponse
import com.obvivio.models.responsemodels.ProviderDetailResponse
import com.obvivio.models.responsemodels.ReferralResponse
import com.obvivio.models.responsemodels.SaveAddressResponse
import com.obvivio.models.responsemodels.SchedulesTripResponse
import com.obvivio.models.responsemodels.SettingsDetailsResponse
import com.obvivio.models.responsemodels.TripHistoryDetailResponse
import com.obvivio.models.responsemodels.TripHistoryResponse
import com.obvivio.models.responsemodels.TripResponse
import com.obvivio.models.responsemodels.UserDataResponse
import com.obvivio.models.responsemodels.UserDataResponseV2
import com.obvivio.models.responsemodels.UserRateActiveResponse
import com.obvivio.models.responsemodels.UserRateResponse
import com.obvivio.models.responsemodels.ValidateRechargeResponse
import com.obvivio.models.responsemodels.VerificationDNIResponse
import com.obvivio.models.responsemodels.VerificationResponse
import com.obvivio.models.responsemodels.WalletHistoryResponse
import com.obvivio.models.wrapped.response.WrapperSetupResponse
import com.obvivio.parse.dto.UpdateFavoriteBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The rider app's server calls. Unless a caller picks another host with
 * ApiClient.changeApiBaseUrl, paths are relative to the app's server. A JSON body is the object
 * that the caller builds; "Authorization" carries "Bearer " and the user's JWT and "token" the
 * session token where the caller passes them.
 */
interface ApiInterface {

    //------------------------------------ start, sign-in and register ------------------------------------

    @POST("api/user/get_setting_detail_free")
    fun getUserSettingDetailFree(@Body body: RequestBody): Call<SettingsDetailsResponse>

    /**
     * Differs from getUserSettingDetailFree only in the explicit Authorization header, which
     * replaces whatever the client's interceptor would have added.
     */
    @POST("api/user/get_setting_detail")
    fun getUserSettingDetail(@Header("Authorization") authorization: String, @Body body: RequestBody): Call<SettingsDetailsResponse>

    /**
     * Response.body() is null for any non-2xx answer whatever the declared type; the ? only makes
     * that visible to Kotlin callers.
     */
    @POST("api/user/update_device_token")
    fun updateDeviceToken(@Body body: RequestBody): Call<IsSuccessResponse?>

    /**
     * Answers with VerificationResponse, the class shared by getOtp, verifyForgotPasswordPhone and
     * verification.
     */
    @POST("api/user/check_user_registered")
    fun checkUserRegistered(@Body body: RequestBody): Call<VerificationResponse>

    @POST("api/user/get_otp")
    fun getOtp(@Body body: RequestBody): Call<VerificationResponse>

    /**
     * An ID number that is already registered comes back as an error body, so response.body() is
     * null and the details must be read from errorBody().
     */
    @POST("api/user/check_user_dni")
    fun checkUserDNI(@Body body: RequestBody): Call<VerificationDNIResponse>

    /**
     * Sends no Authorization parameter, so the JWT client adds the stored JWT, if one exists, when
     * it is the client in use.
     */
    @POST("api/user/login")
    fun login(@Body body: RequestBody): Call<UserDataResponse>

    /**
     * Returns UserDataResponseV2, a class separate from login's UserDataResponse, although both
     * read the same keys.
     */
    @POST("api/user/register")
    fun signUp(@Body body: RequestBody): Call<UserDataResponseV2>

    @POST("api/user/email_verification")
    fun emailVerification(@Body body: RequestBody): Call<EmailVerificationResponse>

    @POST("api/user/verify_email")
    fun verifyEmail(@Body body: RequestBody): Call<EmailVerificationResponse>

    @POST("api/user/forgot_password")
    fun forgotPassword(@Body body: RequestBody): Call<IsSuccessResponse>

    @POST("api/user/verify_forgot_password_phone")
    fun verifyForgotPasswordPhone(@Body body: RequestBody): Call<VerificationResponse>

    @POST("api/user/update_password")
    fun updatePassword(@Body body: RequestBody): Call<IsSuccessResponse>

    //------------------------------------ profile ------------------------------------

    @GET("api/countries")
    fun getCountries(): Call<CountriesResponse>

    @Multipart
    @POST("api/user/update_profile")
    fun updateProfile(@Part pictureData: MultipartBody.Part?, @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>): Call<UserDataResponse>

    @POST("api/user/verification")
    fun verification(@Body body: RequestBody): Call<VerificationResponse>

    //------------------------------------ addresses ------------------------------------

    @POST("api/user/get_home_address")
    fun getHomeAddress(@Body body: RequestBody): Call<SaveAddressResponse>

    /**
     * Answers only with IsSuccessResponse, so the saved address is not echoed back; getHomeAddress
     * reads it again.
     */
    @POST("api/user/save_address")
    fun saveAddress(@Body body: RequestBody): Call<IsSuccessResponse>

    //------------------------------------ quotation and trip ------------------------------------

    @GET("api/user/nearby_providers")
    fun getNearbyProviders(
        @Query("user_id") userId: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("service_type_id") serviceTypeId: String?,
        @Query("payment_mode") paymentMode: Int?
    ): Call<ProviderDetailResponse>

    /**
     * When token is null, Retrofit leaves that header out, while Authorization is non-null in
     * Kotlin and is always set.
     */
    @POST("api/quotation")
    fun getQuotation(@Header("Authorization") authorization: String, @Header("token") token: String?, @Body body: RequestBody): Call<BaseResponse<Quotation>>

    /**
     * Overload with no headers that posts to the guest path; Kotlin tells the two getQuotation
     * methods apart by their parameters.
     */
    @POST("api/quotation/guest")
    fun getQuotation(@Body body: RequestBody): Call<BaseResponse<Quotation>>

    @POST("api/quotation/associate")
    fun getQuotationAssociate(@Header("Authorization") authorization: String, @Header("token") token: String?, @Body body: RequestBody): Call<BaseResponse<Quotation>>

    /**
     * radarSessionId and token are nullable here, and Retrofit skips a header whose value is null.
     */
    @POST("api/trip")
    fun postTrip(
        @Header("Authorization") authorization: String,
        @Header("token") token: String?,
        @Header("radar_session_id") radarSessionId: String?,
        @Body body: RequestBody
    ): Call<BaseResponse<CreateTrip>>

    @POST("api/user/get_trip_status")
    fun getTripStatus(@Body body: RequestBody): Call<TripResponse>

    @POST("api/trip/cancel")
    fun cancelTrip(@Header("Authorization") authorization: String, @Header("token") token: String?, @Body body: RequestBody): Call<BaseResponse<Cancel>>

    /**
     * Here radarSessionId is declared non-null, unlike in postTrip, so Kotlin callers must supply
     * a value.
     */
    @POST("api/user/change_payment_type")
    fun changePaymentType(@Body body: RequestBody, @Header("radar_session_id") radarSessionId: String): Call<ChangePaymentMode?>

    @POST("api/user/update_destination")
    fun updateDestination(@Body body: RequestBody): Call<UpdateDestinationResponse>

    /**
     * As a suspend function, HTTP error answers come back inside the Response, while network
     * failures are thrown to the coroutine.
     */
    @POST("api/trip/accept_share")
    suspend fun acceptTripToShare(@Header("Authorization") authorization: String): Response<BaseResponse<AcceptExpressToShareResponse>>

    /**
     * Same pattern as acceptTripToShare: no body, only the Authorization header.
     */
    @POST("api/trip/reject_share")
    suspend fun rejectTripToShare(@Header("Authorization") authorization: String): Response<BaseResponse<RejectExpressToShareResponse>>

    @POST("api/user/get_wrapper_setup")
    fun getWrapperSetup(@Body body: RequestBody): Call<WrapperSetupResponse>

    //------------------------------------ invoice, rating, history ------------------------------------

    @POST("api/user/get_invoice")
    fun getInvoice(@Body body: RequestBody): Call<InvoiceResponse>

    @POST("api/user/submit_invoice")
    fun submitInvoice(@Body body: RequestBody): Call<IsSuccessResponse>

    @POST("api/user/pay_using_wallet")
    fun payUsingWallet(@Body body: RequestBody): Call<IsSuccessResponse>

    @POST("api/user/update_cash_collected")
    fun updateCashCollected(@Body body: RequestBody): Call<CashCollectedResponse>

    @POST("api/user/give_rating")
    fun giveRating(@Body body: RequestBody): Call<IsSuccessResponse>

    /**
     * Uses the same path as the Call version of addFavouriteDriver further down, but sends
     * UpdateFavoriteBody through the Gson converter instead of a prebuilt body.
     */
    @POST("api/user/add_favourite_driver")
    suspend fun addFavouriteDriver(@Body body: UpdateFavoriteBody): Response<IsSuccessResponse>

    /**
     * Suspend twin of the Call removeFavouriteDriver further down, with the same path.
     */
    @POST("api/user/remove_favourite_driver")
    suspend fun removeFavouriteDriver(@Body body: UpdateFavoriteBody): Response<IsSuccessResponse>

    @POST("api/user/get_trip_history_detail")
    fun getTripHistoryDetail(@Body body: RequestBody): Call<TripHistoryDetailResponse>

    @POST("api/user/rate_active")
    fun userRateActive(@Body body: RequestBody): Call<UserRateActiveResponse>

    @POST("api/user/rate")
    fun userRate(@Body body: RequestBody): Call<UserRateResponse>

    //------------------------------------ payments and wallet ------------------------------------

    @POST("api/user/get_cards")
    fun getCards(@Body body: RequestBody): Call<CardsResponse>

    @POST("api/user/delete_card")
    fun deleteCard(@Body body: RequestBody): Call<IsSuccessResponse>

    @POST("api/user/set_selected_card")
    fun setSelectedCard(@Body body: RequestBody): Call<IsSuccessResponse>

    @POST("api/user/set_used_wallet")
    fun setUsedWallet(@Body body: RequestBody): Call<IsSuccessResponse>

    /**
     * Like changePaymentType, it takes a non-null radar_session_id header.
     */
    @POST("api/user/add_wallet_amount")
    fun addWalletAmount(@Body body: RequestBody, @Header("radar_session_id") radarSessionId: String): Call<AddWalletResponse>

    /**
     * Answers with CardsResponse, the same class as getCards.
     */
    @POST("api/user/get_stripe_payment_intent")
    fun getStripPaymentIntent(@Body body: RequestBody): Call<CardsResponse>

    @POST("api/user/pay_stripe_payment_intent")
    fun getPayStripPaymentIntentPayment(@Body body: RequestBody): Call<IsSuccessResponse>

    /**
     * A GET with headers and up to three optional ids; Retrofit drops every null query value, so
     * with all three null the request goes to the bare path.
     */
    @GET("api/payment_methods")
    fun getPaymentMethods(
        @Header("Authorization") authorization: String,
        @Header("token") token: String?,
        @Query("quotation_id") quotationId: String?,
        @Query("service_id") serviceId: String?,
        @Query("trip_id") tripId: String?
    ): Call<BaseResponse<PaymentMethodResponse>>

    /**
     * The session token goes in the query string here, not in a "token" header as on the api/
     * calls that take headers. latitude, longitude, serviceTypeId and quotationId are non-null in
     * Kotlin, and isReferral is written as true or false.
     */
    @GET("api/user/coupons")
    fun getCoupons(
        @Query("user_id") userId: String?,
        @Query("token") token: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("service_type_id") serviceTypeId: String,
        @Query("quotation_id") quotationId: String,
        @Query("country_id") countryId: String?,
        @Query("is_referral") isReferral: Boolean
    ): Call<CouponsResponse>

    @POST("api/user/apply_promo_code")
    fun applyPromoCode(@Body body: RequestBody): Call<PromoResponse>

    @POST("api/user/apply_referral_code")
    fun applyReferralCode(@Body body: RequestBody): Call<ReferralResponse>

    @POST("api/tokens/apply_points")
    fun applyTokensPoints(@Header("Authorization") authorization: String, @Header("token") token: String?, @Body body: RequestBody): Call<BaseResponse<ApplyTokensPointResponse>>

    /**
     * Plural path with a Call result. The singular by_payment_method below is a suspend call to a
     * different path with the same body and result types.
     */
    @POST("api/promo_code/by_payment_methods")
    fun checkPromoCodeByPaymentMethods(@Header("Authorization") authorization: String, @Body body: CheckPromoCodeByPaymentMethodsBody): Call<BaseResponse<CheckPromoCodeByPaymentMethodsResponse>>

    @POST("api/promo_code/by_payment_method")
    suspend fun checkPromoCodeByPaymentMethod(@Header("Authorization") authorization: String, @Body body: CheckPromoCodeByPaymentMethodsBody): Response<BaseResponse<CheckPromoCodeByPaymentMethodsResponse>>

    /**
     * GET and POST share the "api/debit" path; only the HTTP method tells listing apart from
     * adding.
     */
    @GET("api/debit")
    fun getDebit(@Header("Authorization") authorization: String, @Header("token") token: String?): Call<BaseResponse<BankAccountResponse>>

    @POST("api/debit")
    fun addDebit(@Header("Authorization") authorization: String, @Header("token") token: String?, @Body body: RequestBody): Call<BaseResponse<BankAccountResponse>>

    /**
     * Retrofit fills {id} from idAccount and URL-encodes it; a null id makes Retrofit throw before
     * anything is sent, because a path value may not be null.
     */
    @POST("api/debit/{id}")
    fun editDebit(@Header("Authorization") authorization: String, @Header("token") token: String?, @Path("id") idAccount: String?, @Body body: RequestBody): Call<BaseResponse<BankAccountResponse>>

    /**
     * Deletion is a POST to ".../delete" with no body, not an HTTP DELETE.
     */
    @POST("api/debit/{id}/delete")
    fun deleteDebit(@Header("Authorization") authorization: String, @Header("token") token: String?, @Path("id") idAccount: String?): Call<BaseResponse<BankAccountResponse>>

    @GET("api/debit/banks")
    fun getBanksAccount(@Header("Authorization") authorization: String, @Header("token") token: String?): Call<BaseResponse<BankResponse>>

    @get:GET("banks")
    val banks: Call<ResponseBody>

    /**
     * No "api/" prefix either, so the request goes to the host of the Retrofit object in use.
     */
    @POST("mobile_pay/verify")
    fun mobilePayVerify(@Body body: RequestBody): Call<ValidateRechargeResponse>

    /**
     * Retrofit uses a Content-Type header given here as the body's media type and throws if the
     * value does not parse as one. A null signature leaves that header out. No Authorization is
     * passed, so a JWT client would add the stored JWT.
     */
    @POST("binancepay/openapi/v2/order")
    fun createOrderBinance(
        @Header("Content-Type") contentType: String,
        @Header("BinancePay-Timestamp") timestamp: String,
        @Header("BinancePay-Nonce") nonce: String,
        @Header("BinancePay-Certificate-SN") certificate: String,
        @Header("BinancePay-Signature") signature: String?,
        @Body body: RequestBody
    ): Call<BinanceResponse>

    /**
     * Carries the "api/" prefix like the rest of the app's own paths, unlike createOrderBinance
     * above.
     */
    @POST("api/binance/order")
    fun setBinanceOrder(@Body body: RequestBody): Call<IsSuccessResponse>

    @POST("api/user/add_card")
    fun addCard(@Body body: RequestBody): Call<IsSuccessResponse>

    @POST("api/user/get_wallet_history")
    fun getWalletHistory(@Body body: RequestBody): Call<WalletHistoryResponse>

    //------------------------------------ loyalty ------------------------------------

    @GET("api/loyalty/onboarding")
    fun getLoyaltyOnboarding(@Header("Authorization") authorization: String, @Header("token") token: String?): Call<BaseResponse<LoyaltyOnboardingResponse>>

    @GET("api/tokens/points_info")
    fun getTokensPointsInfo(@Header("Authorization") authorization: String, @Header("token") token: String?): Call<BaseResponse<TokenPointInfoResponse>>

    @GET("api/tokens/ratings_tiers")
    fun getRatingsTiers(@Header("Authorization") authorization: String, @Header("token") token: String?): Call<BaseResponse<RatingTiersResponse>>

    //------------------------------------ bidding offers ------------------------------------

    @GET("api/trip/{trip_id}/offers")
    fun getTripOffers(@Header("Authorization") authorization: String, @Header("token") token: String?, @Path("trip_id") tripId: String?): Call<BaseResponse<DateTripOffer?>?>

    /**
     * Nullable at both levels: the Call's body may be null, and so may the offer inside
     * BaseResponse.
     */
    @POST("api/trip/offer/response")
    fun responseTripOffer(@Header("Authorization") authorization: String, @Header("token") token: String?, @Body body: RequestBody): Call<BaseResponse<DateTripOffer?>?>

    //------------------------------------ drawer: bookings, favourite drivers, account ------------------------------------

    @POST("api/user/get_scheduled_trips")
    fun getScheduledTrips(@Body body: RequestBody): Call<SchedulesTripResponse>

    @POST("api/user/get_emergency_contact_list")
    fun getEmergencyContacts(@Body body: RequestBody): Call<AllEmergencyContactsResponse>

    @POST("api/user/add_emergency_contact")
    fun addEmergencyContact(@Body body: RequestBody): Call<EmergencyContactResponse>

    @POST("api/user/update_emergency_contact")
    fun updateEmergencyContact(@Body body: RequestBody): Call<EmergencyContactResponse>

    @POST("api/user/delete_emergency_contact")
    fun deleteEmergencyContact(@Body body: RequestBody): Call<IsSuccessResponse>

    /**
     * The user id is URL-encoded into the path; a null id makes Retrofit throw before the request
     * is sent.
     */
    @POST("api/user/{user_id}/delete")
    fun deleteUser(@Path("user_id") userId: String?, @Body body: RequestBody): Call<IsSuccessResponse>

    @POST("api/user/get_favourite_drivers")
    fun getFavouriteDrivers(@Body body: RequestBody): Call<FavouriteDriverResponse>

    @POST("api/user/search_driver")
    fun searchDriver(@Body body: RequestBody): Call<FavouriteDriverResponse>

    /**
     * Call version taking a prebuilt body, with the same path as the suspend addFavouriteDriver
     * above; Kotlin picks between them by argument type.
     */
    @POST("api/user/add_favourite_driver")
    fun addFavouriteDriver(@Body body: RequestBody): Call<IsSuccessResponse>

    /**
     * Call counterpart of the suspend removeFavouriteDriver, with the same path and result class.
     */
    @POST("api/user/remove_favourite_driver")
    fun removeFavouriteDriver(@Body body: RequestBody): Call<IsSuccessResponse>

    //------------------------------------ trip history ------------------------------------

    @POST("api/user/get_trip_history")
    fun getTripHistory(@Body body: RequestBody): Call<TripHistoryResponse>
}
