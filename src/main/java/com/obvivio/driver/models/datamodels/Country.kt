package com.obvivio.driver.models.datamodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A country of the bundled country list (raw/country_list): its name, code, dialling code, the
 * allowed lengths of a phone number, and its cities. It travels between screens as an extra.
 */
@Parcelize
data class Country(
    @SerializedName("_id") var id: String? = null,
    @SerializedName("countryname") var countryname: String? = null,
    @SerializedName("countrycode") var countrycode: String? = null,
    @SerializedName("countryphonecode") var countryphonecode: String? = null,
    @SerializedName("phone_number_length") var phoneNumberLength: Int = 0,
    @SerializedName("phone_number_min_length") var phoneNumberMinLength: Int = 0,
    @SerializedName("cities") var cities: ArrayList<City>? = null
) : Parcelable
