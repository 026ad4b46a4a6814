package com.dranebex.core.models.chat

/** The assistant that new conversations should start with. */
data class KusActiveAssistant(
    val assistantId: String
)
