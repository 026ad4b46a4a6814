/*
 * Holds one trip quotation response parsed from JSON through Gson, keyed by the @SerializedName
 * strings. The fields cover success and error details, pickup and destination coordinates,
 * distance and time estimates, tip options, wallet and card state, the payment gateways offered
 * with account details for each manual payment method, city and service data, and loyalty modal
 * text. Every property is a nullable val, so a key absent from the JSON leaves that property null.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName
import com.obvivio.models.datamodels.CityDetail
import com.obvivio.models.datamodels.PaymentGateway

/**
 * Each property is read from the JSON key in its annotation, not from its Kotlin name. Renaming a
 * property is harmless, but editing an annotation string breaks that mapping without any error.
 * Keys mix naming styles, as "currencycode" and "country_code" show, so copy each one exactly. The
 * paymentGateway and tripServices lists may themselves be null or hold null elements, so callers
 * must check both before use. Being a data class, equals, hashCode, copy and toString take in
 * every property.
 */
data class Quotation(
    @SerializedName("success")
    val isSuccess: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("quotationId")
    val quotationId: String?,
    @SerializedName("showExchangeRate")
    val showExchangeRate: Boolean?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("currencycode")
    val currencycode: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("isTripMultiStop")
    val isTripMultiStop: Boolean?,
    @SerializedName("tip_display")
    val tipDisplay: List<Double>?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("destination_latitude")
    val destinationLatitude: Double?,
    @SerializedName("destination_longitude")
    val destinationLongitude: Double?,
    @SerializedName("pickup_latitude")
    val pickupLatitude: Double?,
    @SerializedName("pickup_longitude")
    val pickupLongitude: Double?,
    @SerializedName("server_time")
    val serverTime: String?,
    @SerializedName("time")
    val time: Double?,
    @SerializedName("wallet")
    val wallet: Double?,
    @SerializedName("is_card_added")
    val isCardAdded: Boolean?,
    @SerializedName("isCorporateRequest")
    val isCorporateRequest: Boolean?,
    @SerializedName("payment_gateway")
    val paymentGateway: List<PaymentGateway?>?,
    @SerializedName("zelle_payment_email")
    val zellePaymentEmail: String?,
    @SerializedName("reserve_payment_username")
    val reservePaymentUsername: String?,
    @SerializedName("pago_movil_bank")
    val pagoMovilBank: String?,
    @SerializedName("pago_movil_phone")
    val pagoMovilPhone: String?,
    @SerializedName("pago_movil_rif")
    val pagoMovilRif: String?,
    @SerializedName("bancumbre_payment_email")
    val bancumbrePaymentEmail: String?,
    @SerializedName("pipol_pay_payment_email")
    val pipolPayPaymentEmail: String?,
    @SerializedName("venmo_payment_email")
    val venmoPaymentEmail: String?,
    @SerializedName("city_detail")
    val cityDetail: CityDetail?,
    @SerializedName("trip_services")
    val tripServices: List<TripService?>?,
    @SerializedName("tip_amount_percentage_limit")
    val tipAmountPercentageLimit: Double?,
    @SerializedName("isCashChangeManual")
    val isCashChangeManual: Boolean?,
    @SerializedName("source_to_destination_eta")
    val sourceToDestinationETA: Long?,
    @SerializedName("source_to_destination_estimated_distance")
    val sourceToDestinationEstimatedDistance: Long?,
    @SerializedName("joinLoyaltyModalMessage")
    val joinLoyaltyModalMessage: JoinYummyClubScreenTextWrapped?,
)
