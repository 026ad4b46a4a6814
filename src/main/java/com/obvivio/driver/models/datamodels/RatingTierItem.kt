/*
 * One rating tier; Gson maps the JSON key class to clase because class is a reserved word in
 * Kotlin, and other keys match their property names.
 */
package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

data class RatingTierItem(
    val title: String?,
    val requirements: String?,
    val url: String?,
    @SerializedName("class")
    val clase: String?,
    val color: String?,
    val isCurrentTier: Boolean?,
    val serviceTypesBySubCategory: List<ServiceSubCategory>?,
    val benefits: String?
)
