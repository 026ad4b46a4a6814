package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** The questions of a satisfaction survey. */
@JsonClass(generateAdapter = true)
data class KusCsatForm(
    var id: String = "",
    val introduction: String? = null,
    val ratingPrompt: String? = null,
    val questions: List<KusCsatQuestionTemplate>? = null,
    var rawJson: Any? = null
)
