package com.obvivio.driver.models.datamodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A city of a country in the bundled country list.
 */
@Parcelize
data class City(
    @SerializedName("_id") var id: String? = null,
    @SerializedName("cityname") var cityname: String? = null
) : Parcelable
