/*
 * Holds one service option parsed from JSON by Gson, carrying its display text and images, fare
 * inputs, surge and fee flags, bidding limits, banner content, payment methods, tip options and an
 * attached promo code. Nearly every property is nullable, so a key missing from the payload
 * becomes null rather than a parse failure, and readers must handle null for every price and text
 * field.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName

data class ServiceType(
    @SerializedName("name") val name: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("trip_type") val tripType: String?,
    @SerializedName("type_image_url") val typeImageUrl: String?,
    @SerializedName("map_pin_image_url") val mapPinImageUrl: String?,
    @SerializedName("user_tax_fee") val userTaxFee: Double?,
    @SerializedName("user_miscellaneous_fee") val userMiscellaneousFee: Double?,
    @SerializedName("is_min_fare_used") val isMinFareUsed: Double?,

    @SerializedName("base_price") val basePrice: Double?,
    @SerializedName("price_per_unit_distance") val pricePerUnitDistance: Double?,
    @SerializedName("price_per_unit_time") val pricePerUnitTime: Double?,
    @SerializedName("estimated_fare") val estimatedFare: Double?,
    @SerializedName("admin_service_fee") val adminServiceFee: Double?,
    @SerializedName("surge_multiplier") val surgeMultiplier: Double?,
    @SerializedName("applied_admin_service_fee") val isAppliedAdminServiceFee: Boolean = false,
    @SerializedName("applied_surge_hours_fee") val isAppliedSurgeHoursFee: Boolean = false,
    @SerializedName("applied_rich_area_surge") val isAppliedRichAreaSurge: Boolean = false,
    @SerializedName("rich_area_surge_multiplier") val richAreaSurgeMultiplier: Double?,
    @SerializedName("max_space") val maxSpace: Int?,
    @SerializedName("service_type_id") val serviceTypeId: String?,
    @SerializedName("type_id") val typeId: String?,
    @SerializedName("is_lawawa") val isLaWawa: Boolean = false,
    @SerializedName("is_food_waste") val isFoodWaste: Boolean = false,
    @SerializedName("isBidding") val isBidding: Boolean = false,
    @SerializedName("maxBiddingAmount") val maxBiddingAmount: Double?,
    @SerializedName("minBiddingAmount") val minBiddingAmount: Double?,
    @SerializedName("cancellation_fee") val cancellationFee: Double?,
    @SerializedName("is_default_selected") var isDefaultSelected: Boolean = false,
    @SerializedName("display_banner") val isDisplayBanner: Boolean = false,
    @SerializedName("banner_image_url") val bannerImageUrl: String?,
    @SerializedName("banner_text_en") val bannerTextEn: String?,
    @SerializedName("banner_text_es") val bannerTextEs: String?,
    @SerializedName("igtf_tax") val igtfTax: Double?,
    @SerializedName("external_link_url") val externalLinkUrl: String?,
    @SerializedName("availablePaymentMethods") val availablePaymentMethods: AvailablePaymentMethods?,
    @SerializedName("tip_options") val tipOptions: List<TipOptions>?,
    @SerializedName("promocode") val promoCode: Promo?
)
