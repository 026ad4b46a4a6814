package com.dranebex.core.models.chat

/** The knowledge-base articles that were offered to the customer before the chat started. */
data class KusKbLastDeflectionData(
    val articleIds: List<String> = emptyList(),
    val query: String? = null
)
