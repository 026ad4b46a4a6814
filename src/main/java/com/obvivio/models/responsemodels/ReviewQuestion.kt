/*
 * One review question's title, description and image, each a non-null string from its same-named
 * JSON key.
 */
package com.obvivio.models.responsemodels

import com.google.gson.annotations.SerializedName

data class ReviewQuestion(
        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("image")
        val image: String
)
