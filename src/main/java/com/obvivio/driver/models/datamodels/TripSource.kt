/*
 * Gson-mapped description of a trip source, read by explicit JSON keys such as _id and
 * instruction_text.
 */
package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key leaves null.
 */
data class TripSource(
        @SerializedName("_id")
        val id: String?,

        @SerializedName("corporate")
        val corporate: String?,

        @SerializedName("type")
        val type: Int?,

        @SerializedName("image")
        val image: String?,

        @SerializedName("instruction_text")
        val instructionText: String?,

        @SerializedName("title")
        val title: String?
)
