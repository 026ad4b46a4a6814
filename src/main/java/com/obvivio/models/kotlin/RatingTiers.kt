/*
 * Holds one rating tier as Gson decodes it from JSON: English and Spanish text, colour and URL
 * strings, a city id, state flags and point figures taken as given.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a tier missing any key still decodes, and callers must handle
 * null for each field.
 */
data class RatingTiers(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title_en")
    val titleEn: String?,
    @SerializedName("title_es")
    val titleEs: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("requirements_en")
    val requirementsEn: String?,
    @SerializedName("benefits_en")
    val benefitsEn: String?,
    @SerializedName("benefits_es")
    val benefitsEs: String?,
    @SerializedName("cityId")
    val cityId: String?,
    @SerializedName("blocked")
    val blocked: Boolean?,
    @SerializedName("completed")
    val completed: Boolean?,
    @SerializedName("experience_points")
    val experiencePoints: Double?,
    @SerializedName("minPoints")
    val minPoints: Double?,
    @SerializedName("maxPoints")
    val maxPoints: Double?,
    @SerializedName("progressbarCalculated")
    val progressbarCalculated: Double?
)
