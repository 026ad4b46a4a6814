/*
 * Retrofit turns each method into an HTTP call on the host of the ApiClient that created it. The
 * paths have no leading slash, so they are appended to the base URL's path. Each Call runs only
 * once, through execute or enqueue. On a 2xx status Gson decodes the body into the named class;
 * otherwise body() is null and the reply is in errorBody. Several calls share one response class.
 */
package com.obvivio.driver.parse;

import com.obvivio.driver.models.datamodels.OnBoardingDocumentBaseResponse;
import com.obvivio.driver.models.kotlin.BaseResponse;
import com.obvivio.driver.models.kotlin.BaseResponseMeta;
import com.obvivio.driver.models.responsemodels.AddWalletResponse;
import com.obvivio.driver.models.responsemodels.BankDetailResponse;
import com.obvivio.driver.models.responsemodels.CardsResponse;
import com.obvivio.driver.models.responsemodels.DocumentResponse;
import com.obvivio.driver.models.responsemodels.EarningResponse;
import com.obvivio.driver.models.responsemodels.InvoiceResponse;
import com.obvivio.driver.models.responsemodels.IsSuccessResponse;
import com.obvivio.driver.models.responsemodels.TripStatusResponse;
import com.obvivio.driver.models.responsemodels.VehiclesResponse;
import com.obvivio.driver.models.responsemodels.PaymentResponse;
import com.obvivio.driver.models.responsemodels.PosReceivedResponse;
import com.obvivio.driver.models.responsemodels.PosReferenceResponse;
import com.obvivio.driver.models.responsemodels.ProviderDataResponse;
import com.obvivio.driver.models.responsemodels.ProviderReferralInfoResponse;
import com.obvivio.driver.models.responsemodels.SettingsDetailsResponse;
import com.obvivio.driver.models.responsemodels.TripHistoryDetailResponse;
import com.obvivio.driver.models.responsemodels.TripHistoryResponse;
import com.obvivio.driver.models.responsemodels.VehicleDetailResponse;
import com.obvivio.driver.models.responsemodels.VerificationResponse;
import com.obvivio.driver.models.responsemodels.WalletHistoryResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * The driver side's server calls. Bodies are JSON objects built by the callers (their keys are the
 * payload); the session goes in the body as "provider_id" and "token", except for the onboarding
 * and referral-info services, which take it in headers.
 */
public interface ApiInterface {

    // Sign-in, password and registration

    @POST("provider/login")
    Call<ProviderDataResponse> login(@Body RequestBody body);

    /**
     * Decodes into IsSuccessResponse, like many calls here, so a caller reads only success,
     * message and errorCode from the reply.
     */
    @POST("provider/forgot_password")
    Call<IsSuccessResponse> forgotPassword(@Body RequestBody body);

    /**
     * The only call here that returns a VerificationResponse.
     */
    @POST("provider/get_otp")
    Call<VerificationResponse> getOtp(@Body RequestBody body);

    @POST("provider/update_password")
    Call<IsSuccessResponse> updatePassword(@Body RequestBody body);

    /**
     * The card part carries its own name and file name, so the annotation names none, and each map
     * key becomes a part name. Retrofit throws on a null map but leaves a null card part out of
     * the request.
     */
    @Multipart
    @POST("provider/register")
    Call<ProviderDataResponse> registerDriver(@Part MultipartBody.Part vehicleCirculationCard,
                                              @PartMap Map<String, RequestBody> fields);

    /**
     * The reply is handed back raw, with no Gson step, so the caller reads the body itself and
     * must close it.
     */
    @POST("provider/register_reason")
    Call<ResponseBody> registerKnowReason(@Body RequestBody body);

    @POST("provider/apply_referral_code")
    Call<IsSuccessResponse> applyReferralCode(@Body RequestBody body);

    /**
     * Retrofit URL-encodes the id into the path, so a slash in it is escaped rather than splitting
     * the path.
     */
    @POST("provider/{provider_id}/delete")
    Call<IsSuccessResponse> deleteProvider(@Path("provider_id") String providerId, @Body RequestBody body);

    // The settings of the admin and the provider's own data, when the main screen starts

