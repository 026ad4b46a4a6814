/*
 * Wraps a list of service type strings, which Gson reads and writes under the key
 * activeServiceTypes.
 */
package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

data class RequestProviderActiveServicesType(

        @SerializedName("activeServiceTypes")
        val activeServicesTypes: ArrayList<String>)
