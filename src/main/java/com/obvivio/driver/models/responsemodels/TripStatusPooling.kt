package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

/**
 * One trip of a shared (pooled) trip, as TripShare nests it.
 */
data class TripStatusPooling(
    @SerializedName("_id") val id: String? = null
)
