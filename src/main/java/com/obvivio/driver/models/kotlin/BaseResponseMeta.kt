/*
 * Pairs an integer status with a payload of type T.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName

data class BaseResponseMeta<T>(
    @SerializedName("status")
    val status: Int,
    @SerializedName("response")
    val response: T
)
