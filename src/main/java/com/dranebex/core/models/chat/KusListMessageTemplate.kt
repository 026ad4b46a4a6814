/*
 * Holds a list template's body and actions and exposes them through KusMessageTemplate's generic
 * accessors, under LIST's templateType string.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** A list of options, each sent back as a reply when picked. */
@JsonClass(generateAdapter = true)
internal data class KusListMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>
) : KusMessageTemplate(KusMessageTemplateType.LIST.value) {
    override val messageBody: String
        get() = body
    override val messageActions: Any
        get() = actions
}