    @POST("provider/get_setting_detail")
    Call<SettingsDetailsResponse> getProviderSettingDetail(@Body RequestBody body);

    // Onboarding (on the transport service host)

    @GET("onboarding/provider/{provider_id}")
    Call<BaseResponseMeta<OnBoardingDocumentBaseResponse>> getOnBoardingDriver(
            @Header("Authorization") String authorization, @Header("token") String token,
            @Path("provider_id") String providerId);

    /**
     * Sends the same Authorization and token headers as the GET above, plus a JSON body, and
     * decodes into the same generic BaseResponseMeta, which Gson resolves from this return type.
     */
    @PUT("onboarding/provider/{provider_id}")
    Call<BaseResponseMeta<OnBoardingDocumentBaseResponse>> putOnBoardingDriver(
            @Header("Authorization") String authorization, @Header("token") String token,
            @Path("provider_id") String providerId, @Body RequestBody body);

    // Referrals

    @GET("provider/referral_info")
    Call<BaseResponse<ProviderReferralInfoResponse>> getProviderReferralInfo(
            @Header("Authorization") String authorization, @Header("token") String token);

    @POST("provider/referral_credit")
    Call<IsSuccessResponse> getReferralCredit(@Body RequestBody body);

    // Wallet and cards

    @POST("provider/cards")
    Call<CardsResponse> getCards(@Body RequestBody body);

    /**
     * The reply holds no card list, only IsSuccessResponse's fields; getCards returns the list.
     */
    @POST("provider/select_card")
    Call<IsSuccessResponse> setSelectedCard(@Body RequestBody body);

    @POST("provider/delete_card")
    Call<IsSuccessResponse> deleteCard(@Body RequestBody body);

    /**
     * A null radarSessionId sends no radar_session header, since Retrofit leaves out headers whose
     * value is null.
     */
    @POST("provider/add_wallet_amount")
    Call<AddWalletResponse> addWalletAmount(@Body RequestBody body,
                                            @Header("radar_session") String radarSessionId);

    /**
     * Decodes into CardsResponse, like getCards and getStripeSetupIntent, so that one class
     * carries the keys of all three replies.
     */
    @POST("provider/stripe_payment_intent")
    Call<CardsResponse> getStripPaymentIntent(@Body RequestBody body);

    // Trips: the offer that the socket announces, its answer and the trip's statuses

    @POST("provider/respond_trip")
    Call<IsSuccessResponse> respondsTrip(@Body RequestBody body);

    /**
     * setTripStatus and completeTrip report through IsSuccessResponse alone; the trip's state is
     * read with getTripStatus.
     */
    @POST("provider/set_trip_status")
    Call<IsSuccessResponse> setTripStatus(@Body RequestBody body);

    @POST("provider/complete_trip")
    Call<IsSuccessResponse> completeTrip(@Body RequestBody body);

    // The main screen: the driver's vehicles, going online or offline, the offered trip's detail

    @POST("provider/vehicles")
    Call<VehiclesResponse> getVehicles(@Body RequestBody body);

    /**
     * The vehicle change and toggleState below answer with IsSuccessResponse, not the updated
     * vehicle or state.
     */
    @POST("provider/change_current_vehicle")
    Call<IsSuccessResponse> changeCurrentVehicle(@Body RequestBody body);

    @POST("provider/toggle_state")
    Call<IsSuccessResponse> toggleState(@Body RequestBody body);

    @POST("provider/get_trip_status")
    Call<TripStatusResponse> getTripStatus(@Body RequestBody body);

    // Trips: invoice, payment, history and rating

    @POST("provider/invoice")
    Call<InvoiceResponse> getInvoice(@Body RequestBody body);

    @POST("provider/submit_invoice")
    Call<IsSuccessResponse> submitInvoice(@Body RequestBody body);

    /**
     * payPayment and the two trip-path payment calls below share PaymentResponse, so a caller
     * handles all three replies with the same fields.
     */
    @POST("provider/pay_payment")
    Call<PaymentResponse> payPayment(@Body RequestBody body);

