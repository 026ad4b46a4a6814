/*
 * Holds one vehicle entry from a pooling response, filled by Gson through the SerializedName keys.
 * The air conditioner, smoked glass, seat count and year fields stay strings as received, while
 * the document and selection flags are nullable Booleans.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor. JSON
 * keys that are missing then keep these defaults, such as the empty service, admin type and
 * accessibility lists. The JSON key "class" is a Kotlin keyword, so it maps to classVehicle.
 */
data class VehicleDetailPooling(
    @SerializedName("_id")
    var Id: String? = null,

    @SerializedName("isAirConditioner")
    var isAirConditioner: String? = null,

    @SerializedName("isSmokedGlasses")
    var isSmokedGlasses: String? = null,

    @SerializedName("seatsNumber")
    var seatsNumber: String? = null,

    @SerializedName("passing_year")
    var passingYear: String? = null,

    @SerializedName("class")
    var classVehicle: String? = null,

    @SerializedName("vehicleCirculationCardURL")
    var vehicleCirculationCardURL: String? = null,

    @SerializedName("is_document_uploaded")
    var isDocumentUploaded: Boolean? = null,

    @SerializedName("service_types")
    var serviceTypes: ArrayList<String> = ArrayList(),

    @SerializedName("admin_type_ids")
    var adminTypeIds: ArrayList<String> = ArrayList(),

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("plate_no")
    var plateNo: String? = null,

    @SerializedName("model")
    var model: String? = null,

    @SerializedName("color")
    var color: String? = null,

    @SerializedName("hex")
    var hex: String? = null,

    @SerializedName("accessibility")
    var accessibility: ArrayList<String> = ArrayList(),

    @SerializedName("is_selected")
    var isSelected: Boolean? = null
)
