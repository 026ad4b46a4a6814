/*
 * Holds a multi-level list template. messageActions returns the selections, which default to an
 * empty list when absent, under MLL's templateType string.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** A multi-level list: the customer picks a path through nested options. */
@JsonClass(generateAdapter = true)
data class KusMLLMessageTemplate(
    val body: String,
    val selections: List<KusMllSelection> = emptyList()
) : KusMessageTemplate(KusMessageTemplateType.MLL.value) {
    override val messageBody: String
        get() = body
    override val messageActions: Any
        get() = selections
}
