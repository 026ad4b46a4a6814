/*
 * Wraps a payload of type T with an integer status code.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("status")
    val status: Int,
    @SerializedName("response")
    val response: T
)
