/*
 * Carries a user's rating and review of a trip along with a token; Gson maps each property to its
 * annotated snake_case key, and answerQuestion may be null.
 */
package com.obvivio.parse.dto

import com.google.gson.annotations.SerializedName

data class RatingBody(
    @SerializedName("user_id")    val userId: String,
    @SerializedName("trip_id")    val tripId: String,
    @SerializedName("review")     val review: String,
    @SerializedName("rating")     val rating: Float,
    @SerializedName("token")      val token: String,
    @SerializedName("answer_question") val answerQuestion: Int?
)
