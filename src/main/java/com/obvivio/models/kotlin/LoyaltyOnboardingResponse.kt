package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * The rider's loyalty onboarding steps, inside the BaseResponse envelope.
 */
data class LoyaltyOnboardingResponse(
    @SerializedName("success")
    val isSuccess: Boolean,
    @SerializedName("loyaltyOnboarding")
    val loyaltyOnboarding: List<LoyaltyOnboarding>?
)
