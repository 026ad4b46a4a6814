/*
 * Holds a service category decoded by Gson, with English and Spanish titles and nested
 * subcategories.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * LocalSelect is the only writable property and defaults to false.
 */
data class TripService(
    @SerializedName("id") val id: String?,
    @SerializedName("category_title_en") val categoryTitleEn: String?,
    @SerializedName("category_title_es") val categoryTitleEs: String?,
    @SerializedName("subcategories") val subcategories: List<Subcategory>?,
    var localSelect: Boolean = false
)
