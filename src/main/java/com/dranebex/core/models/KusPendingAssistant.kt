package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/** The assistant that an assistant rule starts for a new conversation. */
@JsonClass(generateAdapter = true)
data class KusPendingAssistant(
    val assistantId: String?
)
