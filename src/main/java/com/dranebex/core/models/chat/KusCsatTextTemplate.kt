package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** A survey question answered with free text. */
@JsonClass(generateAdapter = true)
data class KusCsatTextTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean = false
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.TEXT.value)