    /**
     * The trip id goes in the path, URL-encoded by Retrofit; as with addWalletAmount, a null
     * radarSessionId leaves the header out.
     */
    @POST("trip/{trip_id}/stripe_payment_intent/pay")
    Call<PaymentResponse> getPayStripPaymentIntentPayment(@Path("trip_id") String tripId,
                                                          @Body RequestBody body,
                                                          @Header("radar_session") String radarSessionId);

    /**
     * Same path shape as the pay call, with fail in place of pay and no radar_session header.
     */
    @POST("trip/{trip_id}/stripe_payment_intent/fail")
    Call<PaymentResponse> getFailStripPaymentIntentPayment(@Path("trip_id") String tripId,
                                                           @Body RequestBody body);

    /**
     * The POS calls put the trip id in the path and decode into their own classes:
     * PosReferenceResponse carries is_underpayment, while PosReceivedResponse has only the common
     * keys.
     */
    @POST("trip/{trip_id}/pos_reference")
    Call<PosReferenceResponse> posReference(@Path("trip_id") String tripId, @Body RequestBody body);

    @POST("trip/{trip_id}/pos_received")
    Call<PosReceivedResponse> posReceived(@Path("trip_id") String tripId, @Body RequestBody body);

    /**
     * Decodes into TripHistoryDetailResponse, with one trip's invoice lists and route; the list of
     * trips comes from getTripHistory.
     */
    @POST("provider/trip_history_detail")
    Call<TripHistoryDetailResponse> getTripHistoryDetail(@Body RequestBody body);

    @POST("provider/give_rating")
    Call<IsSuccessResponse> giveRating(@Body RequestBody body);

    // trip history

    @POST("provider/trip_history")
    Call<TripHistoryResponse> getTripHistory(@Body RequestBody body);

    // The drawer's screens: wallet history and cards

    @POST("provider/wallet_history")
    Call<WalletHistoryResponse> getWalletHistory(@Body RequestBody body);

    @POST("provider/stripe_setup_intent")
    Call<CardsResponse> getStripeSetupIntent(@Body RequestBody body);

    @POST("provider/add_card")
    Call<IsSuccessResponse> addCard(@Body RequestBody body);

    // The drawer's screens: earnings

    @POST("provider/daily_earning")
    Call<EarningResponse> getDailyEarning(@Body RequestBody body);

    /**
     * Daily and weekly earnings both decode into EarningResponse, which has day and week fields;
     * keys a reply leaves out stay null or 0.
     */
    @POST("provider/weekly_earning")
    Call<EarningResponse> getWeeklyEarning(@Body RequestBody body);

    // The drawer's screens: bank account, profile and documents

    @POST("provider/get_bank_detail")
    Call<BankDetailResponse> getBankDetail(@Body RequestBody body);

    @POST("provider/add_bank_detail")
    Call<IsSuccessResponse> addBankDetail(@Body RequestBody body);

    /**
     * Decodes into ProviderDataResponse, like login and registerDriver, so the reply can carry the
     * provider's updated data.
     */
    @POST("provider/update_profile")
    Call<ProviderDataResponse> updateProviderProfile(@Body RequestBody body);

    @POST("provider/documents")
    Call<DocumentResponse> getDocuments(@Body RequestBody body);

    /**
     * As with registerDriver, the picture part names itself, a null picture part is left out, and
     * the fields map must not be null.
     */
    @Multipart
    @POST("provider/upload_document")
    Call<DocumentResponse> uploadDocument(@Part MultipartBody.Part documentPicture,
                                          @PartMap Map<String, RequestBody> fields);

    // The drawer's screens: a vehicle's form

    @POST("provider/get_vehicle_detail")
    Call<VehicleDetailResponse> getVehicleDetail(@Body RequestBody body);

    /**
     * addVehicle and updateVehicleDetail answer with IsSuccessResponse; a vehicle's fields are
     * read with getVehicleDetail or getVehicles.
     */
    @POST("provider/add_vehicle")
    Call<IsSuccessResponse> addVehicle(@Body RequestBody body);

    @POST("provider/update_vehicle_detail")
    Call<IsSuccessResponse> updateVehicleDetail(@Body RequestBody body);
}
