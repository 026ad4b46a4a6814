/*
 * Reply holding a success flag, a message, and separate requirements and benefits tier data.
 */
package com.obvivio.driver.models.datamodels

data class RatingTierResponse(
    val success: Boolean?,
    val message: String?,
    val requirements: RatingTierData?,
    val benefits: RatingTierData?
)
