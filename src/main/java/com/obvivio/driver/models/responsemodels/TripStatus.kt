package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName
import com.obvivio.driver.models.datamodels.CityType
import com.obvivio.driver.models.datamodels.Trip
import com.obvivio.driver.models.datamodels.User

/**
 * One trip of the provider with its passenger and service. isShowDetailsPooling is the pooling
 * list's own expanded state, not a server field.
 */
data class TripStatus(
    @SerializedName("trip") var trip: Trip? = null,
    @SerializedName("user") var user: User? = null,
    @SerializedName("tripservice") var tripService: CityType? = null,
    @SerializedName("isCashChangeManual") var isCashChangeManual: Boolean = false,
    @Transient var isShowDetailsPooling: Boolean = false
)
