/*
 * A titled, described list of rating tiers; every field may be null.
 */
package com.obvivio.driver.models.datamodels

data class RatingTierData(
    val title: String?,
    val description: String?,
    val ratingTiers: List<RatingTierItem>?
)
