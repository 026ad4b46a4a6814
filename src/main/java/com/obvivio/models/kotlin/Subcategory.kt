/*
 * Describes a subcategory that Gson parses from JSON, with English and Spanish titles, its list of
 * service types and optional space and luggage limits.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * isExpanded has no serialized name, so Gson matches it by field name; it and isDefaultSelected
 * are var, so they can change after parsing.
 */
data class Subcategory(
    @SerializedName("id") val id: String?,
    @SerializedName("subcategory_title_en") val categoryTitleEn: String?,
    @SerializedName("subcategory_title_es") val categoryTitleEs: String?,
    @SerializedName("service_types") val serviceTypes: MutableList<ServiceType>,
    @SerializedName("imageUrl") val typeImageUrl: String?,
    @SerializedName("maxSpace") val maxSpace: Int?,
    @SerializedName("maxLuggage") val maxLuggage: Int?,
    @SerializedName("is_default_selected") var isDefaultSelected: Boolean = false,
    // Se agrega un campo local para el estado expandido/colapsado
    var isExpanded: Boolean = false
)
