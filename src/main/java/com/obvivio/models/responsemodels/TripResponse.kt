/*
 * Holds one trip response as Gson reads it from JSON, with each property bound to its JSON key by
 * the SerializedName on its backing field. It bundles the trip itself, payment options, fees,
 * waiting-time figures, promo data, sharing state and the driver. The keys mix snake_case and
 * camelCase, and several differ from their property names, such as "coupon" for promo and "onTrip"
 * for isOnTrip. A property can be renamed freely, but changing its key string breaks the mapping.
 */
package com.obvivio.models.responsemodels

import com.google.gson.annotations.SerializedName
import com.obvivio.models.datamodels.AvailablePaymentMethods
import com.obvivio.models.datamodels.CityDetail
import com.obvivio.models.datamodels.PaymentGateway
import com.obvivio.models.datamodels.Provider
import com.obvivio.models.kotlin.Trip
import com.obvivio.models.kotlin.TripShare

/**
 * A key missing from the JSON leaves a number at 0, a boolean at false and an object at null.
 * Those are the declared defaults, so the result is the same whether or not the defaults run. The
 * error_code and message fields travel next to the trip, so callers can check isSuccess before
 * trusting trip.
 */
data class TripResponse(
    @field:SerializedName("time_left_for_tip")
    val timeLeftForTip: Int = 0,

    @field:SerializedName("price_for_waiting_time")
    val priceForWaitingTime: Double = 0.0,

    @field:SerializedName("cancellation_fee")
    val cancellationFee: Double = 0.0,

    @field:SerializedName("trip")
    val trip: Trip?,

    @field:SerializedName("payment_gateway")
    val paymentGateway: List<PaymentGateway>?,

    @field:SerializedName("success")
    val isSuccess: Boolean = false,

    @field:SerializedName("waiting_time_start_after_minute")
    val waitingTimeStartAfterMinute: Int = 0,

    @field:SerializedName("total_wait_time")
    val totalWaitTime: Int = 0,

    @field:SerializedName("map_pin_image_url")
    val mapPinImageUrl: String?,

    @field:SerializedName("message")
    val message: String?,

    @field:SerializedName("city_detail")
    val cityDetail: CityDetail?,

    @field:SerializedName("promocode")
    val promoCode: String?,

    @field:SerializedName("coupon")
    val promo: PromoResponse?,

    @field:SerializedName("isPromoUsed")
    val isPromoUsed: Int = 0,

    @field:SerializedName("error_code")
    val errorCode: Int = 0,

    @field:SerializedName("is_corporate_request")
    val isCorporateRequest: Boolean = false,

    @field:SerializedName("service_type_name")
    val serviceTypeName: String?,

    @field:SerializedName("onTrip")
    val isOnTrip: Boolean = false,

    @field:SerializedName("availablePaymentMethods")
    val availablePaymentMethods: AvailablePaymentMethods?,

    @field:SerializedName("isCashChangeManual")
    val isCashChangeManual: Boolean = false,

    @field:SerializedName("type_image_url")
    val typeImageUrl: String?,

    @field:SerializedName("is_multistop_enabled")
    val isMultiStopEnabled: Boolean = false,

    @field:SerializedName("isCurrentTripShared")
    val isCurrentTripShared: Boolean = false,

    @field:SerializedName("liveActivitiesEnabled")
    val isLiveActivitiesEnabled: Boolean = false,

    @field:SerializedName("tripShare")
    val tripShare: TripShare?,

    @field:SerializedName("qtyPointsToEarnIfRegisterInClub")
    val qtyPointsToEarnIfRegisterInClub: Double = 0.0,

    // the driver of the trip, as the trip and invoice screens show it
    @field:SerializedName("provider_detail")
    val providerDetail: Provider? = null
)
