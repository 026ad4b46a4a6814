/*
 * Nullable texts for a join screen: a title, a heading for the benefits and the benefit lines.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class JoinYummyClubScreenText(
    @SerializedName("title") val title: String?,
    @SerializedName("benefitTitle") val benefitTitle: String?,
    @SerializedName("benefits") val benefits: List<String>?
)
