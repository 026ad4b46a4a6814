package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * The loyalty club texts in the two app languages.
 */
data class JoinYummyClubScreenTextWrapped(
    @SerializedName("en") val en: JoinYummyClubScreenText?,
    @SerializedName("es") val es: JoinYummyClubScreenText?
)
