/*
 * Pairs a user id and token with a provider id, which Gson writes under the annotated snake_case
 * keys.
 */
package com.obvivio.parse.dto

import com.google.gson.annotations.SerializedName

data class UpdateFavoriteBody(
    @SerializedName("user_id")    val userId: String,
    @SerializedName("token")      val token: String,
    @SerializedName("provider_id") val providerId: String
)
