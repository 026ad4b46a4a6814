/*
 * Holds one service option as parsed from JSON by Gson, which matches each property to the exact
 * key string in its SerializedName annotation. Those keys mix snake_case and camelCase, so
 * renaming a Kotlin property is harmless but editing an annotation string changes which JSON key
 * fills it. Nullable properties stay null when their key is absent. Two properties are declared
 * var, isDefaultSelected and isExpanded, so they can change after parsing while all others stay
 * fixed.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName
import com.obvivio.models.datamodels.AvailablePaymentMethods
import com.obvivio.models.datamodels.TipOptions
import com.obvivio.models.responsemodels.PromoResponse

/**
 * Not every parameter has a default, so Kotlin generates no no-argument constructor, and Gson then
 * builds the object without running the constructor. The false defaults are therefore not applied
 * by Gson. A missing boolean still reads false only because that is the JVM zero value. isExpanded
 * has no annotation, so Gson reads it from a key named isExpanded. Being a data class, equals and
 * hashCode include both var flags, so toggling one changes equality.
 */
data class ServiceType(
	@SerializedName("name") val name: String?,
	@SerializedName("subtitle") val subtitle: String?,
	@SerializedName("trip_type") val tripType: String?,
	@SerializedName("type_image_url") val typeImageUrl: String?,
	@SerializedName("map_pin_image_url") val mapPinImageUrl: String?,
	@SerializedName("user_tax_fee") val userTaxFee: Double?,
	@SerializedName("user_miscellaneous_fee") val userMiscellaneousFee: Double?,
	@SerializedName("base_price") val basePrice: Double?,
	@SerializedName("estimated_fare") val estimatedFare: Double?,
	@SerializedName("admin_service_fee") val adminServiceFee: Double?,
	@SerializedName("surge_multiplier") val surgeMultiplier: Double?,
	@SerializedName("applied_admin_service_fee") val isAppliedAdminServiceFee: Boolean = false,
	@SerializedName("max_space") val maxSpace: Int?,
	@SerializedName("maxLuggage") val maxLuggage: Int?,
	@SerializedName("service_type_id") val serviceTypeId: String?,
	@SerializedName("type_id") val typeId: String?,
	@SerializedName("is_lawawa") val isLaWawa: Boolean = false,
	@SerializedName("is_food_waste") val isFoodWaste: Boolean = false,
	@SerializedName("isBidding") val isBidding: Boolean = false,
	@SerializedName("isShared") val isShared: Boolean = false,
	@SerializedName("maxBiddingAmount") val maxBiddingAmount: Double?,
	@SerializedName("minBiddingAmount") val minBiddingAmount: Double?,
	@SerializedName("biddingStepAmount") val biddingStepAmount: Double?,
	@SerializedName("cancellation_fee") val cancellationFee: Double?,
	@SerializedName("is_default_selected") var isDefaultSelected: Boolean = false,
	@SerializedName("display_banner") val isDisplayBanner: Boolean = false,
	@SerializedName("banner_image_url") val bannerImageUrl: String?,
	@SerializedName("banner_text_en") val bannerTextEn: String?,
	@SerializedName("banner_text_es") val bannerTextEs: String?,
	@SerializedName("external_link_url") val externalLinkUrl: String?,
	@SerializedName("availablePaymentMethods") val availablePaymentMethods: AvailablePaymentMethods?,
	@SerializedName("tip_options") val tipOptions: List<TipOptions>?,
	@SerializedName("promocode") val promoCode: PromoResponse?,
	@SerializedName("promocodeBackup") val promoCodeBackup: PromoResponse?,
	@SerializedName("pointsToCashConversionRate") val pointsToCashConversionRate: Double?,
	@SerializedName("minimumApplicablePointsInCash") val minimumApplicablePointsInCash: Double?,
	@SerializedName("minEstimatedFareByShared") val minEstimatedFareByShared: Double?,
	@SerializedName("howDoesItWork") val howDoesItWork: List<WorkPooling>?,
	var isExpanded: Boolean = false
)
